/*
 * A plain event-bus message with two public fields. Each constructor sets only one, leaving
 * courseId null or updateSource 0.
 */
package com.zenrelin.ahaschool.eventbus;

/**
 * Posted when a course was added to or taken out of the study plan: with the course's id, or
 * with the number of the screen that posts it (so that screen can skip its own post).
 */
public class UpdateStudyPlanEvent {
    public String courseId;
    public int updateSource;

    public UpdateStudyPlanEvent(String courseId) {
        this.courseId = courseId;
    }

    public UpdateStudyPlanEvent(int updateSource) {
        this.updateSource = updateSource;
    }
}
