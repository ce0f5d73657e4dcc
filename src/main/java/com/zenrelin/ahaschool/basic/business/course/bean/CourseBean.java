/*
 * Course data shared by many screens, with many nullable coded fields and predicates that turn
 * those codes into yes or no answers. Most predicates compare boxed values with ObjectUtil.equals
 * rather than unboxing, while the primitive fields default to 0 or false when absent.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class CourseBean extends BusinessBean {

    public String id;
    public String course_id;
    public String name;
    public String brief;
    public String image_url;
    public String show_image_url;
    public String jump_url;
    public String cover_url;
    public String product_id;
    public boolean default_course;

    public boolean update;
    public boolean recent_play;
    public boolean need_jump_url;
    public boolean pbl_work;

    /**
     * Boxed, so absence reads as null; isValidLastLookTimestamp checks last_look_timestamp for
     * this.
     */
    public Long update_timestamp;
    public Long last_look_timestamp;

    public boolean is_interact;
    public String accumulated_user_num; //累计用户数量

    public int satchel_status;

    public Integer min_age; //最小年龄
    public Integer max_age; //最大年龄
    public String label_names;
    public Integer category;
    public Integer course_category;
    public Boolean member_flag;
    public String skip_url;
    public Integer group_type; //课程类型
    public Integer target_type; //营养成长课类型， 1视频课， 2音频课
    public Integer study_plan_status; //是否是增值学习计划，1：是， 0 ：不是
    public Integer permission_status;
    public Integer total_lessons;
    public Integer new_course_status;

    public int rank; //网站榜单计算后的排名名次

    //新版Home
    public Integer video_count;

    //大学堂课程库
    public String trace_id;
    public int course_gift_num;
    public int course_user_gift_num;

    public int course_star_num;
    public int course_user_star_num;

    //旧版课程列表
    public String age_label;
    public String course_label;
    public Integer learn_courses;
    public Float learn_progress;
    public String first_time;
    public Integer total_times;

    /**
     * True only when permission_status is 1; null or any other value counts as no permission.
     */
    public boolean hasPermission() {
        return ObjectUtil.equals(permission_status, 1);
    }

    //是否属于大学堂内的VIP课程
    public boolean isMemberCourse() {
        // Either field set to 1 is enough, so a course whose course_category is null can still
        // qualify through category.
        return ObjectUtil.equals(course_category, 1) || ObjectUtil.equals(category, 1);
    }

    //是否属于PBL课程
    public boolean isPblCourse() {
        // The group_type predicates test the distinct values 3, 4, 6, 7 and 10, so a course
        // matches at most one of them.
        return ObjectUtil.equals(group_type, 3);
    }

    //是否属于父母游戏课
    public boolean isPblGameCourse() {
        return ObjectUtil.equals(group_type, 4);
    }

    //是否是系统课
    public boolean isSystematicCourse() {
        return ObjectUtil.equals(group_type,6);
    }

    public boolean isWizAiCourse() {
        return ObjectUtil.equals(group_type,7);
    }

    public boolean isH5Course() {
        return ObjectUtil.equals(group_type,10);
    }

    //是否属于新课
    public boolean isNewCourse() {
        return ObjectUtil.equals(new_course_status,1);
    }

    public CourseBean() {}
    public CourseBean(String id) { this.id = id; }

    /**
     * Rejects null as well as zero and negative values, so 0 never counts as a real view time.
     */
    public boolean isValidLastLookTimestamp() {
        return last_look_timestamp != null && last_look_timestamp > 0;
    }

    public boolean isAddStudyPlan() {
        return ObjectUtil.equals(study_plan_status, 1);
    }

    public boolean isAudioCourse() {
        return ObjectUtil.equals(target_type, 2);
    }

    /**
     * A null count or a count of 0 means offline; for example 3 videos counts as online.
     */
    public boolean isOnline() {
        return video_count != null && video_count > 0;
    }

    public boolean isAudioMemberCourse() {
        return ObjectUtil.equals(member_flag, true);
    }

    /**
     * Compares the primitive satchel_status, which defaults to 0, so only an explicit 1 counts.
     */
    public boolean isAddSchoolbag() {
        return satchel_status == 1;
    }

    public boolean isPblWorkValid() {
        return ObjectUtil.equals(pbl_work, true);
    }

    /**
     * Tests the sentinel rank -1 rather than a ranking position.
     */
    public boolean isPopular() {
        return rank == -1;
    }

}
