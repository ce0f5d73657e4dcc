/*
 * Result of creating an order: its status, total price and any group-buy id.
 */
package com.zenrelin.ahaschool.business.bean;

public class CreateOrderBean extends BusinessBean {
    public String order_status; //订单状态
    public Float order_price; //订单总价
    public String groupbuy_id; //拼团id
}
