/*
 * Binds a business response to a single CourseShareInfoBean payload, and adds no members.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseShareInfoBean;

public class CourseShareInfoResponse extends BusinessResponse<CourseShareInfoBean> {
}
