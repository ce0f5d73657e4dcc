/*
 * Binds a business response to a List of CourseBean, the same payload type that CourseListResponse
 * uses.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

public class ParentCourseResponse extends BusinessResponse<List<CourseBean>> {
}
