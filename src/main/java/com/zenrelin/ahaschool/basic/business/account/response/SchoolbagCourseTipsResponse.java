/*
 * Typed response wrapper binding the BusinessResponse payload to a single SchoolbagCourseTipsBean.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.SchoolbagCourseTipsBean;

public class SchoolbagCourseTipsResponse extends BusinessResponse<SchoolbagCourseTipsBean> {
}
