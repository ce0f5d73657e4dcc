package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.UserIpBean;

/**
 * 用户ip相关响应类
 */

public class UserIpResponse extends BusinessResponse<UserIpBean> {
}
