/*
 * Holds search parameters: a keyword, an integer age and a channel string.
 */
package com.zenrelin.ahaschool.basic.business.operation.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class SearchContentRequest extends BusinessRequest {
    public String keyword;
    public int age;
    public String channel;
}
