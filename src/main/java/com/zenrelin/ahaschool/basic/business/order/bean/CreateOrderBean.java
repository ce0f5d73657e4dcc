/*
 * Result of creating an order: IDs, a boxed Float price in yuan that can be null, nested payment
 * data, status and title.
 */
package com.zenrelin.ahaschool.basic.business.order.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CreateOrderBean extends BusinessBean {
    public String order_id;//订单的uuid
    public String groupbuy_id;//拼团id
    public Float order_price;//订单的价格，单位：元，下单之后，如果比较敏感，以server端为准
    public OrderPaymentBean payment;//支付信息
    public String order_status;//订单状态
    public String order_title;//商品标题
    /**
     * 商品唯一标识id
     */
    public String product_id;
}
