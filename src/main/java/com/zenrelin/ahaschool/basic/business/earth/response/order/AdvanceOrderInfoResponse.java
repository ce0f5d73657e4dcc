package com.zenrelin.ahaschool.basic.business.earth.response.order;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.order.AdvanceOrderInfoBean;

/**
 * @desc 预订单详细 response
 */

public class AdvanceOrderInfoResponse extends BusinessResponse<AdvanceOrderInfoBean> {
}
