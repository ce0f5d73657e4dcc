/*
 * One coupon offer. The one-argument constructor builds a bean holding only an id, as with
 * COUPON_ID_NO_USE, "-1".
 */
package com.zenrelin.ahaschool.business.bean;

public class CouponBean extends BusinessBean {

    public static final String COUPON_ID_NO_USE = "-1";

    public String coupon_id;
    public String title;
    public String desc;
    public float price;
    public String expire_time;

    public CouponBean() {
    }

    public CouponBean(String couponId) {
        this.coupon_id = couponId;
    }
}
