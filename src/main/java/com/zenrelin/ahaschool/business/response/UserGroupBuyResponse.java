/*
 * Response type carrying a list of UserGroupBuysBean entries as data.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.UserGroupBuysBean;

import java.util.List;

public class UserGroupBuyResponse extends BusinessResponse<List<UserGroupBuysBean>> {
}
