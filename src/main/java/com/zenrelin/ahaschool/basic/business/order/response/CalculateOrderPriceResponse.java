/*
 * Response whose data is a CalculateOrderPriceBean from the study-plan package, holding a
 * calculated order price.
 */
package com.zenrelin.ahaschool.basic.business.order.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CalculateOrderPriceBean;

public class CalculateOrderPriceResponse extends BusinessResponse<CalculateOrderPriceBean> {


}
