/*
 * Lesson download event created with status code "2" and the given lesson id.
 */
package com.zenrelin.ahaschool.eventbus.download;

public class LessonStartEvent extends BaseLessonDownloadEvent {

    public LessonStartEvent(String lessonId) {
        super("2", lessonId);
    }
}
