/*
 * Typed response wrapper binding the BusinessResponse payload to one UserConfigInfoBean.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.UserConfigInfoBean;

public class UserConfigInfoResponse extends BusinessResponse<UserConfigInfoBean> {
}
