package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.EarthPrivilegeUpdateBean;

import java.util.List;

/**
 * 权益变更通知列表.
 */
public class EarthPrivilegeUpdateResponse extends BusinessResponse<List<EarthPrivilegeUpdateBean>> {

}
