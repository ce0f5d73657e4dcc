package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.HomeStudyNoAuthBean;

/**
 * des 首页班课未认证面板
 */
public class HomeStudyNoAuthResponse extends BusinessResponse<HomeStudyNoAuthBean> {
}
