/*
 * Typed response wrapper binding the payload to one LoginBean, the same type ThirdBindResponse
 * carries.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.LoginBean;

public class LoginResponse extends BusinessResponse<LoginBean> {
}
