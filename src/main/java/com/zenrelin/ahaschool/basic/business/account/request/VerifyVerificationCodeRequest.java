/*
 * Carries a mobile number, its country code, the code to check and a type code, all as strings.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * 验证验证码
 */
public class VerifyVerificationCodeRequest extends BusinessRequest {

    public String mobile;
    public String country_code;
    public String code; // 验证码
    public String type;//验证码类型0修改邮箱或手机号时旧验证码校验，只校验不删除验证码
}
