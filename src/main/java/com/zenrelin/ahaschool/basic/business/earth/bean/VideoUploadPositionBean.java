/*
 * Pairs a geographic position with its address text; UploadedVideoBean builds one from its psn and
 * location.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class VideoUploadPositionBean extends BusinessBean {

    /**
     * 地理位置
     */
    public EarthPositionBean psn;

    /**
     * 地址描述
     */
    public String title;
}
