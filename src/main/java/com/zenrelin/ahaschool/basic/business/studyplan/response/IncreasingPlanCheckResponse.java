/*
 * Fixes BusinessResponse's type argument to IncreasingPlanCheckBean and declares no members of its
 * own.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanCheckBean;

public class IncreasingPlanCheckResponse extends BusinessResponse<IncreasingPlanCheckBean> {
}
