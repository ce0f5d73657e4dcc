/*
 * Holds a gold coin result: the credit awarded, the running total credit, and the arrive_limit
 * flag, which isArriveTodayLimit returns unchanged.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class IncreasingPlanGoldCoinBean extends BusinessBean {
    public int credit;
    public int total_credit;
    public boolean arrive_limit;

    public boolean isArriveTodayLimit() {
        return arrive_limit;
    }

}
