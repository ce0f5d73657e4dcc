/*
 * Response type whose data payload is a list of UserAddressBean entries.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;

import java.util.List;

public class UserAddressResponse extends BusinessResponse<List<UserAddressBean>> {
}
