/*
 * A video course group: title, pictures, age label, course count, chapters, and collected and
 * locked state read from server codes.
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class VideoGroupInfoBean extends BusinessBean {
    //视频id
    public String id;
    //主题名称
    public String group_title;
    //中等图片地址
    public String pic_url;
    //大图片地址
    public String cover_pic_url;
    //年龄范围
    public String age_label;
    //课程数量
    public int course_num;
    //课程集类型（课程详情的课程列表按它打开课程）
    public Integer group_type;
    //是否收藏（1-收藏，2-未收藏）
    public Integer collection_status;
    //视频章节列表
    public List<CourseChapterBean> chapters;
    //是否锁定（1-锁定，2-未锁定）
    public String lock_status;

    //首次购买时间
    public String first_time;

    /**
     * Only a collection_status of 1 counts as collected; 2 means not collected.
     */
    public boolean isCollected() {
        return ObjectUtil.equals(collection_status, 1);
    }

    /**
     * Locked only when lock_status is the string "1"; TextUtils.equals also accepts a null value,
     * which reads as unlocked.
     */
    public boolean isLock() {
        return TextUtils.equals(lock_status, "1");
    }
}
