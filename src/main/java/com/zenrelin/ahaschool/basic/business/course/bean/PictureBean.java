/*
 * Wraps a single picture address and defines three ratio strings such as "3:4" for callers to
 * compare against. The no-argument constructor leaves pic_url null.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class PictureBean extends BusinessBean {

    public static final String PIC_PROPORTION_3_4 = "3:4";
    public static final String PIC_PROPORTION_4_3 = "4:3";
    public static final String PIC_PROPORTION_16_9 = "16:9";

    public String pic_url;

    public PictureBean() {

    }

    public PictureBean(String pic_url) {
        this.pic_url = pic_url;
    }
}
