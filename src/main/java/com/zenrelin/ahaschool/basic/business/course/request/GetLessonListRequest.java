/*
 * Names the course by course_id for a lesson list request, with lesson_nos as an optional filter.
 */
package com.zenrelin.ahaschool.basic.business.course.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class GetLessonListRequest extends BusinessRequest {
    public String course_id;
    public String[] lesson_nos; // 可以不传，不传默认获取全部，传的话只获取这几个课程详情。
}
