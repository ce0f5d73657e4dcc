/*
 * Holds a single video group id behind a getter and setter.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class GetQdlVideoGroupIdBean extends BusinessBean {

    private String video_group_id;

    public String getVideo_group_id() {
        return video_group_id;
    }

    public void setVideo_group_id(String video_group_id) {
        this.video_group_id = video_group_id;
    }
}
