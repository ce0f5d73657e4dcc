package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.EarthRecommendVideoBean;

/**
 * 推荐视频.
 */
public class EarthRecommendVideoResponse extends BusinessResponse<EarthRecommendVideoBean> {

}
