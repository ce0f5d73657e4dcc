/*
 * Study plan summary: finished and total course counts, open state and the courses in progress.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class StudyPlanInfoBean extends BusinessBean {
    //完成主线课程数
    public String finish_plan_num;
    //主线课程总数
    public String plan_course_num;
    //是否开通了主线课 0-否，1-是
    public Integer plan_status;
    //进行中的课程列表
    public List<StudyPlanCourseBean> course_card;

    /**
     * The boxed plan_status is compared with 1, so only a value of 1 means the plan is open.
     */
    public boolean isOpenStudyPlan() {
        return ObjectUtil.equals(plan_status, 1);
    }
}
