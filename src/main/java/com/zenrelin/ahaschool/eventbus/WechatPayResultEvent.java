/*
 * Event holder for a payment outcome. result is meant to be one of the three RESULT_ constants but
 * is not checked, type is passed through as given, and withholdingPlatform is optional.
 */
package com.zenrelin.ahaschool.eventbus;

public class WechatPayResultEvent {

    public static final int RESULT_SUCCESS = 1;//支付成功
    public static final int RESULT_FAIL = 2;//支付失败
    public static final int RESULT_UNINSTALL = 3;//未安装微信
    public int result;
    public int type;
    public String withholdingPlatform;

    public WechatPayResultEvent(int result, int type) {
        // Delegates with a null withholdingPlatform, so subscribers must accept null in that
        // field.
        this(result,type,null);
    }

    public WechatPayResultEvent(int result, int type, String withholdingPlatform) {
        this.result = result;
        this.type = type;
        this.withholdingPlatform = withholdingPlatform;
    }
}
