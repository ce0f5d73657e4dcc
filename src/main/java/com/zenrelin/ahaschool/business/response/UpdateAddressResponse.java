/*
 * Response type whose data payload is a single UserAddressBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;

public class UpdateAddressResponse extends BusinessResponse<UserAddressBean> {
}
