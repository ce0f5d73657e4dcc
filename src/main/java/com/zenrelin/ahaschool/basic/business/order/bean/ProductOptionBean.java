/*
 * Holds one option ID, the element type of both option lists in ProductBean.
 */
package com.zenrelin.ahaschool.basic.business.order.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class ProductOptionBean extends BusinessBean {
    public String option_id;//商品属性ID
}
