/*
 * Response type whose data payload is a single HomeStudyBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.HomeStudyBean;

public class HomeStudyResponse extends BusinessResponse<HomeStudyBean> {
}
