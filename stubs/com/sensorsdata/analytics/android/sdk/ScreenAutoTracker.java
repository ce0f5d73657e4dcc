// Stand-in for the Sensors Analytics SDK (the served 5.2.1 lacks members the code calls, and its
// own classes need its SensorsDataAPI): records events in memory.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A screen that names itself and adds properties to its page-view events.
 */
public interface ScreenAutoTracker {
    String getScreenUrl();

    JSONObject getTrackProperties() throws JSONException;
}
