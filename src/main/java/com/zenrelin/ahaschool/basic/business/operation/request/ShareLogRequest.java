/*
 * Records one share event: the platform it went to, the shared URL, and optional room, share kind,
 * group and video course IDs. The constants give the accepted string codes for the platform and
 * share kind fields.
 */
package com.zenrelin.ahaschool.basic.business.operation.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class ShareLogRequest extends BusinessRequest {

    public static final String CHANNEL_TYPE_WECHAT_CIRCLE = "1";//分享到微信朋友圈
    public static final String CHANNEL_TYPE_WECHAT = "2";//分享到微信好友
    public static final String CHANNEL_TYPE_WECHAT_MINI = "3";//分享到微信小程序

    /**
     * Codes for share_type; they reuse the same digits as the platform codes above but are a
     * separate set.
     */
    public static final String SHARE_TYPE_NORMAL = "1";//普通分享
    public static final String SHARE_TYPE_ROOM = "2";//房间分享
    public static final String SHARE_TYPE_MY_ITEM = "3";//我的课程分享

    public String type;//分享平台类型 必填 1：微信朋友圈 2：微信好友
    public String url;//分享的内容地址 必填
    public String room_id;//课程直播间ID 选填，如果为空，那么表示非频道
    public String share_type;//1：普通视频分享,2：房间分享 ，我的课程分享
    public String user_group_id;//邀请好友cuser_group_id,double用户外部分享该字段可空，该字段依赖userSubscribe字段中的substatus字段。如果CUser未订阅公众号，则substatus=0，则下面这个user_group_id是分享用户熊猫id。如果订阅了公众号，则统计正常依据该字段
    public String video_group_id; //视频课程ID
}
