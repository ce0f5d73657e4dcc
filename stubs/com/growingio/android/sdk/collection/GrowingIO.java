// Stand-in for the GrowingIO 2.x analytics SDK (not served): records what it is handed in memory.
package com.growingio.android.sdk.collection;

import android.content.Context;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps every record in {@link #getRecordedEvents()}, oldest first; each has a "type" and the
 * values it was handed. Records are kept only while data collection is enabled. Nothing is sent.
 */
public class GrowingIO {

    private static final List<JSONObject> RECORDED = Collections.synchronizedList(new ArrayList<>());
    private static GrowingIO instance;

    private final Configuration configuration;
    private volatile boolean dataCollect;

    private GrowingIO(Configuration configuration) {
        this.configuration = configuration;
        this.dataCollect = configuration.isDataCollectEnabled();
    }

    public static synchronized GrowingIO startWithConfiguration(Context context, Configuration configuration) {
        if (instance == null) {
            instance = new GrowingIO(configuration == null ? new Configuration() : configuration);
        }
        return instance;
    }

    /**
     * Before start this is an instance that collects nothing, so callers never meet null.
     */
    public static synchronized GrowingIO getInstance() {
        if (instance == null) {
            return new GrowingIO(new Configuration().disableDataCollect());
        }
        return instance;
    }

    public void enableDataCollect() {
        dataCollect = true;
    }

    public static void trackBanner(View banner, List<String> bannerContents) {
        JSONObject values = new JSONObject();
        try {
            values.put("view", banner == null ? JSONObject.NULL : banner.getClass().getName());
            values.put("contents", new JSONArray(bannerContents == null ? new ArrayList<String>() : bannerContents));
        } catch (Exception ignored) {
        }
        record("banner", values);
    }

    public static List<JSONObject> getRecordedEvents() {
        synchronized (RECORDED) {
            return new ArrayList<>(RECORDED);
        }
    }

    public static void clearRecordedEvents() {
        RECORDED.clear();
    }

    /**
     * Used by this stand-in's own classes (VdsAgent) to keep a record.
     */
    public static void record(String type, JSONObject values) {
        GrowingIO current;
        synchronized (GrowingIO.class) {
            current = instance;
        }
        if (current == null || !current.dataCollect) {
            return;
        }
        JSONObject record = new JSONObject();
        try {
            record.put("type", type);
            record.put("time", System.currentTimeMillis());
            if (current.configuration.getChannel() != null) {
                record.put("channel", current.configuration.getChannel());
            }
            record.put("values", values == null ? new JSONObject() : values);
        } catch (Exception ignored) {
        }
        RECORDED.add(record);
    }
}
