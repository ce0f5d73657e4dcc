// Stand-in for the Sensors Analytics SDK (the served 5.2.1 lacks members the code calls, and its
// own classes need its SensorsDataAPI): records events in memory.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * Clicks are recorded as "$AppClick" when click auto-tracking is on; a resumed fragment is
 * recorded as "$AppViewScreen" when fragment page views are tracked. The web calls come after the
 * app's own load, so they do nothing here.
 */
public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        trackClick(describe(view));
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        JSONObject values = new JSONObject();
        put(values, "$element_type", dialog == null ? "Dialog" : dialog.getClass().getName());
        put(values, "$element_position", String.valueOf(which));
        trackClick(values);
    }

    public static void trackListView(AdapterView<?> parent, View view, int position) {
        JSONObject values = describe(view);
        put(values, "$element_position", String.valueOf(position));
        trackClick(values);
    }

    public static void trackExpandableListViewOnChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition) {
        JSONObject values = describe(view);
        put(values, "$element_position", groupPosition + ":" + childPosition);
        trackClick(values);
    }

    public static void trackMenuItem(Object screen, MenuItem item) {
        JSONObject values = new JSONObject();
        put(values, "$element_type", "MenuItem");
        if (item != null) {
            put(values, "$element_id", String.valueOf(item.getItemId()));
            put(values, "$element_content", item.getTitle() == null ? null : item.getTitle().toString());
        }
        put(values, "$screen_name", screen == null ? null : screen.getClass().getName());
        trackClick(values);
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
        SensorsDataAPI api = SensorsDataAPI.sharedInstance();
        if (api.isTrackFragmentAppViewScreenEnabled()) {
            api.trackViewScreen(fragment, null);
        }
    }

    /**
     * Ignored here, as are onFragmentViewCreated and trackOnHiddenChanged, so fragment page views
     * come only from trackFragmentResume; the SDK also follows these visibility changes.
     */
    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void loadUrl2(View webView, String url) {
    }

    public static void loadDataWithBaseURL2(View webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    }

    private static void trackClick(JSONObject values) {
        SensorsDataAPI api = SensorsDataAPI.sharedInstance();
        if (api.isAutoTrackEnabled(SensorsDataAPI.AutoTrackEventType.APP_CLICK)) {
            api.track("$AppClick", values);
        }
    }

    private static JSONObject describe(View view) {
        JSONObject values = new JSONObject();
        if (view == null) {
            return values;
        }
        put(values, "$element_type", view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            String id;
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                id = String.valueOf(view.getId());
            }
            put(values, "$element_id", id);
        }
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            put(values, "$element_content", ((TextView) view).getText().toString());
        }
        put(values, "$screen_name", view.getContext() == null ? null : view.getContext().getClass().getName());
        return values;
    }

    private static void put(JSONObject values, String key, Object value) {
        if (value == null) {
            return;
        }
        try {
            values.put(key, value);
        } catch (Exception ignored) {
        }
    }
}
