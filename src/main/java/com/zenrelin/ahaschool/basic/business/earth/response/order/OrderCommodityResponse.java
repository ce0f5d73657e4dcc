package com.zenrelin.ahaschool.basic.business.earth.response.order;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.order.EarthOrderInfoBean;

/**
 * @desc 我的商品订单列表
 */

public class OrderCommodityResponse extends BusinessResponse<EarthOrderInfoBean> {
}
