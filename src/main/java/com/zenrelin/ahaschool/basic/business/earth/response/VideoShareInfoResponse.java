package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.VideoShareInfoBean;

/**
 * 视频分享信息.
 */
public class VideoShareInfoResponse extends BusinessResponse<VideoShareInfoBean> {

}
