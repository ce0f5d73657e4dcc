/*
 * One lesson inside an ability plan chapter, with its type, access flags, star counts and work
 * state. The helpers turn these coded fields into the checks a lesson list needs.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

/**
 * 能力计划，单节课程详情
 */
public class IncreasingPlanLessonDetailBean extends BusinessBean {
    public String id;
    public String title;
    public String type;// 1,2,3 live,fast,video
    public Integer permission_status; // 学习权限 1 可学 2 不可学
    public String room_no;
    public int lesson_star_sum;
    public int lesson_star_user_acquired;
    public String question_set_id;
    public String image_url;
    public Integer work_visible; // 1公开 2不公开
    public Integer accomplish_status; // 0 未完成， 1 完成
    public Boolean unlock; // 1, 已解锁， 0， 未解锁
    public boolean trial; // 是否可以试听，true 可以，false 不可以
    public boolean accomplish_work; // 是否做过任务

    /**
     * Plain int compare: 3 of 3 stars gives true, and so does 0 of 0 when neither count was set.
     */
    public boolean isGetAllStar() {
        return lesson_star_user_acquired == lesson_star_sum;
    }

    public boolean isShowWork() {
        return ObjectUtil.equals(work_visible, 1);
    }

    public boolean isAccomplish() {
        return ObjectUtil.equals(accomplish_status, 1);
    }

    public boolean hasCoursePermission() {
        // A null unlock counts as unlocked; unlock false blocks access even when permission_status
        // is 1.
        return (unlock == null || !!unlock) && ObjectUtil.equals(permission_status, 1);
    }

    public boolean isLessonUnlock() {
        // Trial opens the lesson without permission: unlock false with trial true still gives
        // true.
        return hasCoursePermission() || trial;
    }

    public boolean isUnknownLesson() {
        // Types 1 to 3 and PBL type 4 are known; any other value counts as unknown.
        return !ObjectUtil.equals(type, "1") && !ObjectUtil.equals(type, "2") && !ObjectUtil.equals(type, "3") && !isPblLesson();
    }

    public boolean isPblLesson() {
        return ObjectUtil.equals(type, "4");
    }
}
