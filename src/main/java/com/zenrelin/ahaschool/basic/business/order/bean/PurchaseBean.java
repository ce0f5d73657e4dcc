/*
 * Pairs purchase status with membership info; member_info is a MembershipInfoBean from the account
 * package.
 */
package com.zenrelin.ahaschool.basic.business.order.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;

public class PurchaseBean extends BusinessBean {
    public PurchaseStatusBean purchase_info;
    public MembershipInfoBean member_info; //旧版视频小课堂的会员信息
}
