/*
 * Describes one share option: a logo resource id, a text id and a scene string that matches one of
 * the five scene constants.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * @desc 分享场景
 */

public class ShareSceneBean extends BusinessBean {

    public static final String SCENE_WECHAT = "0";
    public static final String SCENE_WECHAT_TIMELINE = "1";
    public static final String SCENE_WECHAT_MINI = "2";
    public static final String SCENE_POSTER = "3";
    public static final String SCENE_COPY_LINK = "4";

    public int logoResId;
    public int textId;
    public String scene;

    /**
     * Leaves both ids at 0 and the scene null, so the fields must be assigned afterwards.
     */
    public ShareSceneBean() {

    }

    /**
     * Sets all three fields at once. Pass one of the SCENE_ constants as scene.
     */
    public ShareSceneBean(final int logoResId, final int textId, final String scene) {
        this.logoResId = logoResId;
        this.textId = textId;
        this.scene = scene;
    }
}
