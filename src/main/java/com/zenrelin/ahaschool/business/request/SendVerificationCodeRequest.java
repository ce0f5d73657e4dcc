/*
 * Requests a verification code for a mobile number and country code.
 */
package com.zenrelin.ahaschool.business.request;

public class SendVerificationCodeRequest extends BusinessRequest {
    public String country_code;
    public String mobile;
    public String channel;
    public String type;
}
