/*
 * Inner part of PaymentCertBean holding a single result string.
 */
package com.zenrelin.ahaschool.basic.business.order.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class PaymentCertDataBean extends BusinessBean {
    public String result;
}
