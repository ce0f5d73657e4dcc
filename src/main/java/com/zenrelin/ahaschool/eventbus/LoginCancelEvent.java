/*
 * Empty marker type; its class alone signals a cancelled login.
 */
package com.zenrelin.ahaschool.eventbus;

public class LoginCancelEvent {
}
