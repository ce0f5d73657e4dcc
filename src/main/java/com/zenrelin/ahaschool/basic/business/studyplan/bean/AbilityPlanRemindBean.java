/*
 * Reminder schedule for an ability plan, kept as separate date and time strings.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class AbilityPlanRemindBean extends BusinessBean {
    public String reminder_date;
    public String reminder_time;
}
