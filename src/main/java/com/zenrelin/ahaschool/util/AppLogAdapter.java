/*
 * Log adapter that passes every message to the base LogAdapter, then reports BUSINESS and ERROR
 * entries to analytics as an "error_throw_android" event. ERROR entries also show a toast outside
 * production.
 */
package com.zenrelin.ahaschool.util;

import android.util.Log;

import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.log.LogAdapter;
import com.zenrelin.ahaschool.basic.util.log.LogType;
import com.zenrelin.ahaschool.framework.App;

import java.util.HashMap;

public class AppLogAdapter extends LogAdapter {
    @Override
    public boolean isShow() {
        // Visibility depends only on Environment.ENVIRONMENT being above 100.
        return Environment.ENVIRONMENT > 100;
    }

    @Override
    public void log(LogType logType, String message, Throwable throwable) {
        // The base handling runs first for every log type; reporting below is added only for
        // BUSINESS and ERROR.
        super.log(logType, message, throwable);
        if (logType == LogType.BUSINESS) {
            post(message, throwable);
        } else if (logType == LogType.ERROR) {
            post(message, throwable);

            // 弹吐司提示上报日志
            if (!Environment.isProduct()) {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), "caught exception, please check our log, msg = " + message);
            }
        }
    }

    private void post(final String content, final Throwable throwable) {
        HashMap<String, Object> properties = new HashMap<>();
        // Log.getStackTraceString returns an empty string for a null throwable, so messages
        // without an exception still post.
        properties.put("custom_error_throwable", Log.getStackTraceString(throwable));
        properties.put("custom_error_content", content);
        EventAnalyticsUtil.onEvent("error_throw_android", properties);
    }
}
