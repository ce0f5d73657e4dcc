/*
 * Empty marker type; receivers must read the updated members info elsewhere.
 */
package com.zenrelin.ahaschool.eventbus;

public class MembersInfoUpdatedEvent {

    public MembersInfoUpdatedEvent() {
    }
}
