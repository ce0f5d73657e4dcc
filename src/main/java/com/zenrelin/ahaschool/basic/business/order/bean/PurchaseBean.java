package com.zenrelin.ahaschool.basic.business.order.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * Wrapper around the purchase status.
 */
public class PurchaseBean extends BusinessBean {
    public PurchaseStatusBean purchase_info;
}
