/*
 * Response type whose data payload is a single ProductDetailBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.ProductDetailBean;

public class ProductDetailResponse extends BusinessResponse<ProductDetailBean> {
}
