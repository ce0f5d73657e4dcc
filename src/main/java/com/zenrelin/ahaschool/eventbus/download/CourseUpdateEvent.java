/*
 * Course download event for an update; it carries the affected CourseDownloadBean and differs from
 * its siblings only by type.
 */
package com.zenrelin.ahaschool.eventbus.download;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseDownloadBean;

public class CourseUpdateEvent extends BaseCourseDownloadEvent {

    public CourseUpdateEvent(CourseDownloadBean courseDownloadBean) {
        super(courseDownloadBean);
    }
}
