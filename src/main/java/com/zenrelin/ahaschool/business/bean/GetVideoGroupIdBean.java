/*
 * A response type, not a plain bean, carrying a single video_group_id string.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.business.response.BusinessResponse;

public class GetVideoGroupIdBean extends BusinessResponse {
    public String video_group_id;
}
