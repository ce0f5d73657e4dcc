/*
 * Response whose data is a single ProductDetailBean holding one product's details.
 */
package com.zenrelin.ahaschool.basic.business.order.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.order.bean.ProductDetailBean;

public class ProductDetailResponse extends BusinessResponse<ProductDetailBean> {

}
