/*
 * Holds an account balance as a float field named coin.
 */
package com.zenrelin.ahaschool.basic.business.order.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class BalanceBean extends BusinessBean {
    public float coin;
}
