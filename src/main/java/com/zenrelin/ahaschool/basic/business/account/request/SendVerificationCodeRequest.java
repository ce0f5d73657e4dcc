package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * 发送验证码
 **/
public class SendVerificationCodeRequest extends BusinessRequest {

    public String mobile;
    public String country_code;
    /**
     * Type is a String, so codes are sent as text such as "4".
     */
    public String type; // 验证码类型 0 验证手机号码是否注册 1 注册 2 忘记密码  3验证码快捷登录 4更改手机号
    /**
     * Set user_id when binding.
     */
    public String user_id; //使用绑定时，需传user_id字段
    public String changed_token; // 修改电话号码用
    public String channel; // 渠道号
}
