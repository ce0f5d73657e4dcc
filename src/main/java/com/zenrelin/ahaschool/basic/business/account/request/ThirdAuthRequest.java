/*
 * Bundles a third-party identity, made of app id, open and union ids and profile, with device
 * session, channel and provider type.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * 第三方鉴权
 */
public class ThirdAuthRequest extends BusinessRequest {
    public String appid;
    public String openid;
    public String unionid;
    public String name; // 微信:nickname  华为:displayName
    /**
     * sex is a primitive int, as is client_type, so each reads 0 when it is not set.
     */
    public int sex;
    public String avatar;
    public int client_type;
    public String session_id;
    public String session_name;
    public String channel; // 渠道号
    public String hash;
    public String app_type; // 第三方服务商 1、易呗咯 2、华为
}
