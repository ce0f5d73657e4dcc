package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;

/**
 * Login result. visitor_id identifies a guest session.
 */
public class LoginBean extends BusinessBean {

    public String user_id; //用户id
    public String auth_token; //用户token
    public UserInfoBean user; //用户信息
    public String visitor_id; //游客 ID
    public String imtoken; //IM token
    public String imuser; //IM 用户
}
