package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.EarthVideoDetailBean;

/**
 * 视频详情.
 */
public class EarthVideoDetailResponse extends BusinessResponse<EarthVideoDetailBean> {

}
