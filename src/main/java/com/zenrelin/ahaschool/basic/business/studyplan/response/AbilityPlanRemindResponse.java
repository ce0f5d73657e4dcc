/*
 * Fixes BusinessResponse's type argument to AbilityPlanRemindBean and declares no members of its
 * own.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.AbilityPlanRemindBean;

public class AbilityPlanRemindResponse extends BusinessResponse<AbilityPlanRemindBean> {
}
