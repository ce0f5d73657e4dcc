/*
 * Launch-screen ad data. The ad-tag and full-screen checks each compare a string field with "1"
 * through ObjectUtil.equals, so any other style, such as "2", returns false.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class LaunchAdBean extends BusinessBean {

    public String id; //广告id
    public String show_advertising; //是否显示广告标识 1-显示
    public String style; //广告类型（1：图片全屏；2：动图）
    public String animation_url; //动图链接
    public String forward_url; //跳转url

    public boolean isShowAdTag(){
        return ObjectUtil.equals(show_advertising, "1");
    }

    public boolean isShowFullScreenImage(){
        return ObjectUtil.equals(style, "1");
    }
}
