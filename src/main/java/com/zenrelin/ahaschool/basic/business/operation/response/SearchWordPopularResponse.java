/*
 * Response for popular search words, carrying one SearchWordInfoBean rather than a plain list.
 */
package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.SearchWordInfoBean;

public class SearchWordPopularResponse extends BusinessResponse<SearchWordInfoBean> {
}
