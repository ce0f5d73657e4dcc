/*
 * Response type whose data payload is a single AccountBindDetailBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.AccountBindDetailBean;

public class AccountBindDetailResponse extends BusinessResponse<AccountBindDetailBean> {
}
