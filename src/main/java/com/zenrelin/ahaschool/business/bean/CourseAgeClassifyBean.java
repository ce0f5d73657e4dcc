/*
 * Age category holding a display name, an id and optional min and max bounds; the two-argument
 * constructor leaves min and max null.
 */
package com.zenrelin.ahaschool.business.bean;

public class CourseAgeClassifyBean extends BusinessBean {
    /**
     * Shared id constant for the category with id "0".
     */
    public static final String TOTAL_AGE_ID = "0";
    public String name;
    public String id;
    public Integer min;
    public Integer max;

    public CourseAgeClassifyBean() {}

    public CourseAgeClassifyBean(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
