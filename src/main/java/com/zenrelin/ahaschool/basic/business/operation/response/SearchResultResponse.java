/*
 * Response for search results, typed to carry one SearchResultBean as payload.
 */
package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.SearchResultBean;

public class SearchResultResponse extends BusinessResponse<SearchResultBean> {
}
