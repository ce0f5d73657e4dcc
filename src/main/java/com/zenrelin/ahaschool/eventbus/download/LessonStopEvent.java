/*
 * Lesson download event created with status code "5" and the given lesson id. It adds no fields of
 * its own.
 */
package com.zenrelin.ahaschool.eventbus.download;

public class LessonStopEvent extends BaseLessonDownloadEvent {

    public LessonStopEvent(String lessonId) {
        super("5", lessonId);
    }
}
