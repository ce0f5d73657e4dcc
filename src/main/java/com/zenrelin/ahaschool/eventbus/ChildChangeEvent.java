/*
 * Empty marker type; its class alone signals a child change.
 */
package com.zenrelin.ahaschool.eventbus;

public class ChildChangeEvent {

    public ChildChangeEvent() {

    }
}
