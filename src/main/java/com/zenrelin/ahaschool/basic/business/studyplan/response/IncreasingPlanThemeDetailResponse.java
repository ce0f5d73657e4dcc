/*
 * Fixes BusinessResponse's type argument to IncreasingPlanThemeDetailBean and declares no members
 * of its own.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanThemeDetailBean;

public class IncreasingPlanThemeDetailResponse extends BusinessResponse<IncreasingPlanThemeDetailBean> {
}
