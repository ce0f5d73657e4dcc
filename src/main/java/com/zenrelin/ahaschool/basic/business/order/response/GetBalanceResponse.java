package com.zenrelin.ahaschool.basic.business.order.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.order.bean.BalanceBean;

/**
 * 账号余额查询响应实体
 */

public class GetBalanceResponse extends BusinessResponse<BalanceBean> {

}
