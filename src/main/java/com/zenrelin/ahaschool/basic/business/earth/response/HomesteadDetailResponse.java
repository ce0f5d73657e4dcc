package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.HomesteadDetailBean;

/**
 * 地产详情.
 */
public class HomesteadDetailResponse extends BusinessResponse<HomesteadDetailBean> {

}
