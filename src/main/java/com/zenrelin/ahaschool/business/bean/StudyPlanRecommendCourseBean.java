/*
 * Recommended study plan courses together with a guide text shown alongside them.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class StudyPlanRecommendCourseBean extends BusinessBean {
    //课程列表
    public List<StudyPlanCourseBean> course_label_list;
    //话术
    public String guide;
}
