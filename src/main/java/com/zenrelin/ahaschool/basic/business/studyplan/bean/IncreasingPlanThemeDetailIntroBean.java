/*
 * Intro page of a theme: id, background, course name, ability level text, course introduction and
 * learning analysis.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class IncreasingPlanThemeDetailIntroBean extends BusinessBean {
    public String promotion_id; // 主题id
    public String background_url; // 背景图片
    public String name; // 课程名称
    public String ability_level; // 能力等级 文本
    public String course_introduce; // 课程简介
    public String study_analyze; // 学情分析
}
