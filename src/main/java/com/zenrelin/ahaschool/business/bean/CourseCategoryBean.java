/*
 * One course category: display name, id and a link.
 */
package com.zenrelin.ahaschool.business.bean;

public class CourseCategoryBean extends BusinessBean {

    public String name;
    public String id;
    public String url;

}
