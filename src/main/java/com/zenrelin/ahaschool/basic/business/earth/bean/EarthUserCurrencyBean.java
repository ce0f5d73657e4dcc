/*
 * Holds a user's currency account, its id and available balance. EarthAccountInfoBean compares
 * only amount when checking equality.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class EarthUserCurrencyBean extends BusinessBean {

    /**
     * 用户编码
     */
    public String id;

    /**
     * 用户可用元素地球币数量 数量>=0
     */
    public int amount;
}
