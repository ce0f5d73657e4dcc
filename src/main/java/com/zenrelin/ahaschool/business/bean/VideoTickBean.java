/*
 * A question break point in a lesson video, tracking its star id, position and whether its star is
 * earned.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class VideoTickBean extends BusinessBean {
    //课节commodity_chapter_lesson_id
    public String lesson_id;
    //篇章id
    public String star_id;
    //插入篇数
    public int break_location;
    //是否已经获得 1-获得，2-未获得
    public Integer lesson_star_status;

    public VideoTickBean() {}

    /**
     * Leaves lesson_id null, and boxes lessonStarStatus into the Integer field.
     */
    public VideoTickBean(String starId, int breakLocation, int lessonStarStatus) {
        star_id = starId;
        break_location = breakLocation;
        lesson_star_status = lessonStarStatus;
    }

    public boolean isGet() {
        return ObjectUtil.equals(lesson_star_status, 1);
    }
}
