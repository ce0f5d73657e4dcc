/*
 * Wraps the ThinkingData analytics SDK in static helpers that all pass one app id, resolved once
 * by getAppId and then cached. initThinkingAnalyticsSdk starts the SDK with the application
 * context and the fixed server URL, then installs super properties (account, platform, channel).
 * The other methods track events, start timed events, flush, and read the device id, all for that
 * same app id.
 */
package com.zenrelin.ahaschool.dora;

import android.text.TextUtils;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.TDAnalyticsAPI;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DoraThinkingAnalyticsSdkUtil {

    private static final String SERVER_URL = "https://ta.analytics.example";
    /**
     * Cached app id; filled on the first getAppId call and never cleared in this class.
     */
    private static String appId;

    private DoraThinkingAnalyticsSdkUtil() {
    }

    public static void initThinkingAnalyticsSdk() {
        TDAnalytics.init(App.getInstance().getApplicationContext(), getAppId(), SERVER_URL);
        resetSuperProperties();
    }

    /**
     * Values are read at call time, so call this again after the user id or channel changes if
     * later events should carry the new values.
     */
    public static void resetSuperProperties() {
        try {
            JSONObject taSuperPro = new JSONObject();
            taSuperPro.put("account_id", DoraAccountManager.getUserId());
            taSuperPro.put("client", "android");
            taSuperPro.put("channel", Build.getPublishChannel());
            TDAnalyticsAPI.setSuperProperties(taSuperPro, getAppId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void track(String eventName) {
        DoraThinkingAnalyticsSdkUtil.track(eventName, null);
    }

    /**
     * With params, each map entry is copied into a JSONObject, e.g. {page=home} gives
     * {"page":"home"}; any exception while copying or tracking is printed and the event is not
     * sent.
     */
    public static void track(String eventName, Map<String, Object> params) {
        if (null == params) {
            TDAnalyticsAPI.track(eventName, null, getAppId());
            Logger.info("onTaEvent: " + eventName);
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                properties.put(entry.getKey(), entry.getValue());
            }
            TDAnalyticsAPI.track(eventName, properties, getAppId());
            Logger.info("onTaEvent: " + eventName + "-" + properties.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackTimeEvent(String eventName) {
        TDAnalyticsAPI.timeEvent(eventName, getAppId());
    }

    public static void flush() {
        TDAnalyticsAPI.flush(getAppId());
    }

    public static String getDistinctId() {
        return TDAnalyticsAPI.getPresetProperties(getAppId()).toEventPresetProperties().optString("#device_id");
    }

    /**
     * Production and UAT share one resource id and every other environment uses the dev one;
     * TextUtils.isEmpty treats null and empty alike, so an empty resource string is looked up
     * again on each call.
     */
    private static String getAppId() {
        if (TextUtils.isEmpty(appId)) {
            if (Environment.isProduct() || Environment.isUAT()) {
                appId = App.getInstance().getString(R.string.dora_thinking_analytics_app_id);
            } else {
                appId = App.getInstance().getString(R.string.dora_thinking_analytics_app_id_dev);
            }
        }
        return appId;
    }
}
