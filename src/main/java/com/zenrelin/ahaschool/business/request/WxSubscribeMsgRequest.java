package com.zenrelin.ahaschool.business.request;

/**
 * 微信公众号订阅请求
 */

public class WxSubscribeMsgRequest extends BusinessRequest {
    // 微信用户的openid
    public String open_id;
    // 微信scene
    public String scene;
}
