/*
 * Gives deprecated dialog fragments the same page analytics as BaseAppActivity. A page view is
 * logged once the view exists, and a stay timer on the shared $AppLeaveScreen event starts in
 * onResume and ends in onPause, tagged with the fragment's class name.
 */
package com.zenrelin.ahaschool.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

@Deprecated
public abstract class BaseAppDialogFragment extends BaseDialogFragment implements PageAnalyticsTracker, ScreenAutoTracker {

    @Override
    public String getModuleVariable() {
        return null;
    }

    @Override
    public String getPageVariable() {
        return this.getClass().getName();
    }

    @Override
    public String getScreenUrl() {
        return getPageVariable();
    }

    @Override
    public JSONObject getTrackProperties() {
        // Unlike the activity version, a failure here is caught and printed, and the method
        // returns null instead of throwing.
        try {
            return EventAnalyticsUtil.getTrackScreenProperties(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        String pageVariable = getPageVariable();
        if (getContext() != null && !TextUtils.isEmpty(pageVariable)) {
            getClass().getName().contains(pageVariable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page view is logged when the view is created, not in onCreate, so a fragment without
        // a view logs none.
        TaEventUtil.pageView(getTaPageName());
    }

    @Override
    public void onResume() {
        super.onResume();
        //页面停留事件的开始
        SensorsDataAPI.sharedInstance().trackTimerStart(BaseAppActivity.VIEW_STAY_EVENT_NAME);
        EventAnalyticsUtil.gioPageView(getPageVariable());
    }

    @Override
    public void onPause() {
        super.onPause();
        //页面停留事件的结束
        try {
            // Any failure while building or sending the end event is printed and swallowed, so
            // onPause always completes.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("$screen_name", getPageVariable());
            SensorsDataAPI.sharedInstance().trackTimerEnd(BaseAppActivity.VIEW_STAY_EVENT_NAME, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
