/*
 * Typed response wrapper whose BusinessResponse payload is a List of UserMedalBean entries.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.UserMedalBean;

import java.util.List;

public class UserMedalResponse extends BusinessResponse<List<UserMedalBean>> {
}
