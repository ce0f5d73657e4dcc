/*
 * Response type whose data payload is a single LoginBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.LoginBean;

public class LoginResponse extends BusinessResponse<LoginBean> {
}
