/*
 * Holds only a public token field, which is null until the sender sets it.
 */
package com.zenrelin.ahaschool.basic.event;

/**
 * Base of the app's EventBus events. The token names the sender, so a receiver can ignore the
 * events it posted itself.
 */
public class BaseEvent {

    public String token;
}
