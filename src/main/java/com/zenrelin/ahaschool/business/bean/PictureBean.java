/*
 * A single picture URL, plus shared ratio strings written as width:height, such as "16:9".
 */
package com.zenrelin.ahaschool.business.bean;

/**
 * @description 图片实体
 */
public class PictureBean extends BusinessBean {

    public static final String PIC_PROPORTION_16_9 = "16:9"; //图片比例为16:9
    public static final String PIC_PROPORTION_4_3 = "4:3"; //图片比例为4:3
    public static final String PIC_PROPORTION_3_4 = "3:4"; //图片比例为3:4

    public String pic_url;

    public PictureBean(){

    }

    public PictureBean(String pic_url) {
        this.pic_url = pic_url;
    }

}
