/*
 * Carries no network details; receivers must query the network state themselves.
 */
package com.zenrelin.ahaschool.eventbus;

public class NetWorkStateEvent {

    public NetWorkStateEvent() {
    }
}
