/*
 * Writes messages to the Android log at a level chosen by log type, tagged with the current time,
 * the configured tag and the type's name. Nothing is written unless isShow returns true; this base
 * version returns false, so a subclass must override it to produce any output.
 */
package com.zenrelin.ahaschool.basic.util.log;

import android.text.TextUtils;
import android.util.Log;

import com.zenrelin.ahaschool.basic.util.DateUtil;

public class LogAdapter {
    private String tag = "ahaschool";

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void log(final LogType logType, final String msg) {
        log(logType, msg, null);
    }

    public void log(final LogType logType, final String msg, final Throwable throwable) {
        // Null or empty messages are dropped before anything else is checked.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (!isShow()) {
            return;
        }
        // INFO goes out as verbose, BUSINESS as info, WEB as debug and ERROR as error; NET is
        // written in info-level pieces without the throwable.
        switch (logType) {
            case INFO:
                Log.v(formatTag(logType), msg, throwable);
                break;
            case BUSINESS:
                Log.i(formatTag(logType), msg, throwable);
                break;
            case WEB:
                Log.d(formatTag(logType), msg, throwable);
                break;
            case NET:
                // Each step advances 3072 characters, so a 7000-character message prints as pieces
                // of 3072, 3072 and 856 characters.
                String logStr;
                // 防止单条日志过长的情况，对单条日志进行分段
                for (int i = 0; i < msg.length(); i += 3 * 1024) {
                    if (msg.length() <= i + 3 * 1024) {
                        //剩余字符串长度小于单条日志最大长度，直接输出剩余字符串
                        logStr = msg.substring(i);
                    } else {
                        logStr = msg.substring(i, i + 3 * 1024);
                    }
                    Log.i(formatTag(logType), logStr);
                }
                break;
            case ERROR:
                Log.e(formatTag(logType), msg, throwable);
                break;
            default:
                break;
        }
    }

    public String formatTag(final LogType logType) {
        // Produces a tag like "<time> == ahaschool - <name>"; the name part is left out when it is
        // empty.
        String tag = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss");
        tag += " == " + getTag();
        if (!TextUtils.isEmpty(logType.getName())) {
            tag += " - " + logType.getName();
        }
        return tag;
    }

    /**
     * 是否显示Log日志
     *
     * @return true 或者 false
     */
    public boolean isShow() {
        return false;
    }
}
