/*
 * Describes one home-page banner with its picture, size, link, sort order, status and start and
 * end times, all kept as strings.
 */
package com.zenrelin.ahaschool.business.bean;

/**
 * Bean of the banner of home page
 */
public class HomePageBannerBean extends BusinessBean {

    /**
     * Leaves every field null.
     */
    public HomePageBannerBean() {
    }

    /**
     * Sets only pic_url, leaving all other fields null.
     */
    public HomePageBannerBean(String pic_url) {
        this.pic_url = pic_url;
    }

    public String id;
    public String category;
    public String pic_url;
    public String pic_width;
    public String pic_height;
    public String title;
    public String remark;
    public String url;
    public String sort_num;
    public String status;
    public String end_time;
    public String start_time;
    public String created_at;
    public String updated_at;

}
