/*
 * Holds one bound account's profile: nickname, avatar, address lines, membership expiry, coin
 * balance, and coupon and course counts.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class AccountBindUserInfoBean extends BusinessBean {

    public String nick_name;
    public String avatar;
    public List<String> address;
    public String member_expire_time;
    public float aha_coin_count;
    public int experience_coupon;
    public int discount_coupon;
    public int course_count;

}
