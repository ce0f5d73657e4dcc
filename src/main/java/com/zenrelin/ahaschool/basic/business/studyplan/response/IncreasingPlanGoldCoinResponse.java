/*
 * Response type whose payload is one IncreasingPlanGoldCoinBean with the credit, the total and the
 * limit flag.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanGoldCoinBean;

public class IncreasingPlanGoldCoinResponse extends BusinessResponse<IncreasingPlanGoldCoinBean> {
}
