/*
 * Course download event for a deletion; it carries the affected CourseDownloadBean and differs
 * from its siblings only by type.
 */
package com.zenrelin.ahaschool.eventbus.download;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseDownloadBean;

public class CourseDeleteEvent extends BaseCourseDownloadEvent {

    public CourseDeleteEvent(CourseDownloadBean courseDownloadBean) {
        super(courseDownloadBean);
    }
}
