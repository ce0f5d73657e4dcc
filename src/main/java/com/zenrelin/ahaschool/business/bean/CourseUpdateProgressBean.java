/*
 * Lists the video groups that received course updates on one date.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class CourseUpdateProgressBean extends BusinessBean {

    public String created_at; //日期
    public List<CourseUpdateGroupBean> video_groups; //视频组列表
}
