/*
 * Response type that binds the generic payload parameter to UserCoinBean and declares no members.
 */
package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.UserCoinBean;

public class UserCoinResponse extends BusinessResponse<UserCoinBean> {

}
