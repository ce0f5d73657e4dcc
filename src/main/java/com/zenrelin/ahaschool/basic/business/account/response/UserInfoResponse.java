/*
 * Typed response wrapper binding the BusinessResponse payload to one UserInfoBean.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;

public class UserInfoResponse extends BusinessResponse<UserInfoBean> {
}
