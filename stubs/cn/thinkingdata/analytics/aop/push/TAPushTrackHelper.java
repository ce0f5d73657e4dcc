// Stand-in for the ThinkingData analytics SDK's push-tracking helper (not served): records the
// push token and clicks it is handed in memory, through TDAnalytics.
package cn.thinkingdata.analytics.aop.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.TDAnalyticsAPI;

import org.json.JSONObject;

public class TAPushTrackHelper {

    /**
     * These three are empty in this stub, so an intent that opens the app records no push click.
     * The SDK's helper reads push data from such intents and reports it.
     */
    public static void onCreateIntent(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void trackBroadcastReceiverNotification(BroadcastReceiver receiver, Context context, Intent intent) {
    }

    public static void onJPushTokenRegister(String registrationId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("jiguang_id", registrationId == null ? JSONObject.NULL : registrationId);
        } catch (Exception ignored) {
        }
        TDAnalytics.record("push_token", null, null, properties);
    }

    public static void trackJPushClickNotification(String extras, String title, String content, String msgId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("#ops_push_extras", extras == null ? JSONObject.NULL : extras);
            properties.put("#ops_push_title", title == null ? JSONObject.NULL : title);
            properties.put("#ops_push_content", content == null ? JSONObject.NULL : content);
            if (msgId != null) {
                properties.put("#ops_push_id", msgId);
            }
        } catch (Exception ignored) {
        }
        TDAnalyticsAPI.recordAutoTrack("ops_push_click", properties);
    }
}
