/*
 * Carries the single exchange_code string to redeem.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * 兑换激活码
 **/
public class RedeemInvitationCodeRequest extends BusinessRequest {
    public String exchange_code;
}
