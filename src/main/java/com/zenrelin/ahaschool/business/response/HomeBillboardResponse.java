/*
 * Response type whose data payload is a single BillboardBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.BillboardBean;

public class HomeBillboardResponse extends BusinessResponse<BillboardBean> {
}
