/*
 * Holds one course gift's name and the URL of its picture.
 */
package com.zenrelin.ahaschool.business.bean;

/**
 * 课程礼包
 */
public class ChildCourseGiftBean extends BusinessBean {

    public String gift_name; //礼包名
    public String gift_pic_url; //礼包图片
}
