/*
 * Binds a business response to a single PurchaseButtonBean payload, and adds no members.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;

public class RoomMemberButtonInfoResponse extends BusinessResponse<PurchaseButtonBean> {
}
