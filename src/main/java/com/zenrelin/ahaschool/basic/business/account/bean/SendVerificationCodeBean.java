/*
 * Holds a single changed_token string.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class SendVerificationCodeBean extends BusinessBean {

    public String changed_token;
}
