/*
 * Response type whose data is one StudyPlanListBean, not a list.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.StudyPlanListBean;

public class StudyPlanListResponse extends BusinessResponse<StudyPlanListBean> {
}
