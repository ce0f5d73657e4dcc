/*
 * Collects or uncollects a course; operation takes UPDATE_COLLECT (1) or UPDATE_CANCEL_COLLECT
 * (0).
 */
package com.zenrelin.ahaschool.business.request;

public class UpdateCourseCollectRequest extends BusinessRequest {
    public String course_id;// 课程id
    public Integer operation;// 操作状态：1，收藏；0，取消收藏；

    public static final int UPDATE_COLLECT = 1;
    public static final int UPDATE_CANCEL_COLLECT = 0;
}
