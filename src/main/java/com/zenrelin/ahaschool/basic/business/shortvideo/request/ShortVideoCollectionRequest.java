/*
 * Request body for marking a short video as collected, or removing it from the collection.
 */
package com.zenrelin.ahaschool.basic.business.shortvideo.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * 收藏
 * 操作类型（1.收藏     0.取消收藏）
 */
public class ShortVideoCollectionRequest extends BusinessRequest {
    public String small_video_id;
    public String collect_status;
}
