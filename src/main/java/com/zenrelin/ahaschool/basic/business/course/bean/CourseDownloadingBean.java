package com.zenrelin.ahaschool.basic.business.course.bean;

/**
 * Extends a downloaded course record with the lesson now downloading and a count of downloads in
 * progress.
 */
public class CourseDownloadingBean extends CourseDownloadBean{
    public LessonDownloadBean lessonBean;
    public int downloadingNum;

    /**
     * Leaves lessonBean null and downloadingNum 0.
     */
    public CourseDownloadingBean() {
    }

    public CourseDownloadingBean(LessonDownloadBean lessonBean, int downloadingNum) {
        this.lessonBean = lessonBean;
        this.downloadingNum = downloadingNum;
    }
}
