/*
 * Carries the single login token from one-key login authentication.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 一键登录认证
 **/
public class OneKeyLoginAuthBean extends BusinessBean {
    public String login_token;
}
