/*
 * Response for home billboard data, carrying one BillboardBean as its typed payload.
 */
package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.BillboardBean;

public class HomeBillboardResponse extends BusinessResponse<BillboardBean> {
}
