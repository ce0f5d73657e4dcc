/*
 * Fixes BusinessResponse's type argument to CheckPlanDetailBean and declares no members of its
 * own.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanDetailBean;

public class CheckPlanResponse extends BusinessResponse<CheckPlanDetailBean> {
}
