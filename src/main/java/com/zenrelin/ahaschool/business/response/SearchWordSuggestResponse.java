/*
 * Response type whose data payload is a list of plain strings.
 */
package com.zenrelin.ahaschool.business.response;

import java.util.List;

public class SearchWordSuggestResponse extends BusinessResponse<List<String>> {
}
