/*
 * Response type whose data payload is a single CheckVersionBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.CheckVersionBean;

public class CheckVersionResponse extends BusinessResponse<CheckVersionBean> {
}
