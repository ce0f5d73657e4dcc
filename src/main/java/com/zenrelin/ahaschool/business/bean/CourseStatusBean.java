/*
 * Holds one category name with its value, both kept as strings.
 */
package com.zenrelin.ahaschool.business.bean;

public class CourseStatusBean extends BusinessBean {
    public String name;//视频分类名字
    public String value;
}
