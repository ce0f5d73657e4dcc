/*
 * Result of an ability plan sign request, carrying only a status code.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class IncreasingPlanSignBean extends BusinessBean {
    public Integer status;
}
