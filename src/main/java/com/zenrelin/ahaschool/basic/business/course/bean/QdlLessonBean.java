/*
 * Holds one lesson summary: task, lesson and course ids, titles, an image, and like, trial, lock
 * and completion flags, all defaulting to null or false.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class QdlLessonBean extends BusinessBean {

    public String task_id;

    public String id;

    public String title;

    public boolean like_status;

    public boolean try_lesson;

    public String course_title;

    public String course_id;

    public String image;

    public boolean lock_status;

    /**
     * 这个字段代表任务是否完成
     */
    public boolean complete;
}
