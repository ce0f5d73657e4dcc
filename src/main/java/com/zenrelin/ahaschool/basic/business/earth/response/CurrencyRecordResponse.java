package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.CurrencyRecordBean;

import java.util.List;

/**
 * 凭证类资产记录列表.
 */
public class CurrencyRecordResponse extends BusinessResponse<List<CurrencyRecordBean>> {

}
