/*
 * Typed response wrapper whose payload is a List of UserAddressBean, the type
 * UpdateAddressResponse carries singly.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;

import java.util.List;

public class UserAddressResponse extends BusinessResponse<List<UserAddressBean>> {
}
