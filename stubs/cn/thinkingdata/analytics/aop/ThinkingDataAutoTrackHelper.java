// Stand-in for the ThinkingData analytics SDK's auto-track helpers (not served): records the
// clicks it is handed in memory, through TDAnalytics.
package cn.thinkingdata.analytics.aop;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.thinkingdata.analytics.TDAnalyticsAPI;

import org.json.JSONObject;

/**
 * Each call records one "ta_app_click" event (on every instance with auto tracking enabled),
 * naming the element that was clicked.
 */
public class ThinkingDataAutoTrackHelper {

    static final String APP_CLICK = "ta_app_click";

    /**
     * This stub records every click it is handed. The SDK's helper first checks its ignore
     * settings for views and activities, and whether click tracking is enabled, before it records
     * a click.
     */
    public static void trackViewOnClick(View view) {
        TDAnalyticsAPI.recordAutoTrack(APP_CLICK, describe(view));
    }

    public static void trackViewOnClick(View view, String properties) {
        trackViewOnClick(view);
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("#element_type", dialog == null ? "Dialog" : dialog.getClass().getName());
            properties.put("#element_position", which);
        } catch (Exception ignored) {
        }
        TDAnalyticsAPI.recordAutoTrack(APP_CLICK, properties);
    }

    public static void trackListView(AdapterView<?> parent, View view, int position) {
        JSONObject properties = describe(view);
        try {
            properties.put("#element_position", position);
        } catch (Exception ignored) {
        }
        TDAnalyticsAPI.recordAutoTrack(APP_CLICK, properties);
    }

    public static void trackExpandableListViewOnChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition) {
        JSONObject properties = describe(view);
        try {
            properties.put("#element_position", groupPosition + ":" + childPosition);
        } catch (Exception ignored) {
        }
        TDAnalyticsAPI.recordAutoTrack(APP_CLICK, properties);
    }

    public static void trackMenuItem(Object screen, MenuItem item) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("#element_type", "MenuItem");
            if (item != null) {
                properties.put("#element_id", item.getItemId());
                if (item.getTitle() != null) {
                    properties.put("#element_content", item.getTitle().toString());
                }
            }
            if (screen != null) {
                properties.put("#screen_name", screen.getClass().getName());
            }
        } catch (Exception ignored) {
        }
        TDAnalyticsAPI.recordAutoTrack(APP_CLICK, properties);
    }

    static JSONObject describe(View view) {
        JSONObject properties = new JSONObject();
        if (view == null) {
            return properties;
        }
        try {
            properties.put("#element_type", view.getClass().getName());
            if (view.getId() != View.NO_ID) {
                try {
                    properties.put("#element_id", view.getResources().getResourceEntryName(view.getId()));
                } catch (Exception e) {
                    properties.put("#element_id", String.valueOf(view.getId()));
                }
            }
            if (view instanceof TextView && ((TextView) view).getText() != null) {
                properties.put("#element_content", ((TextView) view).getText().toString());
            }
            if (view.getContext() != null) {
                properties.put("#screen_name", view.getContext().getClass().getName());
            }
        } catch (Exception ignored) {
        }
        return properties;
    }
}
