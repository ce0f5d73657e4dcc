/*
 * Typed response wrapper binding the BusinessResponse payload to one ChildInfoBean.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;

public class ChildInfoResponse extends BusinessResponse<ChildInfoBean> {
}
