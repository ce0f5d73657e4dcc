/*
 * Pairs a course list response with a schoolbag plan bean, so the two travel together as one
 * value.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;

public class SchoolbagDataBean extends BusinessBean {

    public CourseListResponse courseListResponse;
    public SchoolbagPlanBean planBean;

}
