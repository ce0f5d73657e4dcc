package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.UserInfoBean;

/**
 * Response whose data field holds a single UserInfoBean.
 */
public class UserInfoResponse extends BusinessResponse<UserInfoBean> {
}
