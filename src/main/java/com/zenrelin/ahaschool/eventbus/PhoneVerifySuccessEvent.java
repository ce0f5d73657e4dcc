/*
 * Empty marker type; its class alone signals a successful phone verification.
 */
package com.zenrelin.ahaschool.eventbus;

public class PhoneVerifySuccessEvent {

    public PhoneVerifySuccessEvent() {

    }
}
