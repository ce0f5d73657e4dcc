/*
 * Recommended course list paired with pack info, the same RecommendInfoBean type the course list
 * screen reads its header image from.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

public class CourseRecommendBean extends BusinessBean {
    public List<CourseBean> kid_recommends;
    public RecommendInfoBean pack_info;
}
