/*
 * Fixes BusinessResponse's type argument to CheckPlanPointBean and declares no members of its own.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanPointBean;

public class CheckPlanLessonResponse extends BusinessResponse<CheckPlanPointBean> {
}
