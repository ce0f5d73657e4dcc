/*
 * Holds a picture and three positioned items, first to third, each holding an image URL and a
 * forward URL. Any position stays null until set.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class NewerHomeModule20InfoBean extends BusinessBean {

    public NewerHomeModule20InfoItemBean third_position;
    public NewerHomeModule20InfoItemBean second_position;
    public NewerHomeModule20InfoItemBean first_position;
    public String picture_pic;
}
