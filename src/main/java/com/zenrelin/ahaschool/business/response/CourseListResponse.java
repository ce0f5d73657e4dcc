/*
 * Response type carrying a list of CourseBean from the basic course package.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

public class CourseListResponse extends BusinessResponse<List<CourseBean>> {
}
