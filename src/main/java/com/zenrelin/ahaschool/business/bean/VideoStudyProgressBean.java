/*
 * Lesson star progress: total stars, stars earned, and the break points inserted into the video.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class VideoStudyProgressBean extends BusinessBean{
    //视频学习总篇 "1"-"5"
    public int lesson_star_sum;
    //获得积分
    public int lesson_star_user_acquired;
    //视频插入提问信息列表
    public List<VideoTickBean> lesson_break_point_vo_list;
}
