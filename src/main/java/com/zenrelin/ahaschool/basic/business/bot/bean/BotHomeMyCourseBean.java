/*
 * Bot home payload that splits the user's courses into two CourseBean lists, owned courses and
 * recently played courses, each filled from the matching JSON key.
 */
package com.zenrelin.ahaschool.basic.business.bot.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

public class BotHomeMyCourseBean extends BusinessBean {

    public List<CourseBean> own_course;
    public List<CourseBean> recently_course;

}
