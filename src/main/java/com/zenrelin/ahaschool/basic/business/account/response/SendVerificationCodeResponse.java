/*
 * Typed response wrapper binding the BusinessResponse payload to a single
 * SendVerificationCodeBean.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.SendVerificationCodeBean;

public class SendVerificationCodeResponse extends BusinessResponse<SendVerificationCodeBean> {
}
