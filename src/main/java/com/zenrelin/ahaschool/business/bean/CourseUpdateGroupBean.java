/*
 * Groups the updated lessons of one video unit under its title.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class CourseUpdateGroupBean extends BusinessBean {

    public String video_group_name; //视频单元标题
    public List<CourseUpdateRoomBean> rooms; //视频课程列表
}
