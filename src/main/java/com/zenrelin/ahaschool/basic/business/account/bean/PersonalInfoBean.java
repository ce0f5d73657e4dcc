/*
 * Groups a user's profile, membership info and list of child profiles into one object.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class PersonalInfoBean extends BusinessBean {

    public UserInfoBean user;
    public MembershipInfoBean member;
    public List<ChildInfoBean> kids;
}
