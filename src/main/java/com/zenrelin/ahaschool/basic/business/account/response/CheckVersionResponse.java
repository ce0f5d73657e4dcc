/*
 * Typed response wrapper that binds the BusinessResponse payload to a single CheckVersionBean.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.CheckVersionBean;

public class CheckVersionResponse extends BusinessResponse<CheckVersionBean> {
}
