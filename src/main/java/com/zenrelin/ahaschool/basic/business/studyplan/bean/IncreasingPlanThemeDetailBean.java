/*
 * Detail of one theme: its cover data in an IncreasingPlanThemePictureBean, its courses, an intro
 * link and a direct forward link.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

/**
 * 能力计划，单个主题详情接口，数据Bean
 */
public class IncreasingPlanThemeDetailBean extends BusinessBean {
    public IncreasingPlanThemePictureBean promotion_theme_vo; // 封面数据
    public List<IncreasingPlanThemeCourseBean> ability_plan_detail_vos;
    public String introduce_url;
    // 直接跳转
    public String forward_url;
}
