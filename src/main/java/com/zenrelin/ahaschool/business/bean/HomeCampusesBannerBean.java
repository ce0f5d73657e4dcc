/*
 * Home banner entry holding an image URL, a title and a target URL.
 */
package com.zenrelin.ahaschool.business.bean;

public class HomeCampusesBannerBean extends BusinessBean {
    public String pic_url;
    public String title;
    public String url;
}
