/*
 * WeChat login result: openid, unionid, nickname, gender, avatar and access token.
 */
package com.zenrelin.ahaschool.business.bean;

public class WechatUserInfoBean extends BusinessBean {
    //微信用户openid
    public String openId;
    //用户unionID
    public String unionId;
    //昵称
    public String nickname;
    //性别
    public String gender;
    //头像
    public String avatar;
    //微信验证授权凭证
    public String accessToken;
}
