/*
 * Request carrying a room number and a stream id as public strings.
 */
package com.zenrelin.ahaschool.business.request;

public class SaveLivePlayCountRequest extends BusinessRequest{
    /**
     * 频道编号
     */
    public String room_no;
    /**
     * 推流编号
     */
    public String stream_id;
}
