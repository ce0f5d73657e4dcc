/*
 * Response that declares no fields beyond those BusinessResponse provides.
 */
package com.zenrelin.ahaschool.business.response;

public class ReceiveGiftResponse extends BusinessResponse {
}
