/*
 * Response for order creation: the base data holds a CreateOrderBean, and paycert carries payment
 * certificate details beside it.
 */
package com.zenrelin.ahaschool.basic.business.order.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.order.bean.CreateOrderBean;
import com.zenrelin.ahaschool.basic.business.order.bean.PaymentCertBean;

public class CreateOrderResponse extends BusinessResponse<CreateOrderBean> {

    public PaymentCertBean paycert;
}
