/*
 * One chapter of a course, holding its lessons as CourseChapterVideoBean.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class CourseChapterBean extends BusinessBean{
    public String title;
    public String video_group_id;//章节标识
    public String order_by;
    public List<CourseChapterVideoBean> videos;
    public boolean hasUnlock; //章节已解锁，前端用
}
