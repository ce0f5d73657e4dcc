// Stand-in for the Sensors Analytics SDK (the served 5.2.1 lacks members the code calls, and its
// own classes need its SensorsDataAPI): records events in memory.
package com.sensorsdata.analytics.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Nothing is sent. Once started, every event and profile call is kept in
 * {@link #getRecordedEvents()}, oldest first: each record has "type" (track, profile_set,
 * profile_set_once, track_installation), "event" for events, "properties" (with the super
 * properties merged in), "time", and the custom data provider's "session_id", "track_id" and
 * "source". Before start the calls are taken and nothing is kept.
 */
public class SensorsDataAPI {

    public enum AutoTrackEventType {
        APP_START(1),
        APP_END(2),
        APP_CLICK(4),
        APP_VIEW_SCREEN(8);

        final int eventValue;

        AutoTrackEventType(int eventValue) {
            this.eventValue = eventValue;
        }
    }

    /**
     * Values reported with every event: the request's authorization, the session, a track id and
     * the source of the event.
     */
    public interface ICustomDataProvider {
        String getAuthorization();

        String getSessionId();

        long getTrackId();

        String getSource();
    }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private static final List<JSONObject> RECORDED = Collections.synchronizedList(new ArrayList<>());
    private static volatile ICustomDataProvider customDataProvider;

    private volatile boolean started;
    private volatile SAConfigOptions configOptions;
    private final EnumSet<AutoTrackEventType> autoTrackTypes = EnumSet.noneOf(AutoTrackEventType.class);
    private volatile boolean fragmentViewScreen;
    private final JSONObject superProperties = new JSONObject();
    private final Map<String, Long> timers = new HashMap<>();

    private SensorsDataAPI() {
    }

    public static void setCustomDataProvider(ICustomDataProvider provider) {
        customDataProvider = provider;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        INSTANCE.start(context, options == null ? new SAConfigOptions(null) : options);
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static SensorsDataAPI sharedInstance(Context context) {
        return INSTANCE;
    }

    public void enableAutoTrack(List<AutoTrackEventType> eventTypeList) {
        if (eventTypeList == null) {
            return;
        }
        synchronized (autoTrackTypes) {
            autoTrackTypes.addAll(eventTypeList);
        }
    }

    public void trackFragmentAppViewScreen() {
        fragmentViewScreen = true;
    }

    public void track(String eventName, JSONObject properties) {
        record("track", eventName, properties, true);
    }

    public void trackInstallation(String eventName, JSONObject properties) {
        record("track_installation", eventName, properties, true);
    }

    public void profileSet(JSONObject properties) {
        record("profile_set", null, properties, false);
    }

    public void profileSetOnce(JSONObject properties) {
        record("profile_set_once", null, properties, false);
    }

    public void registerSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        synchronized (superProperties) {
            copy(properties, superProperties);
        }
    }

    public void trackTimerStart(String eventName) {
        synchronized (timers) {
            timers.put(eventName, System.currentTimeMillis());
        }
    }

    /**
     * Records the event with "event_duration" in seconds since its timer started; without a
     * started timer it is recorded without a duration.
     */
    public void trackTimerEnd(String eventName, JSONObject properties) {
        Long start;
        synchronized (timers) {
            start = timers.remove(eventName);
        }
        JSONObject values = new JSONObject();
        copy(properties, values);
        if (start != null) {
            try {
                values.put("event_duration", (System.currentTimeMillis() - start) / 1000.0);
            } catch (Exception ignored) {
            }
        }
        track(eventName, values);
    }

    /**
     * Does nothing in this stub, while the SDK's flush sends queued events to the server; here
     * records simply stay in the list.
     */
    public void flush() {
    }

    /**
     * Not part of the SDK; returns a copy made under the list's lock, so callers may iterate while
     * events are still being added.
     */
    public static List<JSONObject> getRecordedEvents() {
        synchronized (RECORDED) {
            return new ArrayList<>(RECORDED);
        }
    }

    /**
     * Also stub-only; the list is static, so this clears what every caller has recorded.
     */
    public static void clearRecordedEvents() {
        RECORDED.clear();
    }

    boolean isAutoTrackEnabled(AutoTrackEventType type) {
        if (!started) {
            return false;
        }
        synchronized (autoTrackTypes) {
            if (autoTrackTypes.contains(type)) {
                return true;
            }
        }
        SAConfigOptions options = configOptions;
        return options != null && (options.autoTrackEventType & type.eventValue) != 0;
    }

    boolean isTrackFragmentAppViewScreenEnabled() {
        return fragmentViewScreen;
    }

    /** Records a page view of a screen, with its own name, address and properties. */
    void trackViewScreen(Object screen, String title) {
        if (screen == null || !isAutoTrackEnabled(AutoTrackEventType.APP_VIEW_SCREEN)) {
            return;
        }
        JSONObject values = new JSONObject();
        try {
            values.put("$screen_name", screen.getClass().getName());
            if (title != null) {
                values.put("$title", title);
            }
            if (screen instanceof ScreenAutoTracker) {
                ScreenAutoTracker tracker = (ScreenAutoTracker) screen;
                String url = tracker.getScreenUrl();
                if (url != null) {
                    values.put("$url", url);
                }
                copy(tracker.getTrackProperties(), values);
            }
        } catch (Exception ignored) {
        }
        track("$AppViewScreen", values);
    }

    private void start(Context context, SAConfigOptions options) {
        configOptions = options;
        if (started) {
            return;
        }
        started = true;
        Context appContext = context == null ? null : context.getApplicationContext();
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                private int startedActivities;

                @Override
                public void onActivityStarted(Activity activity) {
                    if (startedActivities++ == 0 && isAutoTrackEnabled(AutoTrackEventType.APP_START)) {
                        track("$AppStart", null);
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    trackViewScreen(activity, activity.getTitle() == null ? null : activity.getTitle().toString());
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // $AppEnd is recorded as soon as the last started activity stops, whereas the
                    // SDK waits out its session interval before ending the app session.
                    if (startedActivities > 0 && --startedActivities == 0 && isAutoTrackEnabled(AutoTrackEventType.APP_END)) {
                        track("$AppEnd", null);
                    }
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
    }

    private void record(String type, String eventName, JSONObject properties, boolean withSuperProperties) {
        if (!started) {
            return;
        }
        JSONObject values = new JSONObject();
        if (withSuperProperties) {
            synchronized (superProperties) {
                copy(superProperties, values);
            }
        }
        copy(properties, values);
        JSONObject record = new JSONObject();
        try {
            record.put("type", type);
            if (eventName != null) {
                record.put("event", eventName);
            }
            record.put("properties", values);
            record.put("time", System.currentTimeMillis());
            ICustomDataProvider provider = customDataProvider;
            if (provider != null) {
                record.put("session_id", provider.getSessionId());
                record.put("track_id", provider.getTrackId());
                record.put("source", provider.getSource());
            }
        } catch (Exception ignored) {
        }
        RECORDED.add(record);
        SAConfigOptions options = configOptions;
        if (options != null && options.logEnabled) {
            android.util.Log.i("SA.SensorsDataAPI", record.toString());
        }
    }

    private static void copy(JSONObject from, JSONObject to) {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                to.put(key, from.get(key));
            } catch (Exception ignored) {
            }
        }
    }
}
