/*
 * Event holder pairing a WeChat openId with a scene string; the empty constructor leaves both
 * null.
 */
package com.zenrelin.ahaschool.eventbus;

/**
 * 上报关注事件
 */
public class WechatReportSubscribeEvent {

    public String openId;
    public String scene;

    public WechatReportSubscribeEvent() {
    }

    public WechatReportSubscribeEvent(String openId, String scene) {
        this.openId = openId;
        this.scene = scene;
    }
}
