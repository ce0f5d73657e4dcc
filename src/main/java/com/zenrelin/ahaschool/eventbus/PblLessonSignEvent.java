/*
 * Identifies a lesson by course and lesson id; both null by default.
 */
package com.zenrelin.ahaschool.eventbus;

public class PblLessonSignEvent {
    public String courseId;
    public String lessonId;

    public PblLessonSignEvent() {
    }

    public PblLessonSignEvent(String courseId, String lessonId) {
        this.courseId = courseId;
        this.lessonId = lessonId;
    }
}
