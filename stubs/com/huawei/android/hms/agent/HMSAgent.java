// Stand-in for the old Huawei HMS agent (not served): HMS is not available here; sign-in and pay answer with a failure code.
package com.huawei.android.hms.agent;

import android.app.Activity;

import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;

public class HMSAgent {

    /** The failure code handed to every handler: HMS is not available. */
    public static final int NOT_AVAILABLE = -1000;

    public interface ConnectHandler {
        void onConnect(int resultCode);
    }

    public interface CheckUpdateHandler {
        void onResult(int resultCode);
    }

    /**
     * The handler hears NOT_AVAILABLE before this returns; the real agent answers later, once its
     * attempt to reach HMS has succeeded or failed.
     */
    public static void connect(Activity activity, ConnectHandler handler) {
        if (handler != null) {
            handler.onConnect(NOT_AVAILABLE);
        }
    }

    public static void checkUpdate(Activity activity, CheckUpdateHandler handler) {
        if (handler != null) {
            handler.onResult(NOT_AVAILABLE);
        }
    }

    public static class Hwid {

        public interface SignInHandler {
            void onResult(int statusCode, AuthAccount account);
        }

        public static void signIn(boolean forceLogin, SignInHandler handler) {
            if (handler != null) {
                handler.onResult(NOT_AVAILABLE, null);
            }
        }
    }

    public static class Pay {

        public interface PayHandler {
            void onResult(int statusCode, PayResultInfo payResult);
        }

        /** Nothing is paid: the handler hears the failure code and no result. */
        public static void pay(PayReq payReq, PayHandler handler) {
            if (handler != null) {
                handler.onResult(NOT_AVAILABLE, null);
            }
        }
    }
}
