package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.NewUserGiftBean;

/**
 * 新用户礼包领取信息响应类
 */
public class CheckNewUserGiftResponse extends BusinessResponse<NewUserGiftBean> {
}
