/*
 * Response type whose data payload is a single UserInfoBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;

public class UserInfoResponse extends BusinessResponse<UserInfoBean> {
}
