/*
 * Typed response wrapper whose BusinessResponse payload is a List of ChildAvatarBean entries.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildAvatarBean;

import java.util.List;

public class ChildAvatarListResponse extends BusinessResponse<List<ChildAvatarBean>> {
}
