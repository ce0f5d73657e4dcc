/*
 * Base for view-binding fragments with the same analytics and scroll-to-top support as the
 * activity base. The Sensors $AppLeaveScreen timer starts and gioPageView is called on every
 * resume and the timer ends on pause, while the TA page view is sent only on the first resume of
 * each fragment instance, tracked by isPageViewed. The scroll-to-top processor is built once the
 * view exists, in a container from getListToTopContainer or the fragment's root view.
 */
package com.zenrelin.ahaschool.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.base.NewBaseFragment;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.component.processor.ListToTopViewProcessor;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.yuyh.library.imgsel.utils.StatusBarCompat;

import org.json.JSONObject;

/**
 * 视图绑定Fragment基类
 */
public abstract class NewBaseAppFragment<VB extends ViewBinding> extends NewBaseFragment<VB> implements PageAnalyticsTracker, ScreenAutoTracker {

    /**
     * Set on the first onResume and never cleared, so coming back to the fragment does not resend
     * the TA page view while this instance lives.
     */
    private boolean isPageViewed;

    public ListToTopViewProcessor listToTopViewProcessor;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here and not in onAttach because the fallback container is getView(), which exists
        // only after the view is created.
        if (isShowListToTopButton()){
            initListToTopViewProcessor();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        String pageVariable = getPageVariable();
        if (getContext() != null && !TextUtils.isEmpty(pageVariable)) {
            boolean isMatchPageVariable = getClass().getName().contains(pageVariable);
        }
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
            return EventAnalyticsUtil.getTrackScreenProperties(this);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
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

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // Uses the application context from App, so it does not depend on the fragment having a
        // context.
        return StatusBarCompat.getStatusBarHeight(App.getInstance().getApplicationContext());
    }

    protected boolean isShowListToTopButton(){return false;}
    protected void onListToTopClick(View view) {
    }

    /**
     * Does nothing unless isShowListToTopButton returned true and the processor was built.
     */
    protected void onScrollChanged(int lastScroll) {
        if (listToTopViewProcessor != null) {
            listToTopViewProcessor.onScrollChanged(lastScroll);
        }
    }
    /**
     * These progress dialog overrides only delegate to the superclass.
     */
    @Override
    protected void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    protected void showProgressDialog(int msgId) {
        super.showProgressDialog(msgId);
    }

    @Override
    protected void showProgressDialog(boolean isCancelable) {
        super.showProgressDialog(isCancelable);
    }

    @Override
    protected void showProgressDialog(int msgId, boolean isCancelable) {
        super.showProgressDialog(msgId, isCancelable);
    }

    @Override
    protected void hideProgressDialog() {
        super.hideProgressDialog();
    }

    private void initListToTopViewProcessor() {
        ConstraintLayout listToTopContainer = getListToTopContainer();
        // With no custom container the fragment's root view is cast to ConstraintLayout, so that
        // root must be a ConstraintLayout for the button to be placed.
        listToTopContainer = listToTopContainer == null ? (ConstraintLayout) getView() : listToTopContainer;
        listToTopViewProcessor = new ListToTopViewProcessor(listToTopContainer, this::onListToTopClick);
    }

    protected ConstraintLayout getListToTopContainer() {
        return null;
    }
}
