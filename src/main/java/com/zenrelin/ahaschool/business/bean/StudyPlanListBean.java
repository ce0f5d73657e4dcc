/*
 * Study plan courses plus the total number of plan courses, held as an int.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

public class StudyPlanListBean extends BusinessBean {
    //主线课程总数
    public int plan_course_num;
    //课程列表
    public List<CourseBean> plans;
}
