/*
 * Reports a Huawei payment result with a type code; one constructor sets success, the other an
 * error code and leaves success false.
 */
package com.zenrelin.ahaschool.eventbus;

public class HuaweiPayResultEvent {

    public boolean success;
    public int errorCode;
    public int type;

    public HuaweiPayResultEvent() {
    }

    public HuaweiPayResultEvent(boolean success, int type) {
        this.success = success;
        this.type = type;
    }

    public HuaweiPayResultEvent(int errorCode, int type) {
        this.errorCode = errorCode;
        this.type = type;
    }
}
