/*
 * Tags the event with a pageSource string; null when built without arguments.
 */
package com.zenrelin.ahaschool.eventbus;

public class LoginSuccessPageFinishEvent {

    public String pageSource;

    public LoginSuccessPageFinishEvent() {
    }

    public LoginSuccessPageFinishEvent(String pageSource) {
        this.pageSource = pageSource;
    }
}
