/*
 * Describes one video course group with ids, titles, images, tab fields, a course count, status
 * strings and chapters. It also exposes five checks, each comparing one coded field with a fixed
 * value. The codes are mixed: category and collection_status are Integers compared with 1, while
 * try_watch, lock_status and media_type are strings compared with "1" or "2".
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class VideoGroupInfoBean extends BusinessBean {

    public String id;

    /**
     * 0=默认 1=vip
     */
    public Integer category;

    /**
     * 视频分组标题
     */
    public String group_title;

    public String pic_url;

    public String cover_pic_url;

    /**
     * 课程年龄分组
     */
    public String age_label;

    public String first_time;

    /**
     * 支持课程类型的 tab 的点击事件
     */
    public String tab_id;

    /**
     * 支持课程类型的 tab 的显示文字
     */
    public String tab_name;

    /**
     * 0=默认 2=绘本视频 1=知识视频
     */
    public Integer group_type;

    public String sub_tab_name;

    public String sub_tab_id;

    /**
     * 课程分组中的总课时数
     */
    public int course_num;

    /**
     * 用来控制试看按钮的文案。
     * 值为 1 时，代表试看；值为 0 时，代表详情，一般为其他学员兑换后仍可观看的限免课程。
     */
    public String try_watch;

    /**
     * 对课程是否上锁的判断会依据这个值，0 代表 没有录制好或当前用户有权限观看；1 代表录制中。
     */
    public String lock_status;

    /**
     * 当业务端在点击置灰的节课程时，需要跳转到课程详情页的 tab 项。
     */
    public String purchased_redirect_url;

    /**
     * 课程视频 media_type 类型有 1-视频，2-音频。
     */
    public String media_type;

    /**
     * 课程收藏值为 1 时 音频课程的收藏不用区分tab
     */
    public Integer collection_status;

    public List<CourseChapterBean> chapters;

    public boolean isCollected() {
        return ObjectUtil.equals(collection_status, 1);
    }

    /**
     * Uses TextUtils.equals, so a null lock_status gives false and the group counts as unlocked;
     * only the exact string "1" locks it.
     */
    public boolean isLock() {
        return TextUtils.equals(lock_status, "1");
    }

    public boolean hasPreviewCourse() {
        return ObjectUtil.equals(try_watch, "1");
    }

    public boolean isMemberCourse() {
        return ObjectUtil.equals(category, 1);
    }

    /**
     * media_type is a string, so only exactly "2" gives true; "1" or any other value gives false.
     */
    public boolean isAudioCourse() {
        return ObjectUtil.equals(media_type, "2");
    }
}
