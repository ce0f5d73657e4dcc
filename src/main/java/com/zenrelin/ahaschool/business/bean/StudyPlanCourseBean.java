/*
 * A course inside a study plan, adding interest labels, room number, study status and ordering
 * fields to CourseBean.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class StudyPlanCourseBean extends CourseBean {
    //课程兴趣标签
    public List<InterestLabelBean> hobbies;
    //机构课程属性
    public String room_no;
    //是否完成课程学习
    public String study_status;
    //课程名称
    public String course_name;

    //今未学
    public String lesson_order_by;

    /**
     * Finished only when study_status equals "1" by ObjectUtil.equals; any other value means not
     * finished.
     */
    public boolean isStudyFinish() {
        return ObjectUtil.equals(study_status, "1");
    }
}
