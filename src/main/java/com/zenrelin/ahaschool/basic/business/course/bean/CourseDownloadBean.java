package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

/**
 * Holds a downloaded course record with its size and times, and reads its boxed flags as booleans
 * where only 1 counts as set.
 */
public class CourseDownloadBean extends BusinessBean {
    public int id;
    public String courseId;
    public String courseName;
    public String courseImageUrl;
    public long fileSize;
    public long createTime;
    public long updateTime;
    public int completedLessonCounts;
    /**
     * Boxed flags: isNew() and isMemberCourse() treat only 1 as set.
     */
    public Integer isNew;
    public Integer isMemberCourse;

    public boolean isNew() {
        return ObjectUtil.equals(isNew, 1);
    }

    public boolean isMemberCourse() {
        return ObjectUtil.equals(isMemberCourse, 1);
    }
}
