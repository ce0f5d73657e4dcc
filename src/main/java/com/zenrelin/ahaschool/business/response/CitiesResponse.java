/*
 * Response type whose data payload is a plain String, not a bean.
 */
package com.zenrelin.ahaschool.business.response;

public class CitiesResponse extends BusinessResponse<String> {
}
