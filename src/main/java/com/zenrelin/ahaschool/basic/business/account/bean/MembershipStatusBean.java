/*
 * Holds a user's membership state and answers yes/no questions about it by comparing the raw
 * fields against fixed codes. member_type is matched against the seven int constants,
 * contract_type against the strings "1" and "2", days against 0 and had_vip against 0.
 * isMembership groups four of the member kinds, and equals compares a subset of the fields.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class MembershipStatusBean extends BusinessBean {

    /**
     * Codes for member_type; beyond 1 to 4, the checks below also test 5 and 6 for the _NEAR kinds
     * and 7 for overdue.
     */
    public static final int EXPERIENCE_MEMBERSHIP = 1;
    public static final int STANDARD_MEMBERSHIP = 2;
    public static final int NON_MEMBERSHIP = 3;
    public static final int NOT_LOGIN = 4;
    public static final int EXPERIENCE_MEMBERSHIP_NEAR = 5;
    public static final int STANDARD_MEMBERSHIP_NEAR = 6;
    public static final int OVERDUE_MEMBERSHIP = 7;

    public Integer member_type;//member_type 1、体验会员 2、普通会员 3、非会员 4、未登录
    public String expire_time;
    public Integer days;
    public String words;
    public String button_words;
    public String forward_url;
    public String contract_type;//'节点商合同类型: 1 按月 2 按年',
    public Integer had_vip;
    public String privilege_level_title;

    public boolean isExperienceMembership() {
        return ObjectUtil.equals(member_type, EXPERIENCE_MEMBERSHIP);
    }

    public boolean isStandardMembership() {
        return ObjectUtil.equals(member_type, STANDARD_MEMBERSHIP);
    }

    public boolean isNonMembership() {
        return ObjectUtil.equals(member_type, NON_MEMBERSHIP);
    }

    public boolean isNearExperienceMembership() {
        return ObjectUtil.equals(member_type, EXPERIENCE_MEMBERSHIP_NEAR);
    }

    public boolean isNearStandardMembership() {
        return ObjectUtil.equals(member_type, STANDARD_MEMBERSHIP_NEAR);
    }

    public boolean isOverdueMembership() {
        return ObjectUtil.equals(member_type, OVERDUE_MEMBERSHIP);
    }

    public boolean isMonthContractMember() {
        return ObjectUtil.equals(contract_type, "1");
    }

    public boolean isYearContractMember() {
        return ObjectUtil.equals(contract_type, "2");
    }

    public boolean isTodayExpire() {
        return ObjectUtil.equals(days, 0);
    }

    public boolean isMembership() {
        // Treats codes 1, 2, 5 and 6 as a member, while 3, 4 and 7 give false; for example,
        // member_type 6 passes isNearStandardMembership and returns true.
        return isExperienceMembership() || isNearExperienceMembership() || isStandardMembership() || isNearStandardMembership();
    }

    public boolean neverHasMembership() {
        return ObjectUtil.equals(had_vip, 0);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof MembershipStatusBean)) {
            return false;
        }
        MembershipStatusBean equalTarget = (MembershipStatusBean) object;
        // Seven fields are compared, and forward_url and privilege_level_title are left out, so
        // beans differing only in those two are equal.
        return ObjectUtil.equals(member_type, equalTarget.member_type)
                && ObjectUtil.equals(expire_time, equalTarget.expire_time) && ObjectUtil.equals(days, equalTarget.days)
                && ObjectUtil.equals(words, equalTarget.words) && ObjectUtil.equals(button_words, equalTarget.button_words)
                && ObjectUtil.equals(contract_type, equalTarget.contract_type)
                && ObjectUtil.equals(had_vip, equalTarget.had_vip);
    }
}
