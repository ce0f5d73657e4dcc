/*
 * Empty marker type; its class alone signals a logout.
 */
package com.zenrelin.ahaschool.eventbus;

public class LogoutEvent {

    public LogoutEvent() {

    }
}
