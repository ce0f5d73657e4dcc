package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.AdvertisementBean;

import java.util.List;

/**
 * 首页发现列表广告响应类
 */

public class CommonAdvertisementResponse extends BusinessResponse<List<AdvertisementBean>> {
}
