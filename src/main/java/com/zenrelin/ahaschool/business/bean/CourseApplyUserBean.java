/*
 * Holds just the avatar of a user who applied for a course.
 */
package com.zenrelin.ahaschool.business.bean;

public class CourseApplyUserBean extends BusinessBean {
    public String avatar;
}
