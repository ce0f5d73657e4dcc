/*
 * Lesson download event created with status code "7" and the given lesson id.
 */
package com.zenrelin.ahaschool.eventbus.download;

public class LessonErrorEvent extends BaseLessonDownloadEvent {

    public LessonErrorEvent(String lessonId) {
        super("7", lessonId);
    }
}
