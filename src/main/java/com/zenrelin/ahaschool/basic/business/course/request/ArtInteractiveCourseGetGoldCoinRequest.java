/*
 * Identifies the course, lesson, task, step type and event that a gold coin award request refers
 * to, along with the credit amount for it.
 */
package com.zenrelin.ahaschool.basic.business.course.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class ArtInteractiveCourseGetGoldCoinRequest extends BusinessRequest {
    public String course_id;
    public String lesson_id;
    public String task_id;
    public String step_type;
    public String event;
    public int credit;//获取的金币


}
