/*
 * type is a boxed Integer, so it stays null with the no-argument constructor.
 */
package com.zenrelin.ahaschool.eventbus;

public class PaySuccessEvent {

    public Integer type;

    public PaySuccessEvent() {
    }

    public PaySuccessEvent(int type) {
        this.type = type;
    }
}
