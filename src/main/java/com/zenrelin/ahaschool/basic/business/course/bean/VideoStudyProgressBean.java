/*
 * Holds a lesson's total star count, the stars the user has acquired, and the list of break point
 * ticks.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class VideoStudyProgressBean extends BusinessBean {

    public int lesson_star_sum;

    public int lesson_star_user_acquired;

    public List<VideoTickBean> lesson_break_point_vo_list;

}
