/*
 * Typed response wrapper binding the BusinessResponse payload to one SchoolbagPlanBean.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.SchoolbagPlanBean;

public class SchoolbagPlanResponse extends BusinessResponse<SchoolbagPlanBean> {
}
