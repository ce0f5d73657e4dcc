/*
 * Holds what a video detail response carries: whether playback is permitted, the dig points, the
 * video itself, recommended videos and their caption. Getters return stored references unchanged
 * and setters replace them, so nothing here cross-checks permission against the other fields.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class EarthVideoDetailBean extends BusinessBean {
    /**
     * 用户是否有播放权限  false 权限不足 true 有足够权限
     */
    private boolean permission;

    /**
     * 视频点
     */
    private List<EarthDigBean> diglist_simples;

    /**
     * 视频详情
     */
    private EarthVideoBean poiv_detail;

    /**
     * 推荐视频
     */
    private List<EarthVideoBean> recommend_poivs;

    /**
     * 推荐文案
     */
    private String recommend_text;

    public List<EarthDigBean> getDiglist_simples() {
        return diglist_simples;
    }

    public void setDiglist_simples(List<EarthDigBean> diglist_simples) {
        this.diglist_simples = diglist_simples;
    }

    public EarthVideoBean getPoiv_detail() {
        return poiv_detail;
    }

    public void setPoiv_detail(EarthVideoBean poiv_detail) {
        this.poiv_detail = poiv_detail;
    }

    /**
     * Defaults to false, so a bean whose permission was never set reports no play permission.
     */
    public boolean isPermission() {
        return permission;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public List<EarthVideoBean> getRecommend_poivs() {
        return recommend_poivs;
    }

    public void setRecommend_poivs(List<EarthVideoBean> recommend_poivs) {
        this.recommend_poivs = recommend_poivs;
    }

    public String getRecommend_text() {
        return recommend_text;
    }

    public void setRecommend_text(String recommend_text) {
        this.recommend_text = recommend_text;
    }
}
