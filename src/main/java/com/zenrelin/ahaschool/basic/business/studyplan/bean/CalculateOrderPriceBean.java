package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 预览订单，计算订单价格的接口请求bean
 */
public class CalculateOrderPriceBean extends BusinessBean {
    /**
     * 快递费
     */
    public Float postage_price;
}
