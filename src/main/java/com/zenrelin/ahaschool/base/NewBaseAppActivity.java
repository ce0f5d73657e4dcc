/*
 * Base for view-binding activities that adds page analytics, a back action on the shared title
 * bars, an optional scroll-to-top button and control of the audio floating window. A TA page view
 * is sent on create, the stay on a page is timed from onResume to onPause through the Sensors
 * $AppLeaveScreen timer, and the floating window is hidden once the app is no longer in the
 * foreground. Subclasses switch features on through the boolean hooks and may supply their own
 * scroll-to-top container; getPageVariable, the class name, is the page key for the analytics
 * calls.
 */
package com.zenrelin.ahaschool.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.NewBaseActivity;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.HuaweiSdkManager;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.component.AudioFloatingWindowManager;
import com.zenrelin.ahaschool.view.component.MessageCenterManager;
import com.zenrelin.ahaschool.view.component.processor.ListToTopViewProcessor;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yuyh.library.imgsel.utils.StatusBarCompat;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 视图绑定Activity基类
 */
public abstract class NewBaseAppActivity<VB extends ViewBinding> extends NewBaseActivity<VB> implements PageAnalyticsTracker, ScreenAutoTracker {

    /**
     * Created in onCreate only when isShowListToTopButton returns true and a ConstraintLayout
     * container is found; otherwise it stays null and onScrollChanged does nothing.
     */
    public ListToTopViewProcessor listToTopViewProcessor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * TA埋点页面浏览事件
         */
        TaEventUtil.pageView(getTaPageName());
        if (isShowListToTopButton()){
            initListToTopViewProcessor();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The subclass hook decides whether the floating audio view may show on this page; the
        // base returns false.
        AudioFloatingWindowManager.getInstance().showFloatViewWhenPlayingOrPauseAndAllow(isAllowShowAudioFloating());
        //控制是否显示消息提示条
        if (isAllowShowSnackBar()) {
            MessageCenterManager.getInstance().handleSnackBarMessage(NewBaseAppActivity.this);
        }
        // Started here and stopped in onPause with this page's name, so each resume and pause pair
        // gives one timed event.
        SensorsDataAPI.sharedInstance().trackTimerStart("$AppLeaveScreen");
        // When isShowStatusBarTheme returns false, the bar hiding below is applied again on every
        // resume.
        if (!isShowStatusBarTheme()) {
            resetNavigationBarVisibility();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            JSONObject properties = new JSONObject();
            properties.put("$screen_name", getPageVariable());
            SensorsDataAPI.sharedInstance().trackTimerEnd("$AppLeaveScreen", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isRunningForeground is evaluated immediately on the calling thread when just() is built;
        // only delivery moves threads, and the floating view is hidden on the main thread when the
        // app is not in the foreground.
        Observable.just(ActivityStackManager.getInstance().isRunningForeground()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(runningForeground -> {
            if (!runningForeground) {
                AudioFloatingWindowManager.getInstance().hideFloatView();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // An exception thrown while dispatching a touch is printed and the event is reported
            // as not handled instead of propagating.
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to the Huawei pay handler, whatever the request code.
        HuaweiSdkManager.handlePayResult(NewBaseAppActivity.this, requestCode, data);
    }

    @Override
    protected void initView() {
        super.initView();
        AhaschoolToolBar toolBar = getToolBar();
        if (toolBar != null) {
            // Both bars close the page and then report the click to Sensors and ThinkingData by
            // hand.
            toolBar.setNavigationOnClickListener(v -> {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        AhakidTitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setBackOnClickListener(v -> {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public String getPageVariable() {
        // The fully qualified class name; getScreenUrl and the $screen_name property both reuse
        // it.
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
    public JSONObject getTrackProperties() throws JSONException {
        return EventAnalyticsUtil.getTrackScreenProperties(this);
    }

    public AhaschoolToolBar getToolBar() {
        // Returns null when the layout has no view with this id, which initView checks for.
        return findViewById(R.id.tool_bar);
    }

    public AhakidTitleBar getTitleBar() {
        return findViewById(R.id.ahakid_title_bar);
    }

    public int getStatusBarHeight() {
        return StatusBarCompat.getStatusBarHeight(getApplicationContext());
    }

    protected boolean isAllowShowAudioFloating() {
        return false;
    }
    public boolean isAllowShowSnackBar() {
        return true;
    }
    /**
     * Returning true makes onCreate build listToTopViewProcessor; its button clicks are passed to
     * onListToTopClick.
     */
    protected boolean isShowListToTopButton(){return false;}
    protected void onListToTopClick(View view) {
    }

    protected void onScrollChanged(int lastScroll) {
        if (listToTopViewProcessor != null) {
            listToTopViewProcessor.onScrollChanged(lastScroll);
        }
    }

    private void initListToTopViewProcessor() {
        ConstraintLayout listToTopContainer = getListToTopContainer();
        // Without a custom container the processor attaches to the root of the window content view
        // when that root is a ConstraintLayout.
        if (listToTopContainer == null) {
            listToTopContainer = ListToTopViewProcessor.contentRoot(this);
        }
        // If neither source yields a ConstraintLayout, no processor is made and the feature stays
        // off.
        if (listToTopContainer != null) {
            listToTopViewProcessor = new ListToTopViewProcessor(listToTopContainer, this::onListToTopClick);
        }
    }

    protected void resetNavigationBarVisibility() {
        // Only when the requested orientation is not portrait, for example landscape, are the
        // navigation and status bars hidden in sticky immersive mode over a transparent navigation
        // bar.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Override to put the scroll-to-top button in a specific ConstraintLayout instead of the
     * content root.
     */
    protected ConstraintLayout getListToTopContainer() {
        return null;
    }
}
