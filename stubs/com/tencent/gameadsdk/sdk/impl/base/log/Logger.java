// Stand-in for the missing part of the Tencent game-ad SDK copy (com/tencent/gameadsdk/sdk): the SDK's log (android.util.Log, tag TencentGameAD).
package com.tencent.gameadsdk.sdk.impl.base.log;

import android.util.Log;

import com.tencent.gameadsdk.sdk.impl.SdkCore;

public class Logger {

    private static final String TAG = "TencentGameAD";

    public static void debug(String message) {
        if (SdkCore.debug) {
            Log.d(TAG, message);
        }
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void info(String tag, String message) {
        Log.i(TAG, tag + ": " + message);
    }

    public static void error(String tag, String message) {
        Log.e(TAG, tag + ": " + message);
    }
}
