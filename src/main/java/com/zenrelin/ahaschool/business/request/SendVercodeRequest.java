/*
 * Request naming a mobile number, with type and channel as strings.
 */
package com.zenrelin.ahaschool.business.request;

public class SendVercodeRequest extends BusinessRequest {

    public String mobile;

    public String type;

    public String channel;
}
