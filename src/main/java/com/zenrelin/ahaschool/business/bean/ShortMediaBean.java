/*
 * Adds per-user collect and thumb-up state to a media item, kept as server code strings and
 * compared through TextUtils.
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

public class ShortMediaBean extends MediaBean {
    //点赞状态：1-已点赞，2-取消点赞
    public static final String THUMB = "1";
    public static final String CANCEL_THUMB = "2";
    //关注状态：1-已关注，2-未关注
    public static final String SUBSCRIBED = "1";
    public static final String UNSUBSCRIBE = "2";

    //收藏状态（1-已收藏，2-未收藏）
    public String collect_status;
    //点赞次数
    public String thumbup_num;
    //点赞状态
    public String thumbup_status;

    /**
     * Only "1" counts as collected, so "2", null or any other value reads as not collected.
     */
    public boolean isCollected() {
        return TextUtils.equals(collect_status, "1");
    }

    public boolean isThumbed() {
        return TextUtils.equals(thumbup_status, THUMB);
    }

}
