package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.CouponRecordBean;

/**
 * 查看优惠券记录请求响应类
 */

public class CheckCouponRecordResponse extends BusinessResponse<CouponRecordBean> {
}
