/*
 * Carries only the id of the address to update.
 */
package com.zenrelin.ahaschool.business.request;

public class UpdateAddressRequest extends BusinessRequest {
    public String address_id;//地址id
}
