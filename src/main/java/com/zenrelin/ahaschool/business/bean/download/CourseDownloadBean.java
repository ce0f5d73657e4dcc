/*
 * One downloaded course record: ids, name, image, size, timestamps, completed lesson count, and
 * new and member flags.
 */
package com.zenrelin.ahaschool.business.bean.download;

import com.zenrelin.ahaschool.business.bean.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class CourseDownloadBean extends BusinessBean {
    public int id;
    public String courseId;
    public String courseName;
    public String courseImageUrl;
    public long fileSize;
    public long createTime;
    public long updateTime;
    public int completedLessonCounts;
    public Integer isNew;
    //是否是会员课程 1是
    public Integer isMemberCourse;

    /**
     * Only an isNew of 1 counts as new; the boxed field may also be null.
     */
    public boolean isNew() {
        return ObjectUtil.equals(isNew, 1);
    }
    /**
     * Only an isMemberCourse of 1 marks a member course.
     */
    public boolean isMemberCourse() {
        return ObjectUtil.equals(isMemberCourse, 1);
    }
}
