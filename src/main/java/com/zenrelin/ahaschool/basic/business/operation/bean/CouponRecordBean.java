/*
 * Records one coupon claim: the coupon code, the friend's mobile number and a numeric status.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * @desc 发起人领取通知/领取记录
 */

public class CouponRecordBean extends BusinessBean {
    public String code; // 优惠券码
    public String mobile; // 好友手机号
    public int status; // 领取状态，1：可领取，2：已领取，3：已使用，4：已过期

    /**
     * Only status 1 gives true, and statuses 2, 3 and 4 all give false.
     */
    public boolean hasCoupon(){
        return status == 1;
    }
}
