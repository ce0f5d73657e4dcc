package com.zenrelin.ahaschool.basic.business.earth.response.order;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.order.EarthCommodityBean;

import java.util.List;

/**
 * @desc 商品列表
 */

public class CommodityListResponse extends BusinessResponse<List<EarthCommodityBean>> {
}
