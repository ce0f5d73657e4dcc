/*
 * Aggregates the home page blocks: hot courses, bookings, subjects, activities, banners, a
 * recommendation block and lessons. No field has a default, so any block may be null.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

public class HomeCampusesBean extends BusinessBean {
    public List<CourseBean> week_hots;
    public List<BookingCourseBean> booking_course;
    public List<HomeCampusesSubjectBean> subjects;
    public List<OperationActivityBean> activitys;
    public List<HomeCampusesBannerBean> banners;
    public CourseRecommendBean kid_recommend_product;
    public List<CourseMediaBean> lessons;
}
