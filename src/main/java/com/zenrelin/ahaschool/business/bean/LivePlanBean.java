/*
 * Scheduled live session; its times and status are kept as strings, not parsed.
 */
package com.zenrelin.ahaschool.business.bean;

public class LivePlanBean extends BusinessBean {
    public String id;
    public String start_time;
    public String end_time;
    public String room_no;
    public String room_id;
    public String status;
}
