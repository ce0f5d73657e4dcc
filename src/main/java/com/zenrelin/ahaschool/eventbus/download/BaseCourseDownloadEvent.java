/*
 * Base event holding one CourseDownloadBean. The delete, insert and update course events add
 * nothing to it, so subscribers tell them apart only by class.
 */
package com.zenrelin.ahaschool.eventbus.download;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseDownloadBean;

public class BaseCourseDownloadEvent {

    public CourseDownloadBean courseDownloadBean;

    public BaseCourseDownloadEvent(CourseDownloadBean courseDownloadBean) {
        this.courseDownloadBean = courseDownloadBean;
    }
}
