/*
 * Fixes BusinessResponse's type argument to CheckPlanChapterBean and declares no members of its
 * own.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanChapterBean;

public class CheckPlanPointListResponse extends BusinessResponse<CheckPlanChapterBean> {
}
