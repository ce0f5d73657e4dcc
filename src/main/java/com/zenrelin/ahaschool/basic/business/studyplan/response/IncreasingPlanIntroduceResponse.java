/*
 * Fixes BusinessResponse's type argument to a List of IncreasingPlanIntroduceBean rather than a
 * single bean; declares no members.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanIntroduceBean;

import java.util.List;

public class IncreasingPlanIntroduceResponse extends BusinessResponse<List<IncreasingPlanIntroduceBean>> {

}
