/*
 * Request carrying one new course count; the no-argument constructor leaves course_num at the int
 * default of 0.
 */
package com.zenrelin.ahaschool.business.request;

/**
 * des 更改学习计划课程数量请求
 */
public class UpdateStudyPlanCourseNumRequest extends BusinessRequest {
    public int course_num;

    public UpdateStudyPlanCourseNumRequest() {
    }

    public UpdateStudyPlanCourseNumRequest(int course_num) {
        this.course_num = course_num;
    }
}
