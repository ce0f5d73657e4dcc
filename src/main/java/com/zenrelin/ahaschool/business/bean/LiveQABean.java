/*
 * Describes a live Q&A session tied to a video group through video_group_id, with its status and
 * pre, start and end times kept as strings.
 */
package com.zenrelin.ahaschool.business.bean;

public class LiveQABean extends BusinessBean {

    public String id;//252,

    public String video_group_id;//120,

    public String qa_name;

    public String status;//on,

    public String pre_time;

    public String start_time;

    public String end_time;

    public String qian_url;

    public String order_by;
}
