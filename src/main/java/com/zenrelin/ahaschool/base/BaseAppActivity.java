/*
 * Base for app screens that ties page analytics and shared UI into the activity lifecycle.
 * onCreate logs a page view, may build the scroll-to-top processor, and creates the blue filter
 * processor over the decor view. onResume shows the audio float view and SnackBar messages, starts
 * the stay timer, applies immersive mode and shows the blue filter. onPause ends the stay timer,
 * and onStop hides the blue filter and, once the app leaves the foreground, the audio float view.
 * Subclasses tune this through boolean and container hooks with defaults, and initView gives the
 * toolbar and title bar a back action that finishes the activity.
 */
package com.zenrelin.ahaschool.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.view.common.processor.BlueFilterViewProcessor;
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

@Deprecated
public abstract class BaseAppActivity extends BaseActivity  implements PageAnalyticsTracker, ScreenAutoTracker {

    /**
     * The timer started in onResume and ended in onPause both use this event name, and so does
     * BaseAppDialogFragment.
     */
    public static final String VIEW_STAY_EVENT_NAME = "$AppLeaveScreen";
    /**
     * This is set in onCreate only when the window decor view is a ViewGroup. onResume shows it
     * and onStop hides it.
     */
    public BlueFilterViewProcessor blueFilterProcessor;
    //进入滑动到顶部按钮根据页面显示初始化
    protected ListToTopViewProcessor listToTopViewProcessor;

    @Override
    public String getModuleVariable() {
        return null;
    }

    @Override
    public String getPageVariable() {
        // This is the runtime subclass's fully qualified name, so each screen gets its own id
        // without overriding. The same value serves as the screen URL, the $screen_name of the
        // stay timer, and the page view sent to EventAnalyticsUtil.
        return this.getClass().getName();
    }

    @Override
    public String getScreenUrl() {
        return getPageVariable();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return EventAnalyticsUtil.getTrackScreenProperties(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TaEventUtil.pageView(getTaPageName());
        // The list-to-top hook is read only here. An override must therefore already return true
        // when onCreate runs; turning it on later has no effect.
        if (isShowListToTopButton()) {
            initListToTopViewProcessor();
        }
        View decorView = getWindow().getDecorView();
        if (decorView instanceof ViewGroup) {
            blueFilterProcessor = new BlueFilterViewProcessor(new AhaschoolHost(this), (ViewGroup) decorView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AudioFloatingWindowManager.getInstance().showFloatViewWhenPlayingOrPauseAndAllow(isAllowShowAudioFloating());
        //进入页面，显示SnackBar消息
        if (isAllowShowSnackBar()) {
            MessageCenterManager.getInstance().handleSnackBarMessage(this);
        }
        SensorsDataAPI.sharedInstance().trackTimerStart(VIEW_STAY_EVENT_NAME);
        // Immersive mode is applied on each resume, unless the subclass reports a status bar
        // theme.
        if (!isShowStatusBarTheme()) {
            resetNavigationBarVisibility();
        }
        EventAnalyticsUtil.gioPageView(getPageVariable());
        blueFilterProcessor.showBlueFilterView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //页面停留时长
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("$screen_name", getPageVariable());
            SensorsDataAPI.sharedInstance().trackTimerEnd(VIEW_STAY_EVENT_NAME, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Observable.just evaluates isRunningForeground right away, on the thread running onStop.
        // subscribeOn only moves the emission. observeOn returns the result to the main thread,
        // where the float view is hidden only if the whole app has left the foreground, not on a
        // switch to another of its own activities.
        Observable.just(ActivityStackManager.getInstance().isRunningForeground())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    if (!result) {
                        AudioFloatingWindowManager.getInstance().hideFloatView();
                    }
                });
        blueFilterProcessor.hideBlueFilterView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded after super, whatever its requestCode. HuaweiSdkManager
        // receives the request code and the data.
        HuaweiSdkManager.handlePayResult(this, requestCode, data);
    }

    @Override
    protected void initView() {
        super.initView();
        // Both bars are looked up by id and are null when the layout lacks them. So either, both
        // or neither gets the back handler, which finishes the activity and then reports the click
        // to both analytics SDKs.
        AhaschoolToolBar toolBar = getToolBar();
        if (toolBar != null) {
            toolBar.setNavigationOnClickListener(v -> {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        AhakidTitleBar ahakidTitleBar = getTitleBar();
        if (ahakidTitleBar != null) {
            //点击返回按钮默认关闭当前界面
            ahakidTitleBar.setBackOnClickListener(v -> {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * 已废弃,不要再使用, 返回按钮点击事件统一在initView()中全局设置
     *
     * @return 标题左侧按钮点击事件监听
     */
    @Deprecated
    protected View.OnClickListener getDefaultOnTitleLeftButtonClickListener() {
        return view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        };
    }

    public AhaschoolToolBar getToolBar() {
        // This returns null when the current layout has no view with this id.
        return findViewById(R.id.tool_bar);
    }

    public AhakidTitleBar getTitleBar() {
        return findViewById(R.id.ahakid_title_bar);
    }

    public int getStatusBarHeight() {
        return StatusBarCompat.getStatusBarHeight(getApplicationContext());
    }

    /**
     * 是否允许显示SnackBar消息通知
     *
     * @return false 不显示
     */
    public boolean isAllowShowSnackBar() {
        return true;
    }

    /**
     * 根据当前列表页面滑动距离，刷新滑动到顶部按钮的显示隐藏状态
     *
     * @param scrollY 滑动距离
     */
    protected void onScrollChanged(int scrollY) {
        // The call is ignored when no processor was built.
        if (listToTopViewProcessor != null) {
            listToTopViewProcessor.onScrollChanged(scrollY);
        }
    }

    /**
     * 是否显示滑动到顶部按钮 默认不显示, 如果有需要显示的页面，重写isShowListToTopButton 方法设置为true
     *
     * @return false
     */
    protected boolean isShowListToTopButton() {
        // The default false means onCreate never builds a list-to-top processor.
        return false;
    }

    /**
     * 滑动到顶部按钮点击
     *
     * @param view 被点击的按钮
     */
    protected void onListToTopClick(View view) {
    }

    /**
     * 初始化滑动到顶部View处理器
     */
    private void initListToTopViewProcessor() {
        // Uses the subclass container when given; otherwise falls back to the root of the content
        // view when that root is a ConstraintLayout.
        ConstraintLayout container = getListToTopContainer();
        if (container == null) {
            container = ListToTopViewProcessor.contentRoot(this);
        }
        // If neither the override nor the content root gives a container, the field stays null and
        // scroll and click handling do nothing.
        if (container != null) {
            listToTopViewProcessor = new ListToTopViewProcessor(container, this::onListToTopClick);
        }
    }

    /**
     * 设置滑动到顶部按钮所在父布局，默认为 android.R.id.content 下的根布局
     *
     * @return ConstraintLayout
     */
    protected ConstraintLayout getListToTopContainer() {
        // Returning null makes initListToTopViewProcessor fall back to the content root.
        return null;
    }

    /**
     * 非竖屏时刷新导航栏显示隐藏按钮状态
     */
    protected void resetNavigationBarVisibility() {
        // Only an exact PORTRAIT request skips this. For example, an activity that requested no
        // orientation (SCREEN_ORIENTATION_UNSPECIFIED) still differs from PORTRAIT, so it goes
        // immersive too.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            //需要设置这个 flag 才能设置系统栏颜色
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置导航栏颜色透明
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            // 布局延伸到导航栏和状态栏区域，保持页面大小不变
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    // hide status bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    //设置沉浸式
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * 是否允许显示音频浮层
     * @return false 不显示
     */
    protected boolean isAllowShowAudioFloating(){
        // onResume passes this flag to AudioFloatingWindowManager, and a subclass returns true to
        // allow the audio float view.
        return false;
    }
}
