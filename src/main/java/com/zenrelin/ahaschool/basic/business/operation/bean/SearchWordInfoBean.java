/*
 * Pairs the hot-word information with a list of courses, and both are null until they are set.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

/**
 * @desc 课程搜索词信息
 */

public class SearchWordInfoBean extends BusinessBean {

    public SearchWordPopularInfoBean hot_word; //热搜词
    public List<CourseBean> courses;
}
