/*
 * Reuses the credit, total credit and limit fields of IncreasingPlanGoldCoinBean unchanged for the
 * art interactive course.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanGoldCoinBean;

public class ArtInteractiveCourseGoldCoinBean extends IncreasingPlanGoldCoinBean {


}
