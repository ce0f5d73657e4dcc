package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.EarthVideoDetailBean;

/**
 * 视频详情, for a video after which the next one can be played.
 */
public class EarthVideoDetailIncludeNextResponse extends BusinessResponse<EarthVideoDetailBean> {

}
