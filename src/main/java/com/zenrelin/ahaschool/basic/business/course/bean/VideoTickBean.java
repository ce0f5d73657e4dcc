/*
 * Marks one star point in a lesson video by star id, lesson id and break location, with a status
 * that isGet reads.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class VideoTickBean extends BusinessBean {

    public String star_id;

    public String lesson_id;

    public int break_location;

    public Integer lesson_star_status;

    public VideoTickBean() {

    }

    /**
     * The int status is boxed into lesson_star_status. This constructor does not set lesson_id,
     * which stays null.
     */
    public VideoTickBean(String star_id, int break_location, int lesson_star_status) {
        this.star_id = star_id;
        this.break_location = break_location;
        this.lesson_star_status = lesson_star_status;
    }

    /**
     * Compares the boxed status with 1 through ObjectUtil.equals, so only a status of 1 counts as
     * acquired.
     */
    public boolean isGet() {
        return ObjectUtil.equals(lesson_star_status, 1);
    }
}
