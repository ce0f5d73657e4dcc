package com.zenrelin.ahaschool.basic.business.order.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class OrderInfoBean extends BusinessBean {
    /**
     * 订单ID 唯一标识订单的汤圆号
     */
    public String order_id;
    /**
     * 2 - 待支付 3 - 支付完成 4 - 支付超时==人工退款 5-全拼退款, 6 - 拼团进行中, 7 - 全团失败 ,8 - 全团退款中  ,9 - 全团退款已完成
     */
    public String order_status;

    /**
     * Only the string "3" counts as paid; null or any other status gives false.
     */
    public boolean isPaid() {
        return TextUtils.equals(order_status, "3");
    }
}
