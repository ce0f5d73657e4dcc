/*
 * Response type whose data payload is a plain String value.
 */
package com.zenrelin.ahaschool.business.response;

public class GetPosterIdResponse extends BusinessResponse<String> {
}
