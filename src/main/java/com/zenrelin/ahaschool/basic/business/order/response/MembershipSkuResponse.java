/*
 * Response for membership SKUs, whose data is a list of PurchaseButtonBean items from the course
 * package.
 */
package com.zenrelin.ahaschool.basic.business.order.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;

import java.util.List;

public class MembershipSkuResponse extends BusinessResponse<List<PurchaseButtonBean>> {


}
