/*
 * Response type whose data payload is a single RecommendCourseBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.RecommendCourseBean;

public class RecommendCourseResponse extends BusinessResponse<RecommendCourseBean> {
}
