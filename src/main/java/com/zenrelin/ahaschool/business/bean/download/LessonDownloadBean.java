/*
 * One lesson's download record: file location, video source, clarity and secret key, byte
 * progress, speed, a two-digit status code string, and its course.
 */
package com.zenrelin.ahaschool.business.bean.download;

import com.zenrelin.ahaschool.business.bean.BusinessBean;
import com.zenrelin.ahaschool.business.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class LessonDownloadBean extends BusinessBean {
    public int id;
    public String fileName;
    public String fileDirectory;
    public String courseId;
    public String lessonId;
    public String lessonNo;
    public String lessonName;
    public String videoUrl;
    public String lessonImageUrl;
    public String secretKey;
    public int clarityId;
    public long createTime;
    public long updateTime;
    public long fileSize;
    /**
     * Counts bytes received so far, against the fileSize total.
     */
    public long downloadedSize;
    public String speed;
    //未开始：00，已开始：10,下载成功：20, 下载失败：30,等待下载：40，删除：50，清晰度异常：60
    public String downloadStatus;
    public String errorText;
    public Integer isNew;
    public String courseName;
    public String courseImageUrl;
    //该课程对应的课程room
    public CourseRoomBean courseRoomBean;
    /**
     * Boxed flag read through getIsFileEncrypted, where only 1 means encrypted.
     */
    public Integer isFileEncrypted;

    /**
     * Only an isNew of 1 counts as new.
     */
    public boolean isNew() {
        return ObjectUtil.equals(isNew, 1);
    }

    public boolean getIsFileEncrypted() {
        return ObjectUtil.equals(isFileEncrypted, 1);
    }
}
