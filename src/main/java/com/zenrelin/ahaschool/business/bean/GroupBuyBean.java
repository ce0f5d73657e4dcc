/*
 * Links one group buy to its product and order, with its completion status.
 */
package com.zenrelin.ahaschool.business.bean;

public class GroupBuyBean extends BusinessBean {

    public String groupbuy_id;

    public String product_id;

    public String accomplish_status;

    public String order_id;
}
