/*
 * Binds a business response to a single NewProductDetailBean payload, and adds no members.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.NewProductDetailBean;

public class NewProductDetailResponse extends BusinessResponse<NewProductDetailBean> {

}
