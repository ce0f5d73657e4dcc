/*
 * Extends raw BusinessResponse, so data is untyped; adds a remote_ip string.
 */
package com.zenrelin.ahaschool.business.response;

public class UserIpResponse extends BusinessResponse {

    public String remote_ip;
}
