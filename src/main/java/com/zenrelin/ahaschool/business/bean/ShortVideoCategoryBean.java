/*
 * One short video page category, pairing a value with its display name.
 */
package com.zenrelin.ahaschool.business.bean;

public class ShortVideoCategoryBean extends BusinessBean {
    //短视频页面分类值
    public String value;
    //短视频页面分类名称
    public String name;
}
