/*
 * Lesson download event created with status code "6" and the given lesson id.
 */
package com.zenrelin.ahaschool.eventbus.download;

public class LessonCompletedEvent extends BaseLessonDownloadEvent {

    public LessonCompletedEvent(String lessonId) {
        super("6", lessonId);
    }
}
