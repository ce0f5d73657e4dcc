/*
 * Describes one share target shown to the user: a drawable resource id, a text resource id and a
 * scene code.
 */
package com.zenrelin.ahaschool.business.bean;

public class ShareSceneBean extends BusinessBean {
    public int logoResId;
    public int textId;
    /**
     * Holds one of the SCENE_ codes below; poster is "3" and mini program is "2", so the codes do
     * not follow declaration order.
     */
    public String scene;

    /**
     * 分享到微信
     */
    public final static String SCENE_WECHAT = "0";
    /**
     * 分享到朋友圈
     */
    public final static String SCENE_WECHAT_TIMELINE = "1";
    /**
     * 生成海报图
     */
    public final static String SCENE_POSTER = "3";
    /**
     * 分享到微信小程序
     */
    public final static String SCENE_WECHAT_MINI = "2";

    public ShareSceneBean() {}

    public ShareSceneBean(int logoResId, int textId, String scene) {
        this.logoResId = logoResId;
        this.textId = textId;
        this.scene = scene;
    }

}
