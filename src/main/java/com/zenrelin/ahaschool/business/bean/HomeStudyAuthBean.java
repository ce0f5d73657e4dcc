/*
 * Home data for a signed-in user: child, membership, courses and two timestamps that are 0 when
 * absent.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

public class HomeStudyAuthBean extends BusinessBean {
    public ChildInfoBean kid;
    public MembershipInfoBean member;
    public List<CourseBean> courses;
    public long follow_timestamp;
    public long update_course_timestamp;
}
