/*
 * Carries one course id; null when built without arguments.
 */
package com.zenrelin.ahaschool.eventbus;

public class LessonPlayEvent {

    public String courseId;

    public LessonPlayEvent() {
    }

    public LessonPlayEvent(String courseId) {
        this.courseId = courseId;
    }
}
