/*
 * Lesson download event created with status code "3" and the given lesson id.
 */
package com.zenrelin.ahaschool.eventbus.download;

public class LessonReadyEvent extends BaseLessonDownloadEvent {

    public LessonReadyEvent(String lessonId) {
        super("3", lessonId);
    }
}
