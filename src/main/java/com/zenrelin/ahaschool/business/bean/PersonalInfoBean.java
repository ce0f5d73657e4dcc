/*
 * Profile response combining user, child and membership info. Its membership type comes from the
 * account package, not from the class of the same name in this package.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;

public class PersonalInfoBean extends BusinessBean {

    public UserInfoBean user; //用户信息
    public ChildInfoBean kid; //孩子信息
    public MembershipInfoBean member; //会员信息
}
