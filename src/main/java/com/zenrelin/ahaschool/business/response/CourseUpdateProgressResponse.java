/*
 * Response type whose data payload is a list of CourseUpdateProgressBean entries.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.CourseUpdateProgressBean;

import java.util.List;

public class CourseUpdateProgressResponse extends BusinessResponse<List<CourseUpdateProgressBean>> {
}
