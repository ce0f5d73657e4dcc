/*
 * Identifies the video group and the room to unlock.
 */
package com.zenrelin.ahaschool.business.request;

public class UnlockVideoRequest extends BusinessRequest {
    public String video_group_id;
    public String room_id;
}
