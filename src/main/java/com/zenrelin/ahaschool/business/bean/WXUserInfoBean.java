/*
 * Login profile fields, all strings including gender, plus openId, unionId and the access token.
 */
package com.zenrelin.ahaschool.business.bean;

/**
 * 微信登录后返回的用户信息
 */
public class WXUserInfoBean extends BusinessBean {

    public String nickname;
    public String gender;
    public String avatar;
    public String openId;
    public String unionId;
    public String accessToken;

}
