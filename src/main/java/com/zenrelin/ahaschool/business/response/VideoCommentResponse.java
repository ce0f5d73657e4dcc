/*
 * Response type whose data field holds a list of VideoCommentBean entries.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.VideoCommentBean;

import java.util.List;

public class VideoCommentResponse extends BusinessResponse {

    public List<VideoCommentBean> data;

}
