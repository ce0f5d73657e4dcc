/*
 * Named group of tasks within ArtInteractiveCourseDetailBean.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class ArtInteractiveCourseTaskPackageBean extends BusinessBean {

    public String title;
    public List<ArtInteractiveCourseTaskBean> ai_task;
}
