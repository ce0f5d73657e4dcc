/*
 * Where to go next in an ability plan: lesson type, course and lesson ids, group type, room and
 * watch permission.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

/**
 * 能力计划，下一节课信息Bean
 */
public class IncreasingPlanNextLessonBean extends BusinessBean {
    public String type; // 课程类型 1，直播, 2,快充 3 点播 4 PBL
    public String course_id;
    public String lesson_id;
    public String group_type;  //1前置课程，2正课
    public String room_no;
    public String has_permission; // 0 没有权限， 1有权限

    public boolean isPblLesson() {
        return ObjectUtil.equals(type, "4");
    }

    public boolean isUnknownLesson() {
        // Only types 1 to 3 are known here, so PBL type "4" also returns true, unlike in the
        // lesson detail bean.
        return !ObjectUtil.equals(type, "1") && !ObjectUtil.equals(type, "2") && !ObjectUtil.equals(type, "3");
    }

    public boolean hasWatchPermission() {
        // Exact string "1" only; null or "0" means no permission.
        return TextUtils.equals(has_permission, "1");
    }
}
