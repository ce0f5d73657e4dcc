/*
 * Reports a Huawei account sign-in result with a success flag, plus either the AuthAccount or an
 * error code.
 */
package com.zenrelin.ahaschool.eventbus;

import com.huawei.hms.support.account.result.AuthAccount;

public class HuaweiAuthEvent {

    public boolean success;
    public AuthAccount authAccount;
    public int errorCode;

    public HuaweiAuthEvent(boolean success, AuthAccount authAccount) {
        this.success = success;
        this.authAccount = authAccount;
    }

    /**
     * The field not set here keeps its default, so authAccount stays null.
     */
    public HuaweiAuthEvent(boolean success, int errorCode) {
        this.success = success;
        this.errorCode = errorCode;
    }
}
