/*
 * Lesson event created with status code "4", plus a speed string kept exactly as the caller passed
 * it.
 */
package com.zenrelin.ahaschool.eventbus.download;

public class LessonDownloadingEvent extends BaseLessonDownloadEvent {

    public String speed;

    public LessonDownloadingEvent(String lessonId, String speed) {
        super("4", lessonId);
        this.speed = speed;
    }
}
