/*
 * Payment data nested in CreateOrderBean: a request ID, the amount as a yuan string, and a product
 * name.
 */
package com.zenrelin.ahaschool.basic.business.order.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class OrderPaymentBean extends BusinessBean {
    public String requestId;//阿里云支付宝支付订单报文，即orderId
    public String amount;//支付金额，以元为单位
    public String productName;//支付产品的名称
}
