/*
 * Base for id and name categories that are filled from JSON or built in code.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CategoryBean extends BusinessBean {

    public String id;
    public String name;

    public CategoryBean() {}
    /**
     * The argument order is name then id; CourseCategoryBean's own constructor takes them the
     * other way round and reorders them here.
     */
    public CategoryBean(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
