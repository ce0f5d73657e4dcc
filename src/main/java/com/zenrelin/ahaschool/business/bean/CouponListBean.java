/*
 * Holds one coupon's creation time, description, expiry time and status, all as strings.
 */
package com.zenrelin.ahaschool.business.bean;

public class CouponListBean extends BusinessBean{
    public String created_at;
    public String describe;
    public String expired_time;
    public String status;

}
