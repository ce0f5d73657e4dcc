/*
 * Ability plan record holding display pictures, enrolment and star and work progress, plus two
 * helpers that turn coded Integer fields into booleans for the UI.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class AbilityPlanBean extends BusinessBean {
    /**
     * 暂未开通
     */
    public static final int PLAN_STATUS_UN_OPEN = 0;
    /**
     * 进行中
     */
    public static final int PLAN_STATUS_OPENED = 1;
    /**
     * 已完结
     */
    public static final int PLAN_STATUS_COMPLETED = 2;
    public String id;
    public String name;
    /**
     * Holds one of the PLAN_STATUS constants above: 0 not opened, 1 in progress, 2 completed.
     */
    public Integer status;
    /**
     * 能力计划封面图链接
     */
    public String image_url;
    /**
     * 1 表示会员课程
     */
    public Integer category;
    /**
     * 简介页面图片
     */
    public String description_url;
    /**
     * 横版背景
     */
    public String horizontal_background_url;
    /**
     * 报名人数
     */
    public String person_num;
    /**
     * 用于显示我的能力计划标签
     */
    public Integer pinned;
    public boolean unlock;
    public int trial_num;
    public String block_pic;
    public String header_url;
    public int course_user_star_num;
    public int course_star_num;
    public int work_num;
    public int work_completed_num;

    /**
     * True only when pinned equals 1, which marks the plan with the my-plans tag; any other value
     * gives false.
     */
    public boolean isTop() {
        return ObjectUtil.equals(pinned, 1);
    }

    public boolean isMemberCourse() {
        return ObjectUtil.equals(category, 1);
    }
}
