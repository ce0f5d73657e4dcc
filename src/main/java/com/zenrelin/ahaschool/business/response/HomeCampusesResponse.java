/*
 * Response type whose data payload is a single HomeCampusesFeaturedCourseBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.HomeCampusesFeaturedCourseBean;

public class HomeCampusesResponse extends BusinessResponse<HomeCampusesFeaturedCourseBean> {
}
