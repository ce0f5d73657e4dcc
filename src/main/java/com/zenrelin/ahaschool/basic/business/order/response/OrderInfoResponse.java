/*
 * Response whose data is a single OrderInfoBean with one order's details.
 */
package com.zenrelin.ahaschool.basic.business.order.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.order.bean.OrderInfoBean;

public class OrderInfoResponse extends BusinessResponse<OrderInfoBean> {

}
