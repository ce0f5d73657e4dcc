/*
 * Inner payment data holding only the result string.
 */
package com.zenrelin.ahaschool.business.bean;

public class PaymentCertDataBean extends BusinessBean {
    public String result; //支付结果
}
