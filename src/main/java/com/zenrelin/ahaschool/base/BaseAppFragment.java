/*
 * Base fragment adding screen analytics and an optional scroll-to-top button. Each resume starts a
 * Sensors Data "$AppLeaveScreen" timer and reports a page view. Each pause ends that timer with
 * the page identifier, so every resume/pause pair brackets one timed stay. TaEventUtil gets a page
 * view only on an instance's first resume. When a subclass opts in, a ListToTopViewProcessor is
 * created once the view exists and is fed scroll offsets through onScrollChanged.
 */
package com.zenrelin.ahaschool.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrelin.ahaschool.basic.base.BaseFragment;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.component.processor.ListToTopViewProcessor;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.yuyh.library.imgsel.utils.StatusBarCompat;

import org.json.JSONObject;

@Deprecated
public abstract class BaseAppFragment extends BaseFragment implements PageAnalyticsTracker, ScreenAutoTracker {
    /**
     * Set on the first resume and never cleared, which limits the TaEventUtil page view to once
     * per instance.
     */
    private boolean isPageViewed;
    /**
     * Null unless isShowListToTopButton returned true when the view was created.
     */
    protected ListToTopViewProcessor listToTopViewProcessor;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isShowListToTopButton()) {
            initListToTopViewProcessor();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        String pageVariable = getPageVariable();
        if (getContext() == null || TextUtils.isEmpty(pageVariable)) {
            return;
        }
        getClass().getName().contains(pageVariable);
    }

    @Override
    public String getPageVariable() {
        return getClass().getName();
    }

    @Override
    public String getScreenUrl() {
        return getPageVariable();
    }

    @Override
    public JSONObject getTrackProperties() {
        try {
            return EventAnalyticsUtil.getTrackScreenProperties(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAPI.sharedInstance().trackTimerStart("$AppLeaveScreen");
        EventAnalyticsUtil.gioPageView(getPageVariable());
        if (!isPageViewed) {
            TaEventUtil.pageView(getTaPageName());
            isPageViewed = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            JSONObject properties = new JSONObject();
            properties.put("$screen_name", getPageVariable());
            SensorsDataAPI.sharedInstance().trackTimerEnd("$AppLeaveScreen", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int getStatusBarHeight() {
        return StatusBarCompat.getStatusBarHeight(App.getInstance().getApplicationContext());
    }

    /**
     * Ignored when no processor was created.
     */
    protected void onScrollChanged(int scrollY) {
        if (listToTopViewProcessor != null) {
            listToTopViewProcessor.onScrollChanged(scrollY);
        }
    }

    /**
     * Falls back to the fragment's root view, which must then be a ConstraintLayout or the cast
     * throws.
     */
    private void initListToTopViewProcessor() {
        ConstraintLayout constraintLayout = getListToTopContainer();
        if (constraintLayout == null) {
            constraintLayout = (ConstraintLayout) getView();
        }
        listToTopViewProcessor = new ListToTopViewProcessor(constraintLayout, this::onListToTopClick);
    }

    protected ConstraintLayout getListToTopContainer() {
        return null;
    }

    /**
     * Read in onViewCreated, so its answer decides for each created view whether the processor
     * exists.
     */
    protected boolean isShowListToTopButton() {
        return false;
    }

    protected void onListToTopClick(View view) {
    }

    @Override
    public String getModuleVariable() {
        return null;
    }
}
