/*
 * Pairs a course id with an operate_type that holds its 0 or 1 as a String.
 */
package com.zenrelin.ahaschool.basic.business.course.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UpdateCourseNotificationRequest extends BusinessRequest {
    public String course_id; //String	一级课程Id
    public String operate_type; // 0：取消开课通知 1：开启开课通知
}
