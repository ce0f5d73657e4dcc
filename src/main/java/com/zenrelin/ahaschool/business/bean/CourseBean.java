/*
 * Course summary as listed by the server, with predicates that read its Integer status fields as
 * yes or no.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class CourseBean extends BusinessBean {

    public String id;
    public String course_id;
    public String product_id;
    public String name;
    public String show_image_url;
    public Long update_timestamp;
    public Long last_look_timestamp;
    public Integer category; //1:会员；2:点播课程
    public String brief;
    public Integer total_lessons;
    public Integer new_course_status; //0：不是新课；1：新课
    public Integer course_category; // 0：普通课；1：会员课
    public String cover_url; // 课程封面图地址
    public Integer permission_status;
    public String age_label;
    public String course_label;
    public Integer target_type; // 2：音频课
    public Integer study_plan_status;
    public int course_user_star_num;
    public int course_star_num;
    public Integer learn_courses;
    public Float learn_progress;
    public String first_time;


    public boolean hasPermission() {
        return ObjectUtil.equals(permission_status,1);
    }

    /**
     * Either flag is enough: course_category 1 or category 1 marks a member course, so category 2
     * with course_category 1 still counts.
     */
    public boolean isMemberCourse() {
        return ObjectUtil.equals(course_category,1) || ObjectUtil.equals(category,1);
    }

    public boolean isNewCourse(){
        return ObjectUtil.equals(new_course_status,1);
    }

    public boolean update;

    /**
     * False for a missing timestamp and for 0 or negative values; any positive value counts.
     */
    public boolean isValidLastLookTimestamp(){
        return last_look_timestamp != null && last_look_timestamp > 0;
    }

    public boolean isAddStudyPlan(){
        return ObjectUtil.equals(study_plan_status,1);
    }

    public boolean isAudioCourse(){
        return ObjectUtil.equals(target_type,2);
    }

    public CourseBean() {
    }

    /**
     * Builds a bean carrying only id, leaving every other field at its default.
     */
    public CourseBean(String id) {
        this.id = id;
    }
}
