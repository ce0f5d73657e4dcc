/*
 * Integer result codes from the server, kept as constants for comparison; SUCCESS is 0, the same
 * value LogInterceptor checks before sending a business log, and ERROR is the only negative one.
 */
package com.zenrelin.ahaschool.basic.net;

public class ResponseCode {
    public static final int SUCCESS = 0;
    public static final int AUTH_ERROR = 1000;// token验证失败，服务器解析token异常 或者 token过期
    public static final int TOKEN_INVALID = 5000;//登录失效
    public static final int DEVICE_REMOVED = 5100;//设备被移除
    public static final int DEVICE_BLACKLIST = 5200;//设备被列入黑名单
    public static final int INVALID_CHILD_ID = 5300;//孩子id无效
    public static final int SYSTEM_UPGRADING = 50200;
    public static final int WX_HAS_BIND = 1002;
    public static final int REQUEST_MOBILE_BIND = 702222;
    public static final int VERSION_LOW = 738002;
    public static final int ERROR = -999;
}
