package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;
import com.zenrelin.ahaschool.basic.business.account.bean.OneKeyLoginAuthBean;

public class LoginRequest extends BusinessRequest {

    public String code; // 验证码
    public String country_code; // 国家号
    public String mobile; // 手机号
    public String openid; // 微信openid
    public String unionid; // 微信unionid
    /**
     * Codes 3 and 7 are both described as code login in the list.
     */
    public int login_type;// 登录成功方式 1 akey绑定  2 点击登录  3 验证码登录  4 手机号快捷登录 5 微信登录 6 生日+积分登录 7 验证码登录
    public String name; // 登录名称
    public String gender; // 性别
    public String avatar; // 头像地址
    /**
     * Primitive ints default to 0 when left unset.
     */
    public int client_type; // 设备类型
    public String session_id;  // 设备id
    public String session_name;  // 设备名称
    public String channel; // 渠道号
    public OneKeyLoginAuthBean mobile_one_key_login_dto; // 一键登录认证返回
}
