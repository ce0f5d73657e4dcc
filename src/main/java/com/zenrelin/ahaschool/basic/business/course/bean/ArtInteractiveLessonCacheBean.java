/*
 * Record of a cached lesson resource: its version, course and lesson ids, directory, size and
 * creation time.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class ArtInteractiveLessonCacheBean extends BusinessBean {

    public String version;
    public String courseId;
    public String lessonId;
    public String fileDirectory;
    public long fileSize;
    public long createTime;

}
