// Stand-in for the ThinkingData analytics SDK (not served): records events in memory.
package cn.thinkingdata.analytics;

import android.content.Context;
import android.provider.Settings;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holds what the app hands to ThinkingData: every event, user property call and login is kept in
 * {@link #getRecordedEvents()}, in order, so a caller or a test can read it. Nothing is sent.
 */
public class TDAnalytics {

    private static final List<JSONObject> RECORDED = Collections.synchronizedList(new ArrayList<>());
    private static Context context;
    private static String serverUrl;
    private static boolean logEnabled;
    private static long timeOffset;

    public static void init(Context context, String appId, String serverUrl) {
        TDAnalytics.context = context == null ? null : context.getApplicationContext();
        TDAnalytics.serverUrl = serverUrl;
        TDAnalyticsAPI.instance(appId);
    }

    public static void enableLog(boolean enable) {
        logEnabled = enable;
    }

    /**
     * The server time given is used for the time of every later record.
     */
    public static void calibrateTime(long timestamp) {
        timeOffset = timestamp - System.currentTimeMillis();
    }

    /**
     * Everything recorded so far, oldest first. Each record carries "#type", "#app_id", "#time"
     * and, for events, "#event_name" and "properties".
     */
    public static List<JSONObject> getRecordedEvents() {
        // The copy is taken under the list's lock, so a caller may iterate it or remove from it
        // while records keep arriving; the SDK itself offers no such read-back.
        synchronized (RECORDED) {
            return new ArrayList<>(RECORDED);
        }
    }

    /**
     * Records of the given type (for example "track") and event name; a null name matches all.
     */
    public static List<JSONObject> getRecordedEvents(String type, String eventName) {
        List<JSONObject> result = getRecordedEvents();
        for (Iterator<JSONObject> it = result.iterator(); it.hasNext(); ) {
            JSONObject record = it.next();
            if (!type.equals(record.optString("#type"))
                    || (eventName != null && !eventName.equals(record.optString("#event_name")))) {
                it.remove();
            }
        }
        return result;
    }

    public static void clearRecordedEvents() {
        RECORDED.clear();
    }

    /**
     * Used by this stand-in's own classes (the API and the auto-track helpers) to keep a record.
     */
    public static void record(String type, String appId, String eventName, JSONObject properties) {
        JSONObject record = new JSONObject();
        try {
            record.put("#type", type);
            record.put("#app_id", appId == null ? JSONObject.NULL : appId);
            record.put("#time", System.currentTimeMillis() + timeOffset);
            if (eventName != null) {
                record.put("#event_name", eventName);
            }
            // Properties are copied through their JSON text, so later edits by the caller leave
            // the kept record unchanged.
            record.put("properties", properties == null ? new JSONObject() : new JSONObject(properties.toString()));
        } catch (Exception e) {
            // a property that cannot be copied leaves the record without it
        }
        RECORDED.add(record);
        if (logEnabled) {
            android.util.Log.i("ThinkingData", record.toString());
        }
    }

    static String deviceId() {
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }
}
