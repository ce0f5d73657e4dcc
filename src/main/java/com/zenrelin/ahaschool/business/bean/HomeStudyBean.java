/*
 * Feeds the study home page with the plan, recent and collected courses, and two timestamps for
 * update and follow messages.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

public class HomeStudyBean extends BusinessBean {

    public StudyPlanInfoBean study_plan; //学习计划信息
    public List<CourseBean> recent_study_courses; //最近学习的课程列表
    public List<CourseBean> collection_courses; //我的收藏
    public long update_course_timestamp; //课程更新消息
    public long follow_timestamp; //答疑关注消息
}
