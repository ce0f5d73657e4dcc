/*
 * Holds global search results as two lists, one of course beans and one of audio story beans, and
 * either may be null until set.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

/**
 * @desc 全局搜索
 */

public class SearchResultBean extends BusinessBean {

    public List<CourseBean> courses;
    public List<AudioCourseBean> stories;
}
