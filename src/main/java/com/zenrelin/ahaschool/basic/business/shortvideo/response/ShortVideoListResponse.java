package com.zenrelin.ahaschool.basic.business.shortvideo.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;

import java.util.List;

/**
 * 短视频列表
 */
public class ShortVideoListResponse extends BusinessResponse<List<ShortMediaBean>> {
}
