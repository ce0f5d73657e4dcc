/*
 * Flags which child attributes changed, age and gender independently; the default constructor
 * reports neither.
 */
package com.zenrelin.ahaschool.eventbus;

public class ChildInfoUpdatedEvent {

    public boolean ageChanged;
    public boolean genderChanged;

    public ChildInfoUpdatedEvent() {
    }

    public ChildInfoUpdatedEvent(boolean ageChanged, boolean genderChanged) {
        this.ageChanged = ageChanged;
        this.genderChanged = genderChanged;
    }
}
