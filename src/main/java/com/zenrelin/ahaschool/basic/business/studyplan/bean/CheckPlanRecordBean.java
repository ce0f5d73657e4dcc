/*
 * Check-in record for a plan, feeding both a weekday chart through checking_map and a date
 * calendar through checking_list, plus counts of completed rounds, remaining and past days, and
 * make-up check-ins.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;
import java.util.Map;

/**
 * 打卡记录
 */
public class CheckPlanRecordBean extends BusinessBean {
    public int complete_round; // 已打卡的次数
    public int remain_day; // 剩余天数
    public int past_day; // 过去的天数
    public Map<Integer, CheckPlanRecordDateBean> checking_map; // 图表打卡记录（按星期）
    public List<CheckPlanRecordDateBean> checking_list; // 日历打卡记录（按日期）
    public String plan_id; // 打卡计划
    public String now;
    public String start_date; // 开营日期（从周几开始排日历）
    public int repair_num; //可补签次数
}
