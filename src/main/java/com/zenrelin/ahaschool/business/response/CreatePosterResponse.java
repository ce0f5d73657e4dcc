/*
 * Response type whose data payload is a single CreatePosterBean from the order package.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.basic.business.order.bean.CreatePosterBean;

public class CreatePosterResponse extends BusinessResponse<CreatePosterBean> {
}
