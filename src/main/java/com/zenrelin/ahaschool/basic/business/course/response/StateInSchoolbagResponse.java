/*
 * Binds a business response to a single StateInSchoolbagBean payload, and adds no members.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.StateInSchoolbagBean;

public class StateInSchoolbagResponse extends BusinessResponse<StateInSchoolbagBean> {

}
