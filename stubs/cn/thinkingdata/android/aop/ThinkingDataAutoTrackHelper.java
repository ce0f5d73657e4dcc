// Stand-in for the ThinkingData 2.x auto-track helper (not served): hands each click to the 3.x
// stand-in, which records it in memory.
package cn.thinkingdata.android.aop;

import android.view.View;

public class ThinkingDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }
}
