/*
 * Holds one goods ID as listed in ProductBean.goods_courses.
 */
package com.zenrelin.ahaschool.basic.business.order.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class ProductGoodBean extends BusinessBean {
    public String goods_id;//用户购买本次商品后同时购买到的其他课程ID
}
