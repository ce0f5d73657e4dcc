// Stand-in for the ThinkingData analytics SDK's fragment auto-track helper (not served): records
// the fragment views it is handed in memory, through TDAnalytics.
package cn.thinkingdata.analytics.aop;

import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.TDAnalyticsAPI;

import org.json.JSONObject;

/**
 * A fragment that resumes records one "ta_app_view" event naming it; the other calls only pass
 * through.
 */
public class FragmentTrackHelper {

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
        if (fragment == null) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("#screen_name", fragment.getClass().getName());
        } catch (Exception ignored) {
        }
        TDAnalyticsAPI.recordAutoTrack("ta_app_view", properties);
    }

    public static void trackFragmentPause(Object fragment) {
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
    }
}
