/*
 * Response type whose data payload is a single CourseConfigBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.CourseConfigBean;

public class CourseConfigResponse extends BusinessResponse<CourseConfigBean> {
}
