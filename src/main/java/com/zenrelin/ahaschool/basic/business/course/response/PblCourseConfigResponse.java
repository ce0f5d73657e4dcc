/*
 * Binds a business response to a single PblCourseConfigBean payload, and adds no members.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.PblCourseConfigBean;

public class PblCourseConfigResponse extends BusinessResponse<PblCourseConfigBean> {
}
