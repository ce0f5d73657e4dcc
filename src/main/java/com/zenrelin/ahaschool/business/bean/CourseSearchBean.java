/*
 * Holds one video category as an id and name pair, both strings.
 */
package com.zenrelin.ahaschool.business.bean;

public class CourseSearchBean extends BusinessBean {
    public String id;// 视频分类id
    public String name;// 视频分类名字
}
