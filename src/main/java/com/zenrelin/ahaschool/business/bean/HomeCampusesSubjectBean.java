/*
 * Subject block with a numeric id and style, a title, an image URL and its course list.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

public class HomeCampusesSubjectBean extends BusinessBean {
    public Integer id;
    public Integer style;
    public String title;
    public List<CourseBean> products;
    public String pic_url;
}
