/*
 * Pairs the mobile and light account profiles, each an AccountBindUserInfoBean.
 */
package com.zenrelin.ahaschool.business.bean;

public class AccountBindDetailBean extends BusinessBean{
    public AccountBindUserInfoBean mobile_user;
    public AccountBindUserInfoBean light_user;
}
