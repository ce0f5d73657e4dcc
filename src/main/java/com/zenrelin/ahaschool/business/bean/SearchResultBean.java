/*
 * Carries search results as a list of CourseBean entries.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

public class SearchResultBean extends BusinessBean {
    public List<CourseBean> course;
}
