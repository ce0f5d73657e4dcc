/*
 * Banner entry for the featured page: picture, link and title.
 */
package com.zenrelin.ahaschool.business.bean;

public class CampusesFeaturedBannerBean extends BusinessBean {

    public String pic_url;
    public String url;
    public String title;

}
