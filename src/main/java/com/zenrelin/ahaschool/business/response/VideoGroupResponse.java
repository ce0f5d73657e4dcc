/*
 * Response type whose data field holds a VideoGroupListBean payload.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.VideoGroupListBean;

public class VideoGroupResponse extends BusinessResponse {

    public VideoGroupListBean data;

}
