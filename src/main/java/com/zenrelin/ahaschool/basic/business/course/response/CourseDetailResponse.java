/*
 * Binds a business response to a single CourseDetailBean payload, and adds no members.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDetailBean;

public class CourseDetailResponse extends BusinessResponse<CourseDetailBean> {
}
