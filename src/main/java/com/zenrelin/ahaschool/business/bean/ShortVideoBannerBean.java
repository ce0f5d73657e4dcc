/*
 * One short video page banner: a picture and its target link.
 */
package com.zenrelin.ahaschool.business.bean;

public class ShortVideoBannerBean extends BusinessBean {
    //跳转链接地址
    public String url;
    //轮播图地址
    public String pic_url;
}
