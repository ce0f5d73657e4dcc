/*
 * Fixes BusinessResponse's type argument to IncreasingPlanNextLessonBean and declares no members
 * of its own.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanNextLessonBean;

public class IncreasingPlanNextLessonResponse extends BusinessResponse<IncreasingPlanNextLessonBean> {
}
