/*
 * Response type with CreateOrderBean data and an extra PaymentCertBean field, paycert, beside it.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.CreateOrderBean;
import com.zenrelin.ahaschool.business.bean.PaymentCertBean;

public class CreateOrderResponse extends BusinessResponse<CreateOrderBean> {

    public PaymentCertBean paycert;
}
