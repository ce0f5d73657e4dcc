/*
 * One chapter of a check-in plan, holding its rounds as CheckPlanPointBean items and its progress
 * as completed versus total rounds. CheckPlanDetailBean keeps a list of these, so a detail screen
 * walks from plan to chapter to round. Fields are private and reached through plain getters and
 * setters whose names keep the snake case of the fields.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

/**
 * 打卡课程章节
 */
public class CheckPlanChapterBean extends BusinessBean {
    private String id;
    private String name;
    private String plan_id;
    private String card_picture_url;
    private Integer completed_round;  // 已完成的轮次
    private Integer total_round; // 总轮次
    //是否显示加入学习群 0=不显示, 1=显示
    private String join_group_type;
    private String android_picture_url;
    /**
     * Has no initializer, so it stays null until set; check it before iterating.
     */
    private List<CheckPlanPointBean> rounds;


    /**
     * Compares the string with "1" through TextUtils.equals, so null or "0" both give false and
     * hide the group guide; only the exact string "1" shows it.
     */
    public boolean isJoinChatGuide() {
        return TextUtils.equals(join_group_type, "1");
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getCard_picture_url() {
        return card_picture_url;
    }

    public void setCard_picture_url(String card_picture_url) {
        this.card_picture_url = card_picture_url;
    }

    public Integer getCompleted_round() {
        return completed_round;
    }

    public void setCompleted_round(Integer completed_round) {
        this.completed_round = completed_round;
    }

    public Integer getTotal_round() {
        return total_round;
    }

    public void setTotal_round(Integer total_round) {
        this.total_round = total_round;
    }

    public String getJoin_group_type() {
        return join_group_type;
    }

    public void setJoin_group_type(String join_group_type) {
        this.join_group_type = join_group_type;
    }

    public String getAndroid_picture_url() {
        return android_picture_url;
    }

    public void setAndroid_picture_url(String android_picture_url) {
        this.android_picture_url = android_picture_url;
    }

    public List<CheckPlanPointBean> getRounds() {
        return rounds;
    }

    public void setRounds(List<CheckPlanPointBean> rounds) {
        this.rounds = rounds;
    }
}
