/*
 * Course category that adds the TOTAL_CATEGORY_ID filtered out by BasicDataConfigBean and a second
 * featured id.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

public class CourseCategoryBean extends CategoryBean {

    public static final String TOTAL_CATEGORY_ID = "1";
    public static final String FEATURED_CATEGORY_ID = "999";

    public CourseCategoryBean() {
    }

    /**
     * Takes id then name, the reverse of CategoryBean's constructor, and swaps them when passing
     * them up.
     */
    public CourseCategoryBean(String id, String name) {
        super(name, id);
    }
}
