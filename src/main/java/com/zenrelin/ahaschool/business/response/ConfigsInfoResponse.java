package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.MetaConfigBean;

/**
 * des 获取系统配置的返回实体
 */
public class ConfigsInfoResponse extends BusinessResponse<MetaConfigBean> {
}
