/*
 * Couples a course's purchase status with the user's membership, which is the account package's
 * MembershipInfoBean.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;

/**
 * @description 课程购买信息实体
 */
public class PurchaseBean extends BusinessBean {
    public PurchaseStatusBean purchase_info; //课程信息
    public MembershipInfoBean member_info; //会员信息
}
