package com.zenrelin.ahaschool.business.request;

/**
 * 短视频收藏接口
 */

public class ShortVideoCollectionRequest extends BusinessRequest {
    //该item收藏记录的id
    public String small_video_id;
    //该item收藏记录的收藏状态
    public String collect_status;
}
