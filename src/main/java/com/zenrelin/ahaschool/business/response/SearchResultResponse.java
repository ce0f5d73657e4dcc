/*
 * Response type whose data payload is a single SearchResultBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.SearchResultBean;

public class SearchResultResponse extends BusinessResponse<SearchResultBean> {
}
