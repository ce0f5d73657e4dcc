/*
 * Response type whose data payload is a single LaunchAdBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.LaunchAdBean;

public class LaunchAdResponse extends BusinessResponse<LaunchAdBean> {
}
