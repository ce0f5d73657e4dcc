/*
 * Request fields for cancelling an order, naming both the user and the order by its number.
 */
package com.zenrelin.ahaschool.basic.business.order.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class CancelOrderRequest extends BusinessRequest {

    /**
     * 用户ID
     */
    public String user_id;

    /**
     * 订单编号
     */
    public String order_id;

}
