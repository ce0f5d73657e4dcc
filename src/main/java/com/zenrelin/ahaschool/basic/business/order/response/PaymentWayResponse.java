/*
 * Response whose data is a list of payment ways, given as PaymentWayBean entries.
 */
package com.zenrelin.ahaschool.basic.business.order.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.order.bean.PaymentWayBean;

import java.util.List;

public class PaymentWayResponse extends BusinessResponse<List<PaymentWayBean>> {

}
