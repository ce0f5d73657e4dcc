/*
 * Wraps the next step returned after a link, so callers reach it through next_step.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class ArtInteractiveCourseLinkDetailBean extends BusinessBean {

    public ArtInteractiveCourseNextLinkDetailBean next_step;
}
