/*
 * Response type whose data payload is a single StudyPlanRecommendCourseBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.StudyPlanRecommendCourseBean;

public class StudyPlanRecommendCourseResponse extends BusinessResponse<StudyPlanRecommendCourseBean> {
}
