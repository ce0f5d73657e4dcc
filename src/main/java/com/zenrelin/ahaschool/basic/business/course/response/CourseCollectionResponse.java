/*
 * Binds a business response to a single CourseCollectionBean payload, and adds no members.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseCollectionBean;

public class CourseCollectionResponse extends BusinessResponse<CourseCollectionBean> {

}
