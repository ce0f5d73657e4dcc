package com.zenrelin.ahaschool.business.bean;

/**
 * @description 课程购买信息实体
 */
public class PurchaseBean extends BusinessBean {
    public PurchaseStatusBean purchase_info; //课程信息
    public MembershipInfoBean member_info; //会员信息
}
