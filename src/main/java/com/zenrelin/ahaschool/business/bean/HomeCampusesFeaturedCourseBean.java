/*
 * Bundles the featured-course home section: banners, lesson media, bookable courses, recommended
 * courses and subject columns, each held as a list.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

/**
 * @description 首页-精品课
 */
public class HomeCampusesFeaturedCourseBean extends BusinessBean {

    public List<CampusesFeaturedBannerBean> banners; // 精品课轮播图
    public List<CourseMediaBean> lessons; // 精品课午间时光
    public List<BookingCourseBean> booking_courses; //预约课
    public List<CourseBean> recommend_courses; //精品课课程推荐
    public List<CampusesFeaturedSubjectBean> course_subjects;  //精品课分栏列表

}
