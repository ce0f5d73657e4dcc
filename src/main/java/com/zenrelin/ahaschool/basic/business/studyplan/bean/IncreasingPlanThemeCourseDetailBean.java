/*
 * Course detail under one theme: the AbilityPlanBean header plus its chapters, each listing its
 * lessons.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

/**
 * 获取单个主题下的课程详情
 */
public class IncreasingPlanThemeCourseDetailBean extends BusinessBean {
    public AbilityPlanBean ability_plan;
    public List<IncreasingPlanThemeDetailCourseChapterBean> plan_chapter_video_vos;

}
