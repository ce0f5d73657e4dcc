/*
 * Response type whose data payload is a single BalanceBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.BalanceBean;

public class GetBalanceResponse extends BusinessResponse<BalanceBean> {
}
