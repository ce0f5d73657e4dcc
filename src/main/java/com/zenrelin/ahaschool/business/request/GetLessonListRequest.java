/*
 * Asks for the lessons of one course, selected by their lesson numbers.
 */
package com.zenrelin.ahaschool.business.request;

public class GetLessonListRequest extends BusinessRequest {
    public String course_id;
    public String[] lesson_nos;
}
