/*
 * Sends a course id and an operation code, and the two constants give the values for collect and
 * cancel.
 */
package com.zenrelin.ahaschool.basic.business.course.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UpdateCourseCollectRequest extends BusinessRequest {
    public static final int UPDATE_COLLECT = 1;
    public static final int UPDATE_CANCEL_COLLECT = 0;
    public String course_id;
    public Integer operation; // 操作/0-取消收藏,1-收藏
}
