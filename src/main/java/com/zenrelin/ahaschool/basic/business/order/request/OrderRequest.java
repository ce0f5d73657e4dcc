/*
 * Request fields for placing an order: user, order type, product, count, total price, teaching
 * mode, coupon, payment source, app channel, discount type, apply mode and a user address.
 */
package com.zenrelin.ahaschool.basic.business.order.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;
import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;

/**
 * Count and price are strings, not numbers, so whoever fills them decides how they are formatted.
 */
public class OrderRequest extends BusinessRequest {

    /**
     * 用户ID
     */
    public String user_id;

    /**
     * 订单类型
     */
    public String order_type;


    /**
     * 商品ID
     */
    public String product_id;

    /**
     * 商品数量
     */
    public String order_count;

    /**
     * 商品总价格
     */
    public String order_price;

    /**
     * 教学模式ID
     */
    public String pattern_id;

    /**
     * 优惠券id
     */
    public String coupon_id;

    /**
     * 支付来源
     */
    public String payment_from;

    /**
     * 应用渠道
     */
    public String app_type;

    public String option_id;

    /**
     * 折扣类型
     */
    public String discount_type;

    /**
     * 申请方式
     */
    public String apply_mode;

    /**
     * 用户地址
     */
    public UserAddressBean address;
}
