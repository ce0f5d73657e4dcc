/*
 * Holds one lesson entry of a course chapter list as plain fields, and turns its string and list
 * codes into yes/no checks for live state, watch permission, trial preview, audio lesson and
 * course group kind. Each check compares one field against a fixed code and changes no state.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class CourseChapterVideoBean extends BusinessBean {

    //（直播课）在线状态，0表示离线，1表示在线
    public String online_status;
    //课程目录视频的唯一ID
    public String id;
    //类型1录播2视频回放3语音课
    public String type;
    //视频播放标题
    public String title;
    //观看权限，1表示有权限
    public String watch_permission;
    public float learn_progress;
    //视频Group id
    public String video_group_id;
    //课程播放排除顺序
    public Integer order_by;
    public String room_id;
    public List<LessonTrialConfigBean> try_watch_popup_config;
    public boolean isDownloaded;
    public VideoStudyProgressBean lesson_star;
    public String group_type;
    public String try_watch;
    public String image_url;//课程列表展示图片
    public String outline_title;//课程小标题。
    public String room_no;

    public boolean is_complete;//课程完成度，1表示课程结束，0表示还未结束。

    /**
     * 当前课程是否正在直播
     */
    public boolean isOnline(){
        // TextUtils.equals gives false when only one side is null, so a missing status is never
        // "1" and reads as offline.
        return TextUtils.equals(online_status, "1");
    }

    /**
     * 当前视频是否有观看权限
     */
    public boolean hasWatchPermission() {
        return TextUtils.equals(watch_permission, "1");
    }

    /**
     * 当前视频是否可预览
     */
    public boolean isPreview() {
        // A trial popup config list with at least one entry marks the lesson as previewable; null
        // and empty both give false.
        return try_watch_popup_config != null && !try_watch_popup_config.isEmpty();
    }

    /**
     * 是否是语音课
     *
     * @return 语音课状态
     */
    public boolean isAudioLesson() {
        return ObjectUtil.equals(type, "3");
    }

    /**
     * 当前课程类型是否是PBL课程
     */
    public boolean isPblCourse() {
        // group_type codes read by these checks: "3" PBL, "4" PBL game, "6" interactive practice;
        // any other code matches none of them.
        return ObjectUtil.equals(group_type, "3");
    }

    /**
     * 当前课程类型是否是PBL游戏课程
     */
    public boolean isPblGameCourse() {
        return ObjectUtil.equals(group_type, "4");
    }

    /**
     * 当前课程类型是否是互动课
     */
    public boolean isInteractivePractice() {
        return ObjectUtil.equals(group_type, "6");
    }

}
