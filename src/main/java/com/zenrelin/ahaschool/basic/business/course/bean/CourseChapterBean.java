/*
 * Chapter of a course with display images, a video group id, its videos and string flags for
 * preview and order.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class CourseChapterBean extends BusinessBean {

    public String id;
    public String title;
    public String try_watch; //是否可以预览观看 1是 0否
    public String order_by; //课程顺序
    public String video_group_id;
    public String cover_image;
    public String background_image;
    public List<CourseChapterVideoBean> videos;

    /**
     * Preview is allowed only when try_watch is exactly "1"; "0", null or any other string
     * disables it.
     */
    public boolean hasPreviewCourse() {
        return ObjectUtil.equals(try_watch, "1");
    }
}
