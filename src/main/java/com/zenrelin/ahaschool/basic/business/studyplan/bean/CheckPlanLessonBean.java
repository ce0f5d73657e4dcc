/*
 * Playback data for the lesson behind one check-in round: the lesson id, the video link, the last
 * play position and the total length.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CheckPlanLessonBean extends BusinessBean {

    private String lesson_id;
    private String video_url;
    /**
     * Both this and video_seconds are primitive ints, so they read 0 when unset and an unplayed
     * lesson shows position 0 of length 0.
     */
    private int last_play_time;
    private int video_seconds;


    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getLast_play_time() {
        return last_play_time;
    }

    public void setLast_play_time(int last_play_time) {
        this.last_play_time = last_play_time;
    }

    public int getVideo_seconds() {
        return video_seconds;
    }

    public void setVideo_seconds(int video_seconds) {
        this.video_seconds = video_seconds;
    }
}
