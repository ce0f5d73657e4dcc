package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.EarthAccountInfoBean;

/**
 * 地球仪账户信息.
 */
public class EarthAccountInfoResponse extends BusinessResponse<EarthAccountInfoBean> {

}
