package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.UploadedVideoBean;

import java.util.List;

/**
 * 用户上传的视频列表.
 */
public class UploadedVideoResponse extends BusinessResponse<List<UploadedVideoBean>> {

}
