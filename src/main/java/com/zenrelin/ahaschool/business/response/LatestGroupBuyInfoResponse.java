package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.GroupBuyDetailBean;

/**
 * des 获取最新一期拼团信息的接口返回实体
 */
public class LatestGroupBuyInfoResponse extends BusinessResponse<GroupBuyDetailBean> {
}
