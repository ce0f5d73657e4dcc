/*
 * Carries a banner image address and the list of top level categories, each with its own sub
 * categories.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class PblCourseConfigBean extends BusinessBean {

    public String banner_url;

    public List<PblCourseCategoryBean> categories;
}
