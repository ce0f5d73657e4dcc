/*
 * Typed response wrapper binding the BusinessResponse payload to one UserCreditBean.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.UserCreditBean;

public class UserCreditResponse extends BusinessResponse<UserCreditBean> {
}
