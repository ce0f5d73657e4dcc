/*
 * Groups a list of course beans under one category id and name.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

/**
 * 公共分类课程分类
 */
public class CommonCategoryCourseBean extends BusinessBean {

    public String id;
    public String name;
    public List<CourseBean> courses;

}
