/*
 * Response type carrying a list of PaymentWayBean entries as data.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.PaymentWayBean;

import java.util.List;

public class PaymentWayResponse extends BusinessResponse<List<PaymentWayBean>> {
}
