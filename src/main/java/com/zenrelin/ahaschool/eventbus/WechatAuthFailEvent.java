/*
 * Event holder wrapping a WeChat SDK BaseResp; the no-argument constructor leaves resp null.
 */
package com.zenrelin.ahaschool.eventbus;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WechatAuthFailEvent {

    public BaseResp resp;

    public WechatAuthFailEvent() {

    }

    public WechatAuthFailEvent(BaseResp resp) {
        this.resp = resp;
    }
}
