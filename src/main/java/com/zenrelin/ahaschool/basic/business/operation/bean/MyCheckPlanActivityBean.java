/*
 * Groups a user's check-in plans into four MyCheckPlanBean sections (current, history, my and
 * inactive) plus one boolean flag, all behind plain getters and setters.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * @描述 我的打卡计划
 */
public class MyCheckPlanActivityBean extends BusinessBean {

    /**
     * 当前参与活动
     */
    private MyCheckPlanBean current;

    /**
     * 历史参与活动
     */
    private MyCheckPlanBean history;
    /**
     * 我的活动
     */
    private MyCheckPlanBean my;
    /**
     * 未开始打卡活动
     */
    private MyCheckPlanBean inactive;
    /**
     * 是否显示我要打卡
     */
    private boolean is_check_record;

    /**
     * Like the other section getters, this returns null when the section was never set. Callers
     * need to check for null before reading its list.
     */
    public MyCheckPlanBean getCurrent() {
        return current;
    }

    public void setCurrent(MyCheckPlanBean current) {
        this.current = current;
    }

    public MyCheckPlanBean getHistory() {
        return history;
    }

    public void setHistory(MyCheckPlanBean history) {
        this.history = history;
    }

    public MyCheckPlanBean getMy() {
        return my;
    }

    public void setMy(MyCheckPlanBean my) {
        this.my = my;
    }

    public MyCheckPlanBean getInactive() {
        return inactive;
    }

    public void setInactive(MyCheckPlanBean inactive) {
        this.inactive = inactive;
    }

    /**
     * The accessor repeats the field's is_ prefix, which gives the name isIs_check_record. The
     * flag is false until it is set.
     */
    public boolean isIs_check_record() {
        return is_check_record;
    }

    public void setIs_check_record(boolean is_check_record) {
        this.is_check_record = is_check_record;
    }
}
