/*
 * Hosts a web page in a WebFragment built from the launch intent's URL, shows the intent's title
 * on the toolbar, and sends back presses through fragment, web history, full screen and a subclass
 * hook before closing. When Logger.isShow() is on, five quick toolbar taps or a hard shake reveal
 * a hidden log console that writeLog appends to from any thread. The WebView and the accelerometer
 * listener are paused and resumed with the activity, and initData rebuilds the fragment on each
 * reload or new intent.
 */
package com.zenrelin.ahaschool.view.web;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.view.component.AudioFloatingWindowManager;

import java.util.Calendar;
import java.util.Locale;

public class WebActivity extends BaseAppActivity implements SensorEventListener {

    public static final String ARGUMENT_URL = "argumentUrl";
    public static final String ARGUMENT_TITLE = "argumentTitle";

    protected String originUrl;
    private String title;
    private boolean isAllowShowAudioFloating;
    protected WebFragment webFragment;

    /**
     * Toolbar tap state: the number of quick taps in a row, and the time of the last finger-down,
     * which is 0 before the first.
     */
    private int titleBarClickCount;
    private long titleBarTouchDownTime;
    private TextView tvLogConsole;

    private SensorManager sensorManager;

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (null != intent) {
            title = intent.getStringExtra(ARGUMENT_TITLE);
            originUrl = intent.getStringExtra(ARGUMENT_URL);
        }
    }

    @Override
    public String getPageVariable() {
        try {
            // An absent or empty pn parameter, or any exception while reading it, falls back to
            // the base class value.
            String pn = StringUtil.getUrlQueryParameter(originUrl, "pn");
            if (!TextUtils.isEmpty(pn)) {
                return pn;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.getPageVariable();
    }

    @Override
    protected void initView() {
        super.initView();
        tvLogConsole = findViewById(R.id.tv_web_logconsole);
        AhaschoolToolBar toolBar = getToolBar();
        if (null != toolBar) {
            // A finger-down more than 1000 ms after the previous one, or a press held over 1000
            // ms, resets the count; the fifth quick tap in a row shows the console. Taps starting
            // at 0, 0.8, 1.6, 2.4 and 3.2 s, each released within 0.1 s, reach 5 on the last
            // release. Every touch is consumed, whether logging is on or not.
            toolBar.setOnTouchListener((v, event) -> {
                if (Logger.isShow()) {
                    long time = System.currentTimeMillis();
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (titleBarTouchDownTime > 0 && time - titleBarTouchDownTime > 1000) {
                                titleBarClickCount = 0;
                            }
                            titleBarTouchDownTime = time;
                            break;
                        case MotionEvent.ACTION_UP:
                            if (time - titleBarTouchDownTime <= 1000) {
                                titleBarClickCount += 1;
                            } else {
                                titleBarClickCount = 0;
                            }
                            if (titleBarClickCount >= 5) {
                                findViewById(R.id.sv_web_logconsole_container).setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }
                return true;
            });
            if (!TextUtils.isEmpty(title)) {
                toolBar.setTitle(title);
            }
            //隐藏无用的分享菜单和课程搜索菜单
            toolBar.inflateMenu(R.menu.tool_bar_share_menu);
            toolBar.inflateMenu(R.menu.tool_bar_course_search_menu);
            // Both menus must be inflated first: findItem returns null for an item not in the
            // menu, and setVisible would then throw.
            toolBar.getMenu().findItem(R.id.tool_bar_menu_share).setVisible(false);
            toolBar.getMenu().findItem(R.id.tool_bar_menu_course_search).setVisible(false);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The fragment must exist before resetWebViewCookie, which goes through the fragment's
        // cookie manager and is skipped if that is null; each call builds a new fragment from the
        // current originUrl.
        webFragment = getWebFragment();
        resetWebViewCookie();
        FragmentController.initFragment(getSupportFragmentManager(), webFragment, R.id.fl_web_frament_container);
    }

    protected WebFragment getWebFragment() {
        return WebFragment.getInstance(originUrl, true, false, true, true, true);
    }

    @Override
    public void onBackPressed() {
        // 先由FragmentController处理onBackPressed操作
        if (!FragmentController.onBackPressed(getSupportFragmentManager())) {
            // WebFragment 做  webViewGoBack  横竖屏切换
            if (null != webFragment && null != webFragment.getWebView() && webFragment.getWebView().canGoBack()) {
                // Web history comes first, so while the page can go back, full-screen exit and the
                // subclass hook are never reached.
                webFragment.getWebView().goBack();
            } else {
                // 处理WebView的横竖屏幕切换
                if (null != webFragment && webFragment.closeFullScreen()) {
                    return;
                }
                // 子类处理 WebView的逻辑，如果返回true,不执行finish()
                if (handleWebViewBackPress()) {
                    return;
                }
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != webFragment && null != webFragment.getWebView()) {
            webFragment.getWebView().onPause();
        }
        // Matches the same check in onResume, so the listener is held only while the activity is
        // in front.
        if (Logger.isShow()) {
            unregisterSensorListener();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != webFragment && null != webFragment.getWebView()) {
            webFragment.getWebView().onResume();
        }
        if (Logger.isShow()) {
            registerSensorListener();
        }
    }

    public void writeLog(final Log log) {
        if (Logger.isShow()) {
            // Posted to the UI thread so callers may log from any thread. Each entry is appended
            // after a blank line as time, type and message on their own lines; the time is not
            // zero-padded, so 09:05:03 prints as 9:5:3.
            runOnUiThread(() -> {
                if (null != tvLogConsole) {
                    Calendar calendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
                    calendar.setTimeInMillis(log.currentTime);
                    String formateTime = calendar.get(Calendar.HOUR_OF_DAY) + ":" +
                            calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
                    String content = formateTime + "\n" + log.type + "\n" + log.message;
                    content = tvLogConsole.getText().toString() + "\n\n" + content;
                    tvLogConsole.setText(content);
                }
            });
        }
    }

    @Override
    protected boolean isAllowShowAudioFloating() {
        return isAllowShowAudioFloating;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent becomes the page's own before super re-reads its URL and title, so a
        // recreated page (say on rotation) shows the new page too, not the first launch's.
        setIntent(intent);
        super.onNewIntent(intent);
        onReloadData();
    }

    public void setIsAllowShowAudioFloating(boolean isAllowShowAudioFloating) {
        // Also applies the flag to the floating window right away.
        this.isAllowShowAudioFloating = isAllowShowAudioFloating;
        AudioFloatingWindowManager.getInstance().showFloatViewWhenPlayingOrPauseAndAllow(isAllowShowAudioFloating);
    }

    private void resetWebViewCookie() {
        if (null != webFragment && null != webFragment.getWebCookieManager()) {
            // Passes a blank string for all nine values; since syncWebViewCookie skips g_ cookies
            // only when they are null, all nine cookies are written.
            webFragment.getWebCookieManager().syncWebViewCookie("", "", "", "", "", "", "", "", "");
        }
    }

    private void registerSensorListener() {
        // Looked up once and kept; unregisterSensorListener does nothing until this has run.
        if (null == sensorManager) {
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (null != sensor) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void unregisterSensorListener() {
        if (null != sensorManager) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Readings are in m/s² and include gravity, so a phone at rest shows about 9.8 on one
        // axis; only a sharp jolt pushes any axis past 19. Nothing in this class hides the console
        // again.
        if(Math.abs(x) > 19 || Math.abs(y) > 19 || Math.abs(z) > 19){
            findViewById(R.id.sv_web_logconsole_container).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 子类处理 WebView的逻辑，如果返回true,不执行默认的操作
     */
    protected boolean handleWebViewBackPress() {
        return false;
    }
}
