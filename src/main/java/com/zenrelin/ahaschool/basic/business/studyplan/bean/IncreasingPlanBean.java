/*
 * Ability improvement plan overview: its theme list, the most recent theme id, the plan intro and
 * a renewal flag.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class IncreasingPlanBean extends BusinessBean {
    public List<IncreasingPlanThemeBean> promotion_theme_vos;
    public String recently_theme_id;
    public IncreasingPlanIntroduceBean ability_promotion_vo;
    public boolean renew_flag;
}
