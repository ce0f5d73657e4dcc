/*
 * Logging helpers that tag each message with a category code and route it through writeLog to
 * android.util.Log. Output is gated by IS_SHOW, which is false, so writeLog returns before
 * printing anything. Error logging still reports every error to Bugtags, independently of that
 * switch.
 */
package com.zenrelin.ahaschool.util;

import android.util.Log;

import com.bugtags.library.Bugtags;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.framework.App;

public class LogUtil {
    /**
     * Distinct category codes matched by the switch in writeLog; any other value falls to the
     * default branch and is dropped.
     */
    public static final int BUSINESS = 0xfc;
    public static final int MSG = 0xfb;
    public static final Boolean IS_SHOW = false;
    public static final int ERROR = 0xfa;
    public static final int NET = 0xfd;
    public static final int WEB = 0xfe;
    public static final String TAG = "ahaschool";

    public static void log(String content) {
        writeLog(MSG, content);
    }

    public static void log(String string, Exception e) {
        writeLog(MSG, string + "\n" + StringUtil.getExceptionInfo(e));
    }

    public static void logBusiness(String content) {
        writeLog(BUSINESS, content);
    }

    public static void logNet(String content) {
        writeLog(NET, content);
    }

    /**
     * Wraps the text in a RuntimeException with an empty prefix, so the reported message is a
     * newline followed by that exception's info.
     */
    public static void logError(String content) {
        logError("", new RuntimeException(content));
    }

    public static void logError(String content, Throwable throwable) {
        String errorMessage = content + "\n" + StringUtil.getExceptionInfo(throwable);
        writeLog(ERROR, errorMessage);
        // The combined message and stack info is re-wrapped in a new RuntimeException before it is
        // sent to Bugtags.
        Bugtags.sendException(new RuntimeException(errorMessage));
    }

    private static void writeLog(int logLevel, String content) {
        // A null message becomes an empty string, so the string handling below needs no null
        // checks.
        if (content == null) {
            content = "";
        }
        if (!IS_SHOW) return;
        switch (logLevel) {
            case LogUtil.MSG:
                Log.v(getLogTag(), content);
                break;
            case LogUtil.NET:
                printNetLog(getLogTag() + " - NET", content);
                break;
            case LogUtil.ERROR:
                // Outside the production environment, errors also raise a toast carrying the
                // message.
                if (!Environment.isProduct()) {
                    CommonUtil.showToast(App.getInstance(), "caught exception, please check our log, msg = " + content);
                }
                Log.e(getLogTag() + " - ERROR", content);
                break;
            case LogUtil.WEB:
                Log.d(getLogTag() + " - WEB", content);
                break;
            case LogUtil.BUSINESS:
                Log.i(getLogTag() + " - BUSINESS", content);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the tag from a yyyyMMddHHmmss timestamp followed by " == ahaschool", so each line
     * carries its own time.
     */
    private static String getLogTag() {
        return DateUtil.getCurrentDateTime("yyyyMMddHHmmss") + " == " + TAG;
    }

    /**
     * Splits trimmed network text into 3072-character pieces: 7000 characters give pieces 0–3072,
     * 3072–6144 and 6144–7000, with the last end clamped to the length; empty text prints nothing.
     */
    private static void printNetLog(String tag, String content) {
        int maxLogSize = 3 * 1024;
        content = content.trim();
        for (int i = 0; i * maxLogSize < content.length(); i++) {
            int start = i * maxLogSize;
            int end = (i + 1) * maxLogSize;
            end = end > content.length() ? content.length() : end;
            Log.i(tag, content.substring(start, end));
        }
    }
}
