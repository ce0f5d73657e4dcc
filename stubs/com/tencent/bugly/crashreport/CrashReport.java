/*
 * Stand-in for the Bugly crash reporting SDK. The served com.tencent.bugly:crashreport starts an
 * upload thread that fails on this host (Robolectric) and its crash handler then ends the whole
 * process; crash reporting is a service that is not rebuilt here. This one keeps what it is
 * handed (the strategy and the user data) and reports nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CrashReport {

    private static final Map<String, String> USER_DATA = new ConcurrentHashMap<>();
    private static UserStrategy strategy;

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy userStrategy) {
        strategy = userStrategy;
    }

    public static void putUserData(Context context, String key, String value) {
        USER_DATA.put(key, value == null ? "" : value);
    }

    /**
     * Not part of Bugly's CrashReport; it hands out the live map, so callers also see later puts.
     */
    public static Map<String, String> getUserData() {
        return USER_DATA;
    }

    public static UserStrategy getStrategy() {
        return strategy;
    }

    public static class UserStrategy {
        private String deviceId;
        private String deviceModel;
        private String appChannel;

        public UserStrategy(Context context) {
        }

        public void setDeviceID(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }
    }
}
