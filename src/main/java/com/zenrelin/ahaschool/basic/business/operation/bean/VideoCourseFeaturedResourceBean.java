/*
 * Describes one module resource: its picture, title icon, titles, forward link, countdown fields,
 * style and a list of content items. The RESOURCE_TYPE constants number the kinds 1 to 6.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

/**
 * 金刚/限时活动/公开课
 */
public class VideoCourseFeaturedResourceBean extends BusinessBean {

    public final static int RESOURCE_TYPE1 = 1;//1金刚
    public final static int RESOURCE_TYPE2 = 2;//2单图
    public final static int RESOURCE_TYPE3 = 3;//3单图+封面
    public final static int RESOURCE_TYPE4 = 4;//4金刚+封面
    public final static int RESOURCE_TYPE5 = 5;//5限时活动
    public final static int RESOURCE_TYPE6 = 6;//6公开课

    public String id;
    public String picture_pic;
    public String title_icon;
    public String title;
    public String forward_url;
    public long count_down;
    public int show_countdown;
    public int style;
    public String bottom_title;
    public String forward_title;
    public String end_time;
    public List<VideoCourseFeaturedResourceCourseBean> module_contents;

    /**
     * True only when show_countdown is exactly 1. Zero, 2 or any other value returns false,
     * whatever count_down holds.
     */
    public boolean showCountDown() {
        return show_countdown == 1;
    }
}
