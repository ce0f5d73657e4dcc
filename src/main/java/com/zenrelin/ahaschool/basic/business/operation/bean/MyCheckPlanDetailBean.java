/*
 * Describes one check-in activity and turns its boxed Integer and Boolean codes into booleans by
 * ObjectUtil.equals comparisons with fixed values.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

/**
 * @描述 我的打卡计划
 */
public class MyCheckPlanDetailBean extends BusinessBean {

    /**
     * 打卡活动 ID
     */
    public String activity_id;
    /**
     * 封面图地址
     */
    public String pic_url;
    /**
     * 活动跳转地址
     */
    public String forward_url;
    /**
     * 选择天数
     */
    public String days;
    /**
     * 销售开始时间
     */
    public String sale_start_time;
    /**
     * 销售结束时间
     */
    public String sale_end_time;
    /**
     * 打卡活动名称
     */
    public String title;
    /**
     * 是否有打卡权限
     */
    public Boolean check_permission;
    /**
     * 1-普通打卡，2-连续打卡
     */
    public Integer check_reward_type;
    /**
     * 0:未开始 1:进行中 2:已结束
     */
    public Integer status;
    /**
     * 第几期
     */
    public Integer term;
    /**
     * 类型 1：APP 其他：H5
     */
    public Integer type;

    /**
     * Reward type 2 gives true, while type 1 (ordinary check-in) or any other value gives false.
     */
    public boolean isContinuousCheckPlan() {
        return ObjectUtil.equals(check_reward_type, 2);
    }

    /**
     * The three status checks test 0, 1 and 2 against the same field, so at most one of them
     * holds, and an unexpected code makes all three false.
     */
    public boolean isCheckPlanNotStarted() {
        return ObjectUtil.equals(status, 0);
    }

    public boolean isCheckPlanStarted() {
        return ObjectUtil.equals(status, 1);
    }

    public boolean isCheckPlanFinished() {
        return ObjectUtil.equals(status, 2);
    }

    /**
     * Only type 1 gives true, and every other value counts as the non-app case.
     */
    public boolean isAppCheckPlan() {
        return ObjectUtil.equals(type, 1);
    }

    /**
     * Compares the boxed check_permission with true instead of unboxing it directly.
     */
    public boolean hasPermission() {
        return ObjectUtil.equals(check_permission, true);
    }
}
