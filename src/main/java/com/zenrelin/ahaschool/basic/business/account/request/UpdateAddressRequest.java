/*
 * Carries only the address_id to be made the default address.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * 设置默认地址
 **/
public class UpdateAddressRequest extends BusinessRequest {
    public String address_id;
}
