/*
 * Wraps the payment certificate result one level down in data.
 */
package com.zenrelin.ahaschool.basic.business.order.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class PaymentCertBean extends BusinessBean {
    public PaymentCertDataBean data;
}
