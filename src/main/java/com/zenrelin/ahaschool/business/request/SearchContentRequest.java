/*
 * Carries a search keyword and a channel value for content search.
 */
package com.zenrelin.ahaschool.business.request;

public class SearchContentRequest extends BusinessRequest {
    public String keyword;
    public String channel;
}
