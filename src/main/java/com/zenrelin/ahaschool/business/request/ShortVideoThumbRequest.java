/*
 * Carries a like operation and a short video id; unlike the other requests it does not extend
 * BusinessRequest.
 */
package com.zenrelin.ahaschool.business.request;

/**
 * 短视频点赞请求
 */

public class ShortVideoThumbRequest {
    public String operation_type;
    public String small_video_id;
}
