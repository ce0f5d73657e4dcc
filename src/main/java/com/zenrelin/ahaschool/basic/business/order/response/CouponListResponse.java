/*
 * Response whose data is a list of coupons, typed as a concrete ArrayList of CouponBean.
 */
package com.zenrelin.ahaschool.basic.business.order.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.order.bean.CouponBean;

import java.util.ArrayList;

public class CouponListResponse extends BusinessResponse<ArrayList<CouponBean>> {

}
