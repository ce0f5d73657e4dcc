/*
 * Holds one activity entry: its id, target url and picture url.
 */
package com.zenrelin.ahaschool.business.bean;

public class ActivityBean extends BusinessBean {

    public String id;
    public String url;
    public String pic_url;
}
