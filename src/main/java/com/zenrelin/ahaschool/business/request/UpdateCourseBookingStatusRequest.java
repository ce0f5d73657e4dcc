/*
 * Books or cancels the booking of a course; operate_type takes STATUS_BOOKING (1) or
 * STATUS_CANCEL_BOOKING (2).
 */
package com.zenrelin.ahaschool.business.request;

public class UpdateCourseBookingStatusRequest extends BusinessRequest {
    public String course_id;// 课程ID
    public Integer operate_type;// 操作类型，1.预约，2取消预约

    public static final int STATUS_BOOKING = 1;
    public static final int STATUS_CANCEL_BOOKING = 2;

}
