package com.zenrelin.ahaschool.basic.business.earth.bean.order;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 订单信息; nothing reads its fields yet.
 */
public class EarthOrderInfoBean extends BusinessBean {
}
