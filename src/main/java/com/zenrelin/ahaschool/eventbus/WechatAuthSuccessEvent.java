/*
 * Event holder wrapping the WeChat SDK SendAuth.Resp from an authorization request; the
 * no-argument constructor leaves resp null.
 */
package com.zenrelin.ahaschool.eventbus;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WechatAuthSuccessEvent {

    public SendAuth.Resp resp;

    public WechatAuthSuccessEvent() {

    }

    public WechatAuthSuccessEvent(SendAuth.Resp resp) {
        this.resp = resp;
    }
}
