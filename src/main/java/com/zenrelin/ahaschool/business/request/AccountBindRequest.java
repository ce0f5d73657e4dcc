package com.zenrelin.ahaschool.business.request;

/**
 * 填写校验码进行账户绑定
 */

public class AccountBindRequest extends BusinessRequest {
    /**
     * 通过国回调返回的用户唯一识别码
     */
    public String wechat_user_key;
    /**
     * 通过却校验码获取的校验码
     */
    public String check_key;
    /**
     * 昂贵当前绑定的用户类型：1：绑定主账户，2：绑定家长账户 ，3:亲子账户
     */
    public Integer current_user_type;
}
