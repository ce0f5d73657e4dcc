/*
 * Whether to show a button, plus its text and link target, for this plan entry.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 能力提升计划，诊班跳转判断Bean
 */
public class IncreasingPlanCheckBean extends BusinessBean {
    public Boolean show;
    public String button_link_url;
    public String button_text;
}
