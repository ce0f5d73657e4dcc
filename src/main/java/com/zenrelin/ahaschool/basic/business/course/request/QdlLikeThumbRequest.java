package com.zenrelin.ahaschool.basic.business.course.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * Like request; target_id must hold the id kind that target_type names.
 */
public class QdlLikeThumbRequest extends BusinessRequest {
    public String course_id;
    public String task_id;
    /**
     * Primitive int, so an unset target_type is sent as 0, which matches none of the listed kinds.
     */
    public int target_type;// 点赞对象类型 1-点赞作品: comment_id, 2-点赞点评: feedback_id, 3-点赞投稿: task_id, 4-点赞作品视频: video_id
    public String target_id;
}
