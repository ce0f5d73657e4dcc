/*
 * Typed response wrapper carrying one UserAddressBean; UserAddressResponse carries a list of that
 * type.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;

public class UpdateAddressResponse extends BusinessResponse<UserAddressBean> {
}
