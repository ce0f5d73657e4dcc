/*
 * Carries the new mobile number, its country code, the verification code, changed_token and the
 * code's validation type, all as strings.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UpdatePhoneRequest extends BusinessRequest {

    public String mobile;
    public String country_code;
    public String code;  // 验证码
    public String changed_token;
    public String validation_type; // 验证码类型 0 验证手机号码是否注册1注册 2忘记密码3验证码快捷登录4更改手机号
}
