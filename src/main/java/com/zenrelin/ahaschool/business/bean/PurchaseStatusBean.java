/*
 * Purchase state behind a course's buy button, driven by a string button_type code plus custom
 * title, subtitle and link fields and group-buy details.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class PurchaseStatusBean extends BusinessBean {

    /**
     * The codes are strings from "1" to "12" with "3" unused, so button_type must be compared by
     * string equality; a null or unknown code matches none of them.
     */
    public static final String BUTTON_TYPE_GROUP_BUY_PROGRESSING = "1";//拼团中
    public static final String BUTTON_TYPE_NORMAL_PURCHASED = "2"; //已购买
    public static final String BUTTON_TYPE_AVAILABLE = "4"; //可购买
    public static final String BUTTON_TYPE_NOT_START = "5"; //未开始
    public static final String BUTTON_TYPE_OVER = "6"; //已结束
    public static final String BUTTON_TYPE_SOLD_OUT = "7"; //已售完
    public static final String BUTTON_TYPE_MEMBERSHIP_AVAILABLE = "8"; //会员已购买
    public static final String BUTTON_TYPE_MEMBERSHIP_PURCHASED = "9"; //会员专享可购买
    public static final String BUTTON_TYPE_MEMBERSHIP_ADVENT = "10"; //播出中
    public static final String BUTTON_TYPE_MEMBERSHIP_EXPIRE = "11"; //会员到期
    public static final String BUTTON_TYPE_MEMBERSHIP_EXCLUSIVE = "12"; //会员专享

    public String button_type; //按钮类型
    public String custom_button_main_title; //自定义按钮主标题
    public String custom_button_subtitle; //自定义按钮副标题
    public String custom_button_forward_url; //自定义按钮跳转链接
    public String groupbuy_id;//拼团id
    public String group_end_time;//拼团结束时间
    public boolean is_need_confirm_pay; //报名课程是否需要填写信息
    public Integer member_exclusive_status;  //会员专享课程解锁状态（1解锁）

    /**
     * Unlocked only when member_exclusive_status equals 1.
     */
    public boolean isMemberExclusive(){
        return ObjectUtil.equals(member_exclusive_status, 1);
    }
}
