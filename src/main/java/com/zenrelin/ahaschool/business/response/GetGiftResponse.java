package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.ChildGiftBean;

/**
 * 获取年龄对应的礼包
 */
public class GetGiftResponse extends BusinessResponse<ChildGiftBean>{
}
