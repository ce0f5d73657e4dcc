/*
 * Base screen that sets up the window and the content in a fixed order during onCreate, then gives
 * subclasses hooks and UI helpers. onCreate styles the status bar, registers with
 * ActivityStackManager, sets the layout from getLayoutResId, and then calls initPageArguments,
 * initView and initData in that order. savePageArguments fills the state bundle that
 * initPageArguments reads back after a recreation, and onNewIntent reruns initPageArguments.
 * initView builds a LoadingViewProcessor only when the layout has a data_container, and the empty
 * and loading helpers forward to it. getResources pins the font scale to a resource value.
 */
package com.zenrelin.ahaschool.basic.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Deprecated
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * With WHITE, setStatusBarIconThemeMode leaves the icons light. Any other value, BLACK
     * included, asks for dark icons, which only takes effect on API 23 and up.
     */
    public final static String STATUS_BAR_ICON_THEME_MODE_WHITE = "1";
    public final static String STATUS_BAR_ICON_THEME_MODE_BLACK = "2";
    /**
     * Starts false, is set false in onResume and true after onStop, so it stays false between
     * onCreate and the first onResume.
     */
    public boolean isStopped;
    /**
     * Stays null when the layout has no data_container, and every loading and empty-view helper
     * below then does nothing.
     */
    public LoadingViewProcessor loadingViewProcessor;
    @Deprecated
    public ProgressDialog progressDialog;
    /**
     * Made again from saved state (no shared element flies in then), set before initPageArguments.
     */
    protected boolean isRecreated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Push tracking reads the launch intent before super.onCreate runs.
        TAPushTrackHelper.onCreateIntent(this);
        super.onCreate(savedInstanceState);
        // When the screen is wider than high, the bar only gets dark immersion-style icons if the
        // is_non_fullscreen_theme resource is true. Otherwise it gets dark icons on a white bar.
        if (ScreenUtil.isScreenWiderThanHigh(this)) {
            if(isShowStatusBarTheme()){
                setStatusBarIconThemeMode(STATUS_BAR_ICON_THEME_MODE_BLACK, true);
            }
        } else {
            setStatusBarIconThemeMode(STATUS_BAR_ICON_THEME_MODE_BLACK);
            setStatusBarColor(Color.WHITE);
        }
        ActivityStackManager.getInstance().addActivity(this);
        // A subclass that returns 0 gets no layout set here and must set its own content. It has
        // to do that before initView runs, because initView looks up data_container.
        int layoutId = getLayoutResId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        isRecreated = savedInstanceState != null;
        // Page arguments are read after setContentView and before initView and initData, so both
        // of those can rely on them.
        initPageArguments(getIntent(), savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Whatever this writes to outState comes back to initPageArguments(Bundle) after a
        // recreation, because the saved state wins over the intent extra.
        savePageArguments(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isStopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStopped = true;
    }

    @Override
    public Resources getResources() {
        // Every resource lookup pins fontScale to the font_scale dimen, so the system font size
        // setting does not change text size. updateConfiguration runs only when the value differs,
        // which keeps repeated calls cheap.
        Resources resources = super.getResources();
        if (resources != null) {
            TypedValue typedValue = new TypedValue();
            resources.getValue(R.dimen.font_scale, typedValue, true);
            float fontScale = typedValue.getFloat();
            Configuration configuration = resources.getConfiguration();
            if (configuration != null && configuration.fontScale != fontScale) {
                configuration.fontScale = fontScale;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    @Deprecated
    protected abstract int getLayoutResId();

    protected void useImmersionStatusBarTheme() {
        Window window = getWindow();
        // Hides both the status and navigation bars and lays content out behind them. With the
        // sticky flag, a swipe shows the bars only for a while.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // setStatusBarColor only takes effect while the window draws its own system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    protected Boolean isUseWhiteStatusBarTheme() {
        return true;
    }

    public void setStatusBarColor(int color) {
        // Below API 21 this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(color);
        }
    }

    public void setStatusBarIconThemeMode(String statusBarIconThemeMode) {
        setStatusBarIconThemeMode(statusBarIconThemeMode, false);
    }

    public void setStatusBarIconThemeMode(String statusBarIconThemeMode, boolean isImmersionTheme) {
        if (TextUtils.equals(statusBarIconThemeMode, STATUS_BAR_ICON_THEME_MODE_WHITE)) {
            // setSystemUiVisibility replaces every earlier flag, including those set by
            // useImmersionStatusBarTheme. isImmersionTheme adds LAYOUT_FULLSCREEN so content draws
            // under the status bar.
            getWindow().getDecorView().setSystemUiVisibility(isImmersionTheme ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            // Dark icons come from LIGHT_STATUS_BAR, which needs API 23. Below that, this branch
            // leaves the flags as they were.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(isImmersionTheme ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    protected void initView() {
        RelativeLayout relativeLayout = findViewById(R.id.data_container);
        if (relativeLayout != null) {
            // Tapping reload calls onReloadData, then reports the click to both analytics SDKs.
            loadingViewProcessor = new LoadingViewProcessor(new AhaschoolHost(this), relativeLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onReloadData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    protected void initData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        TAPushTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Passing null state makes the new intent's argumentBundleExtra the source. getIntent()
        // still returns the earlier intent, since it is not replaced here.
        initPageArguments(intent, null);
    }

    protected void initPageArguments(Intent intent, @Nullable Bundle savedInstanceState) {
        // getBundleExtra returns null when the extra is absent, so the one-Bundle form may receive
        // null.
        initPageArguments(savedInstanceState != null ? savedInstanceState : intent.getBundleExtra("argumentBundleExtra"));
    }

    /**
     * The older screens' form: one Bundle, the saved state, else the launch's "argumentBundleExtra".
     */
    protected void initPageArguments(Bundle bundle) {

    }

    protected void savePageArguments(Bundle savedInstanceState) {

    }

    public void onReloadData() {

    }

    @Deprecated
    public void showProgressDialog() {
        showProgressDialog(R.string.common_progressing, false);
    }

    @Deprecated
    public void showProgressDialog(boolean cancelable) {
        showProgressDialog(R.string.common_progressing, cancelable);
    }

    @Deprecated
    public void showProgressDialog(int messageId) {
        showProgressDialog(messageId, false);
    }

    @Deprecated
    public void showProgressDialog(int messageId, boolean cancelable) {
        // A new dialog is made only when none is showing and the activity is not finishing. A call
        // made while one is showing keeps the old message.
        if (progressDialog == null || !progressDialog.isShowing()) {
            if (!isFinishing()) {
                progressDialog = new ProgressDialog(this, R.style.ProgressDialogStyle);
                progressDialog.setMessage(getString(messageId));
                progressDialog.setCancelable(cancelable);
                progressDialog.show();
            }
        }
    }

    @Deprecated
    public void hideProgressDialog() {
        // Does nothing when no dialog exists or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    public boolean hideKeyBoard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View currentFoucusView = getCurrentFocus();
            if (inputMethodManager != null && currentFoucusView != null) {
                // Returns true only when a focused view existed and hiding was requested.
                // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
                inputMethodManager.hideSoftInputFromWindow(currentFoucusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void showKeyBoard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // Flag 0 asks for the keyboard with no extra conditions. Any exception is printed
                // and swallowed, like in hideKeyBoard.
                inputMethodManager.showSoftInput(view, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void showEmptyDataView(Integer messageTextId) {
        // Every showEmptyDataView form forwards unchanged to the processor and does nothing when
        // there is none.
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(messageTextId);
        }
    }

    @Deprecated
    public void showEmptyDataView(String emptyMessage) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(emptyMessage);
        }
    }

    @Deprecated
    public void showEmptyDataView(Integer emptyImage, @NonNull String emptyMessage) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(emptyImage, emptyMessage);
        }
    }

    @Deprecated
    public void showEmptyDataView(Integer emptyImage, Integer messageTextId) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(emptyImage, messageTextId);
        }
    }
    @Deprecated
    public void showEmptyDataView(Integer emptyImage, String emptyMessage, Integer background) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(emptyImage, emptyMessage, background);
        }
    }
    @Deprecated
    public void showEmptyDataView(Integer emptyImage, Integer messageTextId, Integer buttonTextId, View.OnClickListener onButtonClickLister) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(emptyImage, messageTextId, buttonTextId, onButtonClickLister);
        }
    }

    @Deprecated
    public void showEmptyDataView(Integer emptyImage, String emptyMessage, String buttonName, View.OnClickListener onButtonClickLister) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(emptyImage, emptyMessage, buttonName, onButtonClickLister);
        }
    }

    @Deprecated
    public void showEmptyDataView(Integer backgroundColor, Integer emptyImage, String emptyMessage, String buttonName, View.OnClickListener onButtonClickLister, View.OnClickListener onEmptyMessageClickListener) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(backgroundColor, emptyImage, emptyMessage, buttonName, onButtonClickLister, onEmptyMessageClickListener);
        }
    }

    @Deprecated
    public void hideEmptyDataView() {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.hideEmptyDataView();
        }
    }

    @Deprecated
    public void showLoadingView() {
        // The default background is the opaque white color resource.
        showLoadingView(R.color.white_not_transparent);
    }

    @Deprecated
    public void showLoadingView(Integer backgroundColor) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showLoadingView(backgroundColor);
        }
    }

    @Deprecated
    public void hideLoadingView() {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.hideLoadingView();
        }
    }

    public boolean isShowStatusBarTheme(){
        // Read through the getResources override above, so the font-scale pinning also runs here.
        return getResources().getBoolean(R.bool.is_non_fullscreen_theme);
    }
}
