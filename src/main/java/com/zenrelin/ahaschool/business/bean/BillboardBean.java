/*
 * Popup notice: the picture to show and the url to open next.
 */
package com.zenrelin.ahaschool.business.bean;

public class BillboardBean extends BusinessBean {
    public String next_url;
    public String popup_pic;
}
