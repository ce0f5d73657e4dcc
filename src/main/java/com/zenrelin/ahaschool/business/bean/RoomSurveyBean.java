package com.zenrelin.ahaschool.business.bean;

/**
 * Survey in a room. status 1 means not filled in and 2 means filled in.
 */
public class RoomSurveyBean extends BusinessBean {

    public String url;   //问卷地址
    public int status; //状态 （1 用户未填写 2 用户已填写）
    public int show_result_time;//展示结果的时间
}
