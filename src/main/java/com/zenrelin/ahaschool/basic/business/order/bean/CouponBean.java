/*
 * Describes one coupon: its ID, texts, validity flag, start and expiry times, status code and
 * price.
 */
package com.zenrelin.ahaschool.basic.business.order.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CouponBean extends BusinessBean {

    /**
     * Values for status, matching the 1, 3 and 4 codes in its inline note.
     */
    public static final int STATUS_AVAILABLE = 1;
    public static final int STATUS_USED = 3;
    public static final int STATUS_EXPIRED = 4;
    /**
     * Sentinel ID for choosing no coupon; the one-argument constructor can build such a
     * placeholder bean.
     */
    public static final String COUPON_ID_NO_USE = "-1";//默认点击不使用优惠券时开始优惠券id

    public String coupon_id;//优惠券ID
    public String title;//优惠券标题
    public String content;// "满200优惠30元",//优惠券说明
    public boolean is_valid;//是否有效，true：有效优惠券，false：无效优惠券
    public String due_message;//"7天后过期，你还没使用",//优惠券到期提示
    public String expire_time;//优惠券过期时间
    public String start_time;//优惠券生效开始时间
    public int status;//优惠券状态， 1：可用，3：已使用 ,4：过期
    public float price;//优惠券价格

    public CouponBean() {
    }

    public CouponBean(String coupon_id) {
        this.coupon_id = coupon_id;
    }
}
