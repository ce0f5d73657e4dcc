/*
 * Fieldless event object whose type alone carries the information, since it holds no data.
 */
package com.zenrelin.ahaschool.eventbus;

public class ReceiveGiftSuccessEvent {
    public ReceiveGiftSuccessEvent() {
    }
}
