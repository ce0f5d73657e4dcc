/*
 * Fixes BusinessResponse's type argument to CheckPlanJoinChatBean and declares no members of its
 * own.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanJoinChatBean;

public class CheckPlanJoinChatResponse extends BusinessResponse<CheckPlanJoinChatBean> {
}
