/*
 * Updates the name and avatar, and the mobile number together with its verification code.
 */
package com.zenrelin.ahaschool.business.request;

public class UpdateUserInfoRequest extends BusinessRequest {
    public String name;
    public String avatar;
    public String mobile;// 手机号码
    public String code;// 验证码
}
