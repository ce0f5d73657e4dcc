/*
 * Request carrying a room number and a record id as public strings.
 */
package com.zenrelin.ahaschool.business.request;

public class SaveVideoPlayCountRequest extends BusinessRequest{
    /**
     * 频道编号
     */
    public String room_no;
    public String record_id;
}
