/*
 * Login payload: a mobile number with country and verification codes, plus session, client type,
 * channel, openid and hash.
 */
package com.zenrelin.ahaschool.business.request;

public class LoginRequest extends BusinessRequest {
    public String code;// 验证码
    public String country_code;// 国家编码
    public String mobile;// 手机号码
    public String session_name;
    public String session_id;
    public int client_type;
    public String channel;//渠道
    public String openid;
    public String hash;
}
