/*
 * Holds the lesson id and room number of the last played lesson as public fields.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class LastPlayLessonBean extends BusinessBean {
    public String lesson_id;
    public String room_no;
}
