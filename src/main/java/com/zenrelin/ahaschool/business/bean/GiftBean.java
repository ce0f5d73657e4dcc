/*
 * Gift details for display (title, image, content, url) plus share text, title, channel and
 * background.
 */
package com.zenrelin.ahaschool.business.bean;

public class GiftBean extends BusinessBean {
    public String title;
    public String image;
    public String content;
    public String url;
    public String share_content;
    public String share_title;
    public String share_channel;
    public String share_bg;
}
