/*
 * Response type that sets the business response's payload type to EarthPrivilegeTimeBean and adds
 * no members of its own.
 */
package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.EarthPrivilegeTimeBean;

public class EarthPrivilegeTimeResponse extends BusinessResponse<EarthPrivilegeTimeBean> {

}
