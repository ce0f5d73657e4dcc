/*
 * Lesson download event created with status code "1" and the given lesson id.
 */
package com.zenrelin.ahaschool.eventbus.download;

public class LessonPendingEvent extends BaseLessonDownloadEvent {

    public LessonPendingEvent(String lessonId) {
        super("1", lessonId);
    }
}
