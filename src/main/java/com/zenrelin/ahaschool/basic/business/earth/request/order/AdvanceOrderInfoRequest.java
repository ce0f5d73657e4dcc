package com.zenrelin.ahaschool.basic.business.earth.request.order;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * 预下单 request; nothing sets its fields yet.
 */
public class AdvanceOrderInfoRequest extends BusinessRequest {
}
