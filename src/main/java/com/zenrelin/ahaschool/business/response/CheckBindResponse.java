/*
 * Response type whose data payload is a single CheckBindResultBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.CheckBindResultBean;

public class CheckBindResponse extends BusinessResponse<CheckBindResultBean> {
}
