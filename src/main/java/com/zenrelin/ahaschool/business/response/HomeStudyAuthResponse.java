package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.HomeStudyAuthBean;

/**
 * des 首页班课已认证面板
 */
public class HomeStudyAuthResponse extends BusinessResponse<HomeStudyAuthBean> {
}
