/*
 * Response type whose data payload is a boxed Integer, possibly null.
 */
package com.zenrelin.ahaschool.business.response;

public class GroupBuyCountResponse extends BusinessResponse<Integer> {
}
