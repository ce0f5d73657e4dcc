/*
 * Carries a device_id and an app_type code string.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * 获取会话结果
 **/
public class UserIdentityRequest extends BusinessRequest {
    public String device_id;
    public String app_type;// 1. 多宝博士2.NANO4.手机版
}
