package com.zenrelin.ahaschool.business.request;

/**
 * 第三方用户登录登录
 */

public class ThirdLoginRequest extends BusinessRequest {
    //第三方返回的用户名称
    public String nickname;
    //第三方返回的用户性别: 1男，2女
    public int sex;
    //第三方返回的用户头像
    public String headimgurl;
    //第三方返回的 open_id
    public String openid;
    //渠道
    public String channel;
    //使用界面
    public String session_name;
    public String session_id;

    //微信传的参数
    public String unionid;
    public String hash;

    //支付宝传的参数
    public String appid;

    //安卓：3、IOS：4、后台:6
    public int client_type;


}
