/*
 * Names a lesson by course id and lesson id; both stay null with the no-argument constructor.
 */
package com.zenrelin.ahaschool.eventbus;

public class GetLessonStarEvent {

    public String courseId;
    public String lessonId;

    public GetLessonStarEvent() {
    }

    public GetLessonStarEvent(String courseId, String lessonId) {
        this.courseId = courseId;
        this.lessonId = lessonId;
    }
}
