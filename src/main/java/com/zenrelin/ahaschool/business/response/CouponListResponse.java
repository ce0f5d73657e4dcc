/*
 * Response type whose data is a list of MyTicketBean, like MyTicketListResponse.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.MyTicketBean;

import java.util.List;

public class CouponListResponse extends BusinessResponse<List<MyTicketBean>> {
}
