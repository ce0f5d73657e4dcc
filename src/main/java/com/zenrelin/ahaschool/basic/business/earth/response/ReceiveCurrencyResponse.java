package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.ReceiverCurrencyBean;

/**
 * 领取货币的结果.
 */
public class ReceiveCurrencyResponse extends BusinessResponse<ReceiverCurrencyBean> {

}
