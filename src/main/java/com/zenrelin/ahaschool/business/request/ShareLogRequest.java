/*
 * Logs a share event; the constants give the string codes for where a share happened and for the
 * channel used.
 */
package com.zenrelin.ahaschool.business.request;

public class ShareLogRequest extends BusinessRequest {
    public static final String SHARE_TYPE_NORMAL = "1";// 普通分享
    public static final String SHARE_TYPE_ROOM = "2";// 教室内分享
    public static final String SHARE_TYPE_MY_ITEM = "3";// 我的模块内分享

    /**
     * The channel codes reuse the values 1 to 3 of the share-type codes, so the two sets cannot be
     * told apart by value alone.
     */
    public static final String CHANNEL_TYPE_WECHAT_CIRCLE = "1";// 朋友圈
    public static final String CHANNEL_TYPE_WECHAT = "2";// 微信
    public static final String CHANNEL_TYPE_WECHAT_MINI = "3";// 微信小程序

    public String url;
    public String type;
    public String video_group_id;
    public String room_id;
    public String share_type;
    public String user_group_id;
}
