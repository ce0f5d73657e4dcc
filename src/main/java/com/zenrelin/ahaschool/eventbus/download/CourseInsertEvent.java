/*
 * Course download event for an insertion; it carries the affected CourseDownloadBean and differs
 * from its siblings only by type.
 */
package com.zenrelin.ahaschool.eventbus.download;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseDownloadBean;

public class CourseInsertEvent extends BaseCourseDownloadEvent {

    public CourseInsertEvent(CourseDownloadBean courseDownloadBean) {
        super(courseDownloadBean);
    }
}
