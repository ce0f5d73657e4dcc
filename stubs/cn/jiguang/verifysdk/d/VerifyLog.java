// Stand-in for the JVerification one-click login SDK (not served): reports that one-click login is not available here.
package cn.jiguang.verifysdk.d;

import android.util.Log;

/**
 * The login flow's log: steps go to the Android log.
 */
public class VerifyLog {

    private static volatile boolean finished;

    public static void report(int step, String message) {
        Log.d("VerifyLog", step + ": " + message);
    }

    public static void setFinished(boolean finished) {
        VerifyLog.finished = finished;
    }
}
