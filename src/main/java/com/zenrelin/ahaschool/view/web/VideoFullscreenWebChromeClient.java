/*
 * Moves a page's fullscreen video into a separate layout. Showing it hides the web view, adds the
 * video view to the fullscreen frame, hides the status bar and toolbar, and forces landscape.
 * Hiding it reverses those steps, notifies the WebView callback and restores the saved
 * orientation. A non-null vVideoFullScreenView marks fullscreen, and a second show request during
 * fullscreen is ended at once. JavaScript alerts are confirmed automatically.
 */
package com.zenrelin.ahaschool.view.web;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;

/**
 * 支持视频全屏的WebChromeClient
 */
public class VideoFullscreenWebChromeClient extends BaseWebChromeClient {

    private WebChromeClient.CustomViewCallback customCallback;
    private ConstraintLayout fullScreenLayoutContainer;
    private FrameLayout fullScreenLayout;
    private View vVideoFullScreenView;
    private int originalOrientation;

    public VideoFullscreenWebChromeClient(CustomWebView customWebView, Context context, boolean isShowPageProgressBar) {
        super(customWebView, context, isShowPageProgressBar);
    }

    @Override
    protected void init() {
        super.init();
        // Both containers come from the base contentView; if the frame is missing, show requests
        // are skipped.
        fullScreenLayoutContainer = contentView.findViewById(R.id.frame_full_screen_container);
        fullScreenLayout = contentView.findViewById(R.id.frame_full_screen);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The alert is confirmed at once, so the page's script does not wait for the user before
        // base handling runs.
        result.confirm();
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // Fullscreen needs both the web view and the frame.
        if (webView != null && fullScreenLayout != null) {
            showCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        hideCustomView();
    }

    /**
     * 返回是否是全屏
     */
    public boolean isFullScreen() {
        return vVideoFullScreenView != null;
    }

    /**
     * 显示自定义View
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (vVideoFullScreenView != null) {
            // The new view is refused by telling its callback it is hidden, which keeps the
            // current fullscreen view.
            callback.onCustomViewHidden();
            return;
        }
        setStatusBarVisibility(false);
        vVideoFullScreenView = view;
        customCallback = callback;
        // Add the custom view to the view hierarchy and switch to landscape
        webView.setVisibility(View.GONE);
        fullScreenLayoutContainer.setVisibility(View.VISIBLE);
        fullScreenLayout.addView(view);
        fullScreenLayout.bringToFront();
        // The current orientation is saved before forcing landscape so hideCustomView can restore
        // it.
        originalOrientation = activity.getRequestedOrientation();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 隐藏自定义View
     */
    private void hideCustomView() {
        // A hide request without a shown view does nothing.
        if (vVideoFullScreenView == null) {
            return;
        }
        setStatusBarVisibility(true);
        vVideoFullScreenView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        fullScreenLayoutContainer.setVisibility(View.GONE);
        fullScreenLayout.removeAllViews();
        vVideoFullScreenView = null;
        try {
            // A failing callback is logged so the orientation restore below still runs.
            customCallback.onCustomViewHidden();
        } catch (Exception e) {
            Logger.error("onCustomViewHidden", e);
        }
        // Restore the original orientation
        activity.setRequestedOrientation(originalOrientation);
    }

    /**
     * 设置状态栏状态，显示或隐藏
     */
    private void setStatusBarVisibility(boolean showStatusBar) {
        // Under the FLAG_FULLSCREEN mask, 0 clears the flag to show the status bar and the flag
        // value sets it to hide the bar.
        int visibility = showStatusBar ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setFlags(visibility, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setToolBarVisible(showStatusBar);
    }

    /**
     * 设置 ToolBar 状态，activity 是 BaseAppActivity 或 NewBaseAppActivity 时隐藏或显示
     */
    private void setToolBarVisible(boolean visible) {
        AhaschoolToolBar toolBar = null;
        // Only these two activity types give a toolbar; for others just the status bar changes.
        if (activity instanceof BaseAppActivity) {
            toolBar = ((BaseAppActivity) activity).getToolBar();
        } else if (activity instanceof NewBaseAppActivity) {
            toolBar = ((NewBaseAppActivity) activity).getToolBar();
        }
        if (toolBar != null) {
            boolean isWebViewHide = false;
            if (webView != null && !TextUtils.isEmpty(webView.getUrl())) {
                String fullScreenValue = StringUtil.getUrlQueryParameter(webView.getUrl(), "fullscreen");
                // A page URL such as "...?fullscreen=1" keeps the toolbar gone even when visible
                // is true.
                isWebViewHide = TextUtils.equals(fullScreenValue, "1");//url 带 fullscreen=1 时隐藏
            }
            toolBar.setVisibility(visible && !isWebViewHide ? View.VISIBLE : View.GONE);
        }
    }

}
