/*
 * Recommendation response with a guide text, interest tags and the suggested study-plan courses.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class RecommendCourseBean extends BusinessBean {

    public String guide; //引导
    public List<InterestLabelBean> hobbies;//兴趣标签
    public List<StudyPlanCourseBean> courses; //课程列表
}
