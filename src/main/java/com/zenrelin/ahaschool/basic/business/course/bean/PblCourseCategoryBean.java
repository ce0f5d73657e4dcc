/*
 * Pairs one parent category with its list of sub categories, both public fields with no checks.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class PblCourseCategoryBean extends BusinessBean {

    public PblCourseCategoryDetailBean category;

    public List<PblCourseCategoryDetailBean> sub_categories;
}
