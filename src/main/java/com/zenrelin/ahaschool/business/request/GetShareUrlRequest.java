/*
 * Identifies the lesson group and room whose share link is requested.
 */
package com.zenrelin.ahaschool.business.request;

public class GetShareUrlRequest extends BusinessRequest {
    public String video_group_id;// 视频分组id
    public String room_id;// 房间ID
    public String room_no;// 房间号
}
