/*
 * Response type whose data payload is a single GroupBuyDetailBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.GroupBuyDetailBean;

public class GroupBuyDetailResponse extends BusinessResponse<GroupBuyDetailBean> {
}
