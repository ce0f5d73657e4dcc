/*
 * Response type whose data payload is a single SearchWordInfoBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.SearchWordInfoBean;

public class SearchWordPopularResponse extends BusinessResponse<SearchWordInfoBean> {
}
