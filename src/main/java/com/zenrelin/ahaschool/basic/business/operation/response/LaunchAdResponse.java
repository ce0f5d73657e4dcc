package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.LaunchAdBean;

/**
 * 启动页广告响应类
 */

public class LaunchAdResponse extends BusinessResponse<LaunchAdBean> {
}
