/*
 * Carries an Alipay payment outcome, either as a raw result map or as a success flag with a type
 * code.
 */
package com.zenrelin.ahaschool.eventbus;

import java.util.Map;

public class AliPayResultEvent {

    public boolean success;
    public int type;
    public Map<String, String> result;

    public AliPayResultEvent(Map<String, String> result) {
        this.result = result;
    }

    public AliPayResultEvent(boolean success, int type) {
        this.success = success;
        this.type = type;
    }
}
