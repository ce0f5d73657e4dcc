/*
 * Gathers everything needed to place an order: buyer, product attribute, order type and price,
 * group-buy, coupon, option, count, payment channel and shipping address.
 */
package com.zenrelin.ahaschool.business.request;

import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;

public class CreateOrderRequest extends BusinessRequest {
    public String user_id;
    public String product_id;//属性id
    public String app_type;//安卓app默认填"1"
    public String order_type;//订单类型：1.课程；2.图书；3,套餐;4.拼团
    public String order_price;//订单总价格为空时自动选择最小的价格
    public String pattern_id;//拼团id
    /**
     * 例: 1-3,2-5
     * 1: 第一个分组的id,3：选择的属性id
     * 2：第二个分组的id，5：选择的属性id
     * 下单的时候需要告诉后台。这样在请求支付的时候后台才能给出正确的价格
     */
    public String apply_mode;
    public String coupon_id;//优惠券id
    public String option_id;
    public String order_count;
    public String payment_from;//支付渠道
    /**
     * The order carries the full address bean from the account module rather than just an address
     * id.
     */
    public UserAddressBean address;//收货地址的信息
}
