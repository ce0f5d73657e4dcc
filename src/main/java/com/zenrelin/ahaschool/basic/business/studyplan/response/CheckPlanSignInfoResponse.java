/*
 * Fixes BusinessResponse's type argument to CheckPlanSignInfoBean and declares no members of its
 * own.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanSignInfoBean;

public class CheckPlanSignInfoResponse extends BusinessResponse<CheckPlanSignInfoBean> {
}
