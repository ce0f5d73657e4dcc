package com.zenrelin.ahaschool.basic.business.earth.request.order;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * 下单购买商品 request; nothing sets its fields yet.
 */
public class OrderCommodityRequest extends BusinessRequest {
}
