package com.zenrelin.ahaschool.basic.business.earth.response.order;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.order.PrivilegeGainedBean;

import java.util.List;

/**
 * @desc 我的权益列表
 */

public class PrivilegeGainedListResponse extends BusinessResponse<List<PrivilegeGainedBean>> {
}
