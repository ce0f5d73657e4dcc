/*
 * Dialog fragment counterpart of the activity base, using the class name as the page key. It sends
 * a TA page view each time the view is created, times the span from onResume to onPause under the
 * Sensors $AppLeaveScreen timer, and calls gioPageView on every resume.
 */
package com.zenrelin.ahaschool.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.base.NewBaseDialogFragment;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public abstract class NewBaseAppDialogFragment<VB extends ViewBinding> extends NewBaseDialogFragment<VB> implements PageAnalyticsTracker, ScreenAutoTracker {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        String pageVariable = getPageVariable();
        if (getContext() != null && !TextUtils.isEmpty(pageVariable)) {
            boolean isMatchPageVariable = getClass().getName().contains(pageVariable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires on every view creation, so a recreated view reports another page view.
        TaEventUtil.pageView(getTaPageName());
    }

    @Override
    public String getPageVariable() {
        return this.getClass().getName();
    }

    @Override
    public String getModuleVariable() {
        return null;
    }

    @Override
    public String getScreenUrl() {
        return getPageVariable();
    }

    @Override
    public JSONObject getTrackProperties() {
        try {
            // An error while building the properties is printed and null is returned instead of
            // being thrown.
            return EventAnalyticsUtil.getTrackScreenProperties(this);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ended in onPause with the page name as $screen_name.
        SensorsDataAPI.sharedInstance().trackTimerStart("$AppLeaveScreen");
        EventAnalyticsUtil.gioPageView(getPageVariable());
    }

    @Override
    public void onPause() {
        super.onPause();
        // A failure while building or sending the end event is only printed.
        try {
            JSONObject properties = new JSONObject();
            properties.put("$screen_name", getPageVariable());
            SensorsDataAPI.sharedInstance().trackTimerEnd("$AppLeaveScreen", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
