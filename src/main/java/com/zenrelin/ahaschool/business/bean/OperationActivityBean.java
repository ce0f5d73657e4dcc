/*
 * Operation activity entry with an id, an image URL and a target URL.
 */
package com.zenrelin.ahaschool.business.bean;

public class OperationActivityBean extends BusinessBean {
    public String id;
    public String pic_url;
    public String url;
}
