/*
 * Typed response wrapper whose payload is a LoginBean, the same type LoginResponse carries.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.LoginBean;

public class ThirdBindResponse extends BusinessResponse<LoginBean> {
}
