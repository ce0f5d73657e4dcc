/*
 * Typed business response whose payload is a CalculateOrderPriceBean holding the calculated order
 * price.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CalculateOrderPriceBean;

public class CalculateOrderPriceResponse extends BusinessResponse<CalculateOrderPriceBean> {
}
