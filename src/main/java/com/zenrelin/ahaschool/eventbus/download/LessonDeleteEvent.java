/*
 * Lesson event created with status code "8". isLast stays false unless the two-argument
 * constructor sets it.
 */
package com.zenrelin.ahaschool.eventbus.download;

public class LessonDeleteEvent extends BaseLessonDownloadEvent {

    public boolean isLast;

    public LessonDeleteEvent(String lessonId) {
        super("8", lessonId);
    }

    public LessonDeleteEvent(String lessonId, boolean isLast) {
        super("8", lessonId);
        this.isLast = isLast;
    }
}
