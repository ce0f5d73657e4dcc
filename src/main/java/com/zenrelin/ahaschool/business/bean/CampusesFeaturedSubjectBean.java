/*
 * Featured subject block: picture, title, numeric id and style, a subject link, and the CourseBean
 * list it shows.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

public class CampusesFeaturedSubjectBean extends BusinessBean {

    public String pic_url;
    public String title;
    public Integer id;
    public Integer style;
    public String subject_url;
    public List<CourseBean> courses;
}
