package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 报名成功领取货币
 */
public class ReceiverCurrencyBean extends BusinessBean {

    /**
     * 可被领取的元素地球币数量
     */
    public int aec;
}
