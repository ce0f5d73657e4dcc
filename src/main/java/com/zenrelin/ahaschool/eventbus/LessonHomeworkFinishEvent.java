/*
 * Carries the id of the lesson whose homework finished; null when built without arguments.
 */
package com.zenrelin.ahaschool.eventbus;

public class LessonHomeworkFinishEvent {
    public String lessonId;

    public LessonHomeworkFinishEvent() {
    }

    public LessonHomeworkFinishEvent(String lessonId) {
        this.lessonId = lessonId;
    }

}
