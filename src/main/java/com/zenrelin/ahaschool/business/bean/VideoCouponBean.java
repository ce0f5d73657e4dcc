/*
 * Holds how many coupons are available, as an int count.
 */
package com.zenrelin.ahaschool.business.bean;

public class VideoCouponBean extends BusinessBean {
    //优惠券数量
    public int coupon_count;
}
