/*
 * Fixes BusinessResponse's type argument to IncreasingPlanSignBean and declares no members of its
 * own.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanSignBean;

public class IncreasingPlanSignResponse extends BusinessResponse<IncreasingPlanSignBean> {
}
