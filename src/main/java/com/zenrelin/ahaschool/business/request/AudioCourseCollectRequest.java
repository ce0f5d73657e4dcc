/*
 * Asks to collect or uncollect a work; operation takes COLLECT (1) or CANCEL_COLLECT (0).
 */
package com.zenrelin.ahaschool.business.request;

public class AudioCourseCollectRequest extends BusinessRequest {
    public String work_id;
    public Integer operation;// 操作状态：1，收藏；0，取消收藏；

    public static final int COLLECT = 1;
    public static final int CANCEL_COLLECT = 0;
}
