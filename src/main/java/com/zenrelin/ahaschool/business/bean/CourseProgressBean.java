/*
 * Holds one watch-progress option as a display name and a value string.
 */
package com.zenrelin.ahaschool.business.bean;

public class CourseProgressBean extends BusinessBean {
    public String name;//视频分类名字，含：未观看，看1/3，看1/2，看2/3，已完成
    public String value;//	含义：视频观看进度
}
