package com.zenrelin.ahaschool.service;

import cn.jpush.android.service.JCommonService;

/**
 * @des 自定义的极光推送服务
 */
public class AhaschoolPushService extends JCommonService {
}
