/*
 * Records one lesson download as public fields, covering course and lesson identity, file
 * location, sizes, timestamps and status, and maps the status code to display text. The boxed
 * isNew and isFileEncrypted flags are compared with 1 through ObjectUtil.equals rather than being
 * unboxed directly.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class LessonDownloadBean extends BusinessBean {
    public int id;
    /**
     * 课程ID.
     */
    public String courseId;
    /**
     * 课程名称.
     */
    public String courseName;

    /**
     * 课时ID.
     */
    public String lessonId;
    /**
     * 课时名称.
     */
    public String lessonName;
    /**
     * 课时序号.
     */
    public String lessonNo;
    /**
     * 课程图片地址
     */
    public String courseImageUrl;
    /**
     * 课时图片地址
     */
    public String lessonImageUrl;
    /**
     * 文件保存路径
     */
    public String fileDirectory;

    /**
     * 文件名称
     */
    public String fileName;
    /**
     * 文件下载地址
     */
    public String videoUrl;
    /**
     * 创建时间
     */
    public long createTime;
    /**
     * 最近更新时间
     */
    public long updateTime;

    /**
     * 文件总共大小：字节
     */
    public long fileSize;
    /**
     * 下载进度：字节
     */
    public long downloadedSize;
    public int clarityId;
    /**
     * Kept as a string code. getDownloadStatusText maps the codes "1" to "8", and anything else
     * falls through to the unknown-error text.
     */
    public String downloadStatus;
    public String speed;
    public String errorText;

    public String secretKey;

    public Integer isNew;
    public Integer isFileEncrypted;

    public CourseRoomBean courseRoomBean;

    public boolean isNew(){
        return ObjectUtil.equals(isNew, 1);
    }

    public boolean getIsFileEncrypted() {
        return ObjectUtil.equals(isFileEncrypted, 1);
    }

    /**
     * Returns an empty string for a null or empty status. Codes "4" and "7" return the speed and
     * errorText fields as they are, so the result can be null. The other codes from "1" to "8"
     * return fixed labels, and any other code, such as "9", returns the unknown-error label.
     */
    public String getDownloadStatusText() {
        if (TextUtils.isEmpty(downloadStatus)) {
            return "";
        }
        switch (downloadStatus) {
            case "3":
                return "准备开始";
            case "2":
                return "启动中...";
            case "6":
                return "已完成";
            case "7":
                return errorText;
            case "5":
                return "已暂停";
            case "1":
                return "等待中...";
            case "4":
                return speed;
            case "8":
                return "已删除";
        }
        return "未知错误";
    }
}
