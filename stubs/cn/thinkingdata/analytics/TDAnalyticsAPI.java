// Stand-in for the ThinkingData analytics SDK (not served): records events in memory.
package cn.thinkingdata.analytics;

import android.webkit.WebView;

import cn.thinkingdata.analytics.model.TDFirstEventModel;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Calls addressed to one instance by its app id. Events get the instance's super properties
 * merged in (the event's own values win) and are kept by {@link TDAnalytics#getRecordedEvents()}.
 */
public class TDAnalyticsAPI {

    private static final Map<String, TDAnalyticsAPI> INSTANCES = new HashMap<>();

    private final String appId;
    private final JSONObject superProperties = new JSONObject();
    private final Map<String, Long> timedEvents = new HashMap<>();
    private final Set<String> firstCheckIds = new HashSet<>();
    private String accountId;
    private int autoTrackTypes;

    private TDAnalyticsAPI(String appId) {
        this.appId = appId;
    }

    static synchronized TDAnalyticsAPI instance(String appId) {
        TDAnalyticsAPI api = INSTANCES.get(appId);
        if (api == null) {
            api = new TDAnalyticsAPI(appId);
            INSTANCES.put(appId, api);
        }
        return api;
    }

    public static void enableAutoTrack(int autoTrackEventType, String appId) {
        instance(appId).autoTrackTypes = autoTrackEventType;
    }

    public static void login(String accountId, String appId) {
        TDAnalyticsAPI api = instance(appId);
        api.accountId = accountId;
        JSONObject properties = new JSONObject();
        try {
            properties.put("#account_id", accountId == null ? JSONObject.NULL : accountId);
        } catch (Exception ignored) {
        }
        TDAnalytics.record("login", appId, null, properties);
    }

    public static void userSet(JSONObject properties, String appId) {
        instance(appId);
        TDAnalytics.record("user_set", appId, null, properties);
    }

    public static void userSetOnce(JSONObject properties, String appId) {
        instance(appId);
        TDAnalytics.record("user_setOnce", appId, null, properties);
    }

    public static void setSuperProperties(JSONObject superProperties, String appId) {
        TDAnalyticsAPI api = instance(appId);
        if (superProperties == null) {
            return;
        }
        synchronized (api.superProperties) {
            for (Iterator<String> keys = superProperties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    api.superProperties.put(key, superProperties.get(key));
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static void track(String eventName, String appId) {
        track(eventName, null, appId);
    }

    public static void track(String eventName, JSONObject properties, String appId) {
        instance(appId).trackEvent(eventName, properties);
    }

    /**
     * A first event is kept once per check id (the device id when none is set).
     */
    public static void track(TDFirstEventModel event, String appId) {
        TDAnalyticsAPI api = instance(appId);
        String checkId = event.getFirstCheckId();
        if (checkId == null || checkId.isEmpty()) {
            checkId = TDAnalytics.deviceId();
        }
        synchronized (api.firstCheckIds) {
            if (!api.firstCheckIds.add(event.getEventName() + "\u0000" + checkId)) {
                return;
            }
        }
        api.trackEvent(event.getEventName(), event.getProperties());
    }

    public static void timeEvent(String eventName, String appId) {
        TDAnalyticsAPI api = instance(appId);
        synchronized (api.timedEvents) {
            api.timedEvents.put(eventName, System.currentTimeMillis());
        }
    }

    public static void flush(String appId) {
        instance(appId);
    }

    public static void setJsBridge(WebView webView, String appId) {
        instance(appId);
    }

    public static TDPresetProperties getPresetProperties(String appId) {
        instance(appId);
        return new TDPresetProperties(TDAnalytics.deviceId());
    }

    private void trackEvent(String eventName, JSONObject properties) {
        JSONObject merged = new JSONObject();
        try {
            synchronized (superProperties) {
                for (Iterator<String> keys = superProperties.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    merged.put(key, superProperties.get(key));
                }
            }
            if (properties != null) {
                for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    merged.put(key, properties.get(key));
                }
            }
            Long start;
            synchronized (timedEvents) {
                start = timedEvents.remove(eventName);
            }
            if (start != null) {
                merged.put("#duration", (System.currentTimeMillis() - start) / 1000.0);
            }
            if (accountId != null) {
                merged.put("#account_id", accountId);
            }
        } catch (Exception ignored) {
        }
        TDAnalytics.record("track", appId, eventName, merged);
    }

    /**
     * Used by this stand-in's auto-track helpers: records an auto-track event on every instance
     * that enabled auto tracking.
     */
    public static void recordAutoTrack(String eventName, JSONObject properties) {
        TDAnalyticsAPI[] apis;
        synchronized (TDAnalyticsAPI.class) {
            apis = INSTANCES.values().toArray(new TDAnalyticsAPI[0]);
        }
        for (TDAnalyticsAPI api : apis) {
            if (api.autoTrackTypes != 0) {
                api.trackEvent(eventName, properties);
            }
        }
    }
}
