/*
 * Wrapper whose data field holds the payment result.
 */
package com.zenrelin.ahaschool.business.bean;

public class PaymentCertBean extends BusinessBean {
    public PaymentCertDataBean data;
}
