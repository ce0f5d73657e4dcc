/*
 * Request for liking or unliking a short video; operation_type picks which one.
 */
package com.zenrelin.ahaschool.basic.business.shortvideo.request;

/**
 * 点赞请求
 * 操作类型（1.点赞     0.取消点赞）
 */
public class ShortVideoThumbRequest {
    public String small_video_id;
    public String operation_type;
}
