/*
 * Request carrying a single free-text content string.
 */
package com.zenrelin.ahaschool.business.request;

public class FeedbackRequest extends BusinessRequest {

    public String content;
}
