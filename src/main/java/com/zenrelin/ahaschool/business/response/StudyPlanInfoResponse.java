/*
 * Response type whose data payload is a single StudyPlanInfoBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.StudyPlanInfoBean;

public class StudyPlanInfoResponse extends BusinessResponse<StudyPlanInfoBean> {
}
