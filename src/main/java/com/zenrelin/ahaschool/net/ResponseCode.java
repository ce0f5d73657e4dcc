/*
 * Integer result codes, named as constants, that network handling can compare against, with zero
 * named as success.
 */
package com.zenrelin.ahaschool.net;

public class ResponseCode {

    public static final int SUCCESS = 0;
    public static final int AUTH_ERROR = 1000;
    public static final int WX_HAS_BIND = 1002;
    public static final int TOKEN_INVALID = 5000;
    public static final int DEVICE_REMOVED = 5100;
    public static final int DEVICE_BLACKLIST = 5200;
}
