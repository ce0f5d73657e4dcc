/*
 * Binds a business response to a single GetQdlVideoGroupIdBean payload, and adds no members.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.GetQdlVideoGroupIdBean;

public class GetQdlVideoGroupIdResponse extends BusinessResponse<GetQdlVideoGroupIdBean> {
}
