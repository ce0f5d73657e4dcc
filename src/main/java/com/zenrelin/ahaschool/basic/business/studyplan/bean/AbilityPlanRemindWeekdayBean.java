/*
 * Plain data holder for one weekday of a plan reminder; select starts false in both constructors.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * A day of the week in the plan reminder: id "1" is Monday ... "7" Sunday; select marks the days
 * chosen.
 */
public class AbilityPlanRemindWeekdayBean extends BusinessBean {
    public String id;
    public String name;
    public boolean select;

    /**
     * Keeps a no-argument constructor, which declaring the second constructor would otherwise
     * remove.
     */
    public AbilityPlanRemindWeekdayBean() {
    }

    public AbilityPlanRemindWeekdayBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
