/*
 * Course download record that adds the lesson in progress and how many downloads are still
 * running.
 */
package com.zenrelin.ahaschool.business.bean.download;

public class CourseDownloadingBean extends CourseDownloadBean {
    public LessonDownloadBean lessonBean;
    public int downloadingNum;

    public CourseDownloadingBean() {}

    /**
     * Sets only these two fields; the inherited course fields keep their defaults.
     */
    public CourseDownloadingBean(LessonDownloadBean lessonBean, int downloadingNum) {
        this.lessonBean = lessonBean;
        this.downloadingNum = downloadingNum;
    }
}
