package com.zenrelin.ahaschool.basic.business.earth.response.order;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.order.EarthOrderInfoBean;

/**
 * @desc 订单详细
 */

public class OrderInfoResponse extends BusinessResponse<EarthOrderInfoBean> {
}
