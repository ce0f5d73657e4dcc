/*
 * Result of a login: an auth token, visitor, user and child ids, the user profile and
 * instant-messaging credentials.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 登录相关对象
 */
public class LoginBean extends BusinessBean {
    public String auth_token;
    public String visitor_id;
    public String user_id;
    public String kid_id;
    public UserInfoBean user;
    public String imtoken; //IM token
    public String imuser; //IM 用户
}
