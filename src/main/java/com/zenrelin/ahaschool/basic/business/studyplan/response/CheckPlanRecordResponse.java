/*
 * Fixes BusinessResponse's type argument to CheckPlanRecordBean and declares no members of its
 * own.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanRecordBean;

public class CheckPlanRecordResponse extends BusinessResponse<CheckPlanRecordBean> {
}
