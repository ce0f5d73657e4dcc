/*
 * Plain request payload for a WeChat login, carrying the user's WeChat identifiers and profile,
 * the registration channel, the client type and session details as public fields on top of
 * whatever BusinessRequest adds.
 */
package com.zenrelin.ahaschool.business.request;

public class WechatLoginRequest extends BusinessRequest {

    /**
     * 微信appid
     */
    public String appid;
    /**
     * 微信openid
     */
    public String openid;
    /**
     * 微信unionid
     */
    public String unionid;
    /**
     * hash码
     */
    public String hash;
    /**
     * 微信用户的性别值
     */
    public int sex;
    /**
     * 第三方用户昵称
     */
    public String nickname;
    /**
     * 微信用户头像图片地址
     */
    public String headimgurl;
    /**
     * 注册进来的渠道码
     */
    public String channel;
    /**
     * 登录时用户客户端类型
     */
    public int client_type;
    /**
     * session id
     */
    public String session_id;
    /**
     * session name
     */
    public String session_name;

}
