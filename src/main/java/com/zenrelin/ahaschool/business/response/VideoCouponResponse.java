/*
 * Response type whose data payload is a single VideoCouponBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.VideoCouponBean;

public class VideoCouponResponse extends BusinessResponse<VideoCouponBean> {
}
