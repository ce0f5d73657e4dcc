/*
 * Response type whose data payload is a single CourseDetailBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.CourseDetailBean;

public class CourseDetailResponse extends BusinessResponse<CourseDetailBean> {
}
