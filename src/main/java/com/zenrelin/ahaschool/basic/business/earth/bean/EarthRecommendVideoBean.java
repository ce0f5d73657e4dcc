/*
 * Wraps the list of recommended videos. The getter returns the stored list itself, which stays
 * null if it was never set.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class EarthRecommendVideoBean extends BusinessBean {
    /**
     * 推荐视频列表
     */
    private List<EarthVideoBean> poivs;

    public List<EarthVideoBean> getPoivs() {
        return poivs;
    }

    public void setPoivs(List<EarthVideoBean> poivs) {
        this.poivs = poivs;
    }
}
