/*
 * Fixes BusinessResponse's type argument to IncreasingPlanThemeCourseDetailBean and declares no
 * members of its own.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanThemeCourseDetailBean;

public class IncreasingPlanThemeCourseDetailResponse extends BusinessResponse<IncreasingPlanThemeCourseDetailBean> {
}
