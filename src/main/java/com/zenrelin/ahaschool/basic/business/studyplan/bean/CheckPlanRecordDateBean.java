/*
 * One check-in date and time; the one-argument constructor sets only the check-in time and leaves
 * check_date null.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 打卡日期
 */
public class CheckPlanRecordDateBean extends BusinessBean {
    public String check_date; // 日期
    public String user_check_time; // 打卡时间

    public CheckPlanRecordDateBean() {
    }

    public CheckPlanRecordDateBean(String userCheckTime) {
        this.user_check_time = userCheckTime;
    }
}
