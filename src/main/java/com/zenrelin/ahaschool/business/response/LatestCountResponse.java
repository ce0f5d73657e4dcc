/*
 * Response whose payload is one string held in the public data field.
 */
package com.zenrelin.ahaschool.business.response;

public class LatestCountResponse extends BusinessResponse {

    public String data;
}
