/*
 * Response type whose data payload is a single CourseGiftBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.CourseGiftBean;

public class CourseGiftShareUrlResponse extends BusinessResponse<CourseGiftBean> {
}
