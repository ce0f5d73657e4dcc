/*
 * Names a lesson by course and lesson id; both fields stay null when the no-argument constructor
 * is used.
 */
package com.zenrelin.ahaschool.eventbus;

public class UnLockNextLessonEvent {

    public String courseId;
    public String lessonId;

    public UnLockNextLessonEvent() {
    }

    public UnLockNextLessonEvent(String courseId, String lessonId) {
        this.courseId = courseId;
        this.lessonId = lessonId;
    }
}
