/*
 * Carries the new collected state of a course; false when built without arguments.
 */
package com.zenrelin.ahaschool.eventbus;

public class CourseCollectUpdateEvent {

    public boolean isCollected;

    public CourseCollectUpdateEvent() {
    }

    public CourseCollectUpdateEvent(boolean isCollected) {
        this.isCollected = isCollected;
    }
}
