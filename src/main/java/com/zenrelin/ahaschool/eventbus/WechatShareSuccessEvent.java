/*
 * Event holder naming the channel of a completed share; the empty constructor leaves it null.
 */
package com.zenrelin.ahaschool.eventbus;

public class WechatShareSuccessEvent {

    public String channel;

    public WechatShareSuccessEvent() {

    }

    public WechatShareSuccessEvent(String channel) {
        this.channel = channel;
    }
}
