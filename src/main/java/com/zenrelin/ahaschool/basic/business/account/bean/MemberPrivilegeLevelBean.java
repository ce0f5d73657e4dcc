/*
 * One membership privilege level; level_id is a string, so it is matched against the
 * PRIVILEGE_LEVEL_ID constants as text rather than as numbers.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class MemberPrivilegeLevelBean extends BusinessBean {

    public static final String PRIVILEGE_LEVEL_ID_STANDARD = "6";//标准会员
    public static final String PRIVILEGE_LEVEL_ID_PREMIUM = "7";//高端会员
    public static final String PRIVILEGE_LEVEL_ID_TIMELESS = "8";//不限级别

    public int contract_status;
    public int goods_member_type;
    public String expire_time;
    public String level_id;
    public String level_title;
}
