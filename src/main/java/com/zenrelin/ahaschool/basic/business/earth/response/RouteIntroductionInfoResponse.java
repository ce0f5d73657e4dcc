package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.RouteDetailBean;

/**
 * 路线详情和介绍.
 */
public class RouteIntroductionInfoResponse extends BusinessResponse<RouteDetailBean> {

}
