/*
 * Holds one sort option for course lists: its display name and the value that identifies it.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CourseSortBean extends BusinessBean {

    /**
     * name : 最新课程
     * value : 0
     */

    public String name;
    public String value;

}
