/*
 * Holds one video's ids, titles, cover, three playback URLs, sequence and collect state, all as
 * strings; VideoController sets a player up from it and loads cover_url into the thumbnail.
 */
package com.zenrelin.ahaschool.business.bean;

public class VideoBean extends BusinessBean{

    public static final String SUBSCRIBED = "1";

    public static final String UNSUBSCRIBE = "2";

    public String id;
    public String title;
    public String course_id;
    public String course_name;
    public String cover_url;

    public String video_url;
    public String fluent_video_url;
    public String high_video_url;

    public String sequence;
    public String collect_status;
    public String collect_num;

    /**
     * Fills every field except collect_status and collect_num, which stay null; the parameters
     * take fluent_video_url and high_video_url before video_url.
     */
    public VideoBean(String id, String title, String course_id, String course_name, String cover_url, String fluent_video_url, String high_video_url, String video_url, String sequence) {
        this.id = id;
        this.title = title;
        this.course_id = course_id;
        this.course_name = course_name;
        this.cover_url = cover_url;
        this.fluent_video_url = fluent_video_url;
        this.high_video_url = high_video_url;
        this.video_url = video_url;
        this.sequence = sequence;
    }

    /**
     * Leaves every field null so callers can fill them one by one.
     */
    public VideoBean() {

    }
}
