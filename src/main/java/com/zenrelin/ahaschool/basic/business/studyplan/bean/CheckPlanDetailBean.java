/*
 * Detail of a check-in plan: its name, progress, check-in period, today's status and the chapters
 * that hold its rounds. Three helpers turn the coded Integer fields into flags: isTodaySign tests
 * today_check_status against 2, isShowJoinGroup tests join_group_type against 1, and
 * isCheckPlanComplete tests status against 2. Unlike in CheckPlanChapterBean, join_group_type is
 * an Integer here, so it is compared with the number 1 rather than the string "1".
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

/**
 * 打卡课程详情
 */
public class CheckPlanDetailBean extends BusinessBean {
    private String id;
    private String name;
    // 是否显示加入中文老师群 1 显示 0 不显示
    private Integer join_group_type;
    //总打卡天数
    private String day_num;
    //学习第几天
    private Integer completed_round;
    //打卡周期 1：日卡 2：周卡 3：月卡
    private Integer period;
    //今日是否打卡  0 不能 补卡 1 可以补卡 2 已打卡
    private Integer today_check_status;
    private List<CheckPlanChapterBean> chapters;
    // 1:续报中 2：已完成
    private Integer status;

    /**
     * Returns a boxed Boolean; only status 2 counts as signed, while 0 and 1 both give false, even
     * though 1 allows a make-up check-in.
     */
    public Boolean isTodaySign() {
        return ObjectUtil.equals(today_check_status, 2);
    }

    public Boolean isShowJoinGroup() {
        return ObjectUtil.equals(join_group_type, 1);
    }

    /**
     * True only for status 2; status 1, the ongoing renewal state, gives false.
     */
    public boolean isCheckPlanComplete() {
        return ObjectUtil.equals(status, 2);

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getJoin_group_type() {
        return join_group_type;
    }

    public void setJoin_group_type(Integer join_group_type) {
        this.join_group_type = join_group_type;
    }

    public String getDay_num() {
        return day_num;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num;
    }

    public Integer getCompleted_round() {
        return completed_round;
    }

    public void setCompleted_round(Integer completed_round) {
        this.completed_round = completed_round;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public Integer getToday_check_status() {
        return today_check_status;
    }

    public void setToday_check_status(Integer today_check_status) {
        this.today_check_status = today_check_status;
    }

    public List<CheckPlanChapterBean> getChapters() {
        return chapters;
    }

    public void setChapters(List<CheckPlanChapterBean> chapters) {
        this.chapters = chapters;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
