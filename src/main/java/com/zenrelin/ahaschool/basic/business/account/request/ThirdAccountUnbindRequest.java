/*
 * Carries only the wei_xin_id of the third-party account to unbind.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * 第三方账号解绑
 **/
public class ThirdAccountUnbindRequest extends BusinessRequest {
    public String wei_xin_id;
}
