/*
 * Response whose payload is a plain List of suggested search word strings.
 */
package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;

import java.util.List;

public class SearchWordSuggestResponse extends BusinessResponse<List<String>> {
}
