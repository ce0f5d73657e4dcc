// Stand-in for the JVerification one-click login SDK (not served): reports that one-click login is not available here.
package cn.jiguang.verifysdk.f;

import android.util.Log;

public class ErrorLogger {

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
