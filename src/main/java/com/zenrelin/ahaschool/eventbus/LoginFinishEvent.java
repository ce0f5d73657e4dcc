/*
 * Signals that login finished, with a flag telling success from failure.
 */
package com.zenrelin.ahaschool.eventbus;

public class LoginFinishEvent {
    public boolean success;

    public LoginFinishEvent(boolean success) {
        this.success = success;
    }
}
