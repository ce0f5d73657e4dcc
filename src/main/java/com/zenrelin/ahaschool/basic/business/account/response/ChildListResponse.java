/*
 * Typed response wrapper whose payload is a List of ChildInfoBean, the bean that other child
 * responses carry singly.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;

import java.util.List;

public class ChildListResponse extends BusinessResponse<List<ChildInfoBean>> {
}
