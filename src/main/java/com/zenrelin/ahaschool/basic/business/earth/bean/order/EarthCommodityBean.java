package com.zenrelin.ahaschool.basic.business.earth.bean.order;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 商品; nothing reads its fields yet.
 */
public class EarthCommodityBean extends BusinessBean {
}
