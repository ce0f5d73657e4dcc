package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.CurrencyDetailBean;

import java.util.List;

/**
 * 货币类资产详情: one entry per type asked for.
 */
public class CurrencyDetailResponse extends BusinessResponse<List<CurrencyDetailBean>> {

}
