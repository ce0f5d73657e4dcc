/*
 * Sign-in state for a check-in plan: round progress, period, status codes, a rule link and the
 * prize list.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class CheckPlanSignInfoBean extends BusinessBean {
    // 0 不可打卡 1 可打卡 2已打卡
    public static final int SIGN_STATUS_NOT_ALLOW = 0;
    public static final int SIGN_STATUS_ALLOW = 1;
    public static final int SIGN_STATUS_SIGNED = 2;
    public int complete_round; // 已完成的轮次
    public int period;  // 打卡周期 1：日卡 2：周卡 3：月卡
    /**
     * Boxed Integer; unboxing it to compare with the int constants above throws when it is null.
     */
    public Integer status; // 0 可以补签, 1 可以打卡, 2 已打卡
    public Integer plan_status; //1:续报中 2：已完成
    public String na_rule_url;
    public List<CheckPlanSignPrizesInfoBean> prizes;

    /**
     * Reads plan_status, not status: only 2 means the plan is finished.
     */
    public boolean isCheckPlanComplete() {
        return ObjectUtil.equals(plan_status, 2);
    }

}
