/*
 * Gift or share card content: link, texts, image, background and share_channel, with two
 * share-type constants, "1" and "2".
 */
package com.zenrelin.ahaschool.business.bean;

public class CourseGiftBean extends BusinessBean {

    public static final String SHARE_TYPE_WECHAT = "1";
    public static final String SHARE_TYPE_WECHAT_CIRCLE = "2";

    public String url;
    public String content;
    public String image;
    public String title;
    public String share_content;
    public String share_title;
    public String share_channel;
    public String share_bg;
}
