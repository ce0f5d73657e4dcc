/*
 * Base for the lesson download events. Each Lesson subclass passes a fixed status code string
 * together with the lesson id.
 */
package com.zenrelin.ahaschool.eventbus.download;

import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;

public class BaseLessonDownloadEvent {

    /**
     * No constructor here sets this field, so it stays null unless it is assigned after
     * construction.
     */
    public LessonDownloadBean lessonDownloadBean;
    public String status;
    public String lessonId;

    public BaseLessonDownloadEvent(String status, String lessonId) {
        this.status = status;
        this.lessonId = lessonId;
    }
}
