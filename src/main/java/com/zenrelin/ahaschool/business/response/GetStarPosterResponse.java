/*
 * Response type whose data payload is likewise a plain String value.
 */
package com.zenrelin.ahaschool.business.response;

public class GetStarPosterResponse extends BusinessResponse<String> {
}
