package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.CouponBean;

import java.util.List;

/**
 * Response whose data field holds a list of CouponBean entries.
 */
public class CouponListResponse extends BusinessResponse<List<CouponBean>> {
}
