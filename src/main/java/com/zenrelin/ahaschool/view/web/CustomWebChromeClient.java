/*
 * Web chrome client that drives a wrapper view's progress bar, confirms JavaScript alerts, and
 * moves HTML5 video into a full-screen layout. The constructor takes the wrapper's WebView and
 * looks up the layout views it needs. A non-null customView marks full screen: showCustomView sets
 * it and hideCustomView clears it. Each switch also toggles the window full-screen flag, the
 * toolbar and the screen orientation, and isFullScreen reports the current state.
 */
package com.zenrelin.ahaschool.view.web;

import android.content.Context;
import android.content.pm.ActivityInfo;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseActivity;
import com.zenrelin.ahaschool.util.LogUtil;

/**
 * fuction：自定义的WebChromeClient
 */
public abstract class CustomWebChromeClient extends WebChromeClient {
    private WebView webView;
    private BaseActivity activity;
    private FrameLayout fullScreenLayout;
    private CustomViewCallback customCallback;
    private View customView;
    private ConstraintLayout fullScreenLayoutContainer;
    private ProgressBar progressBar;

    public CustomWebChromeClient(@NonNull CustomWebView wrapper, Context context){
        this.webView = wrapper.getWebView();
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        this.activity = (BaseActivity) context;
        init(wrapper);
    }

    private void init(CustomWebView wrapper){
        fullScreenLayoutContainer = wrapper.findViewById(R.id.frame_full_screen_container);
        fullScreenLayout = wrapper.findViewById(R.id.frame_full_screen);
        progressBar = wrapper.findViewById(R.id.progress_bar);
        progressBar.setProgress(0);//初始化进度条为0
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        VdsAgent.onProgressChangedStart(view, newProgress);
        // At 100 the bar is hidden without updating its value; any lower value sets the value and
        // shows the bar again.
        if(newProgress == 100){
            progressBar.setVisibility(View.GONE);//如果进度已加载完成 则隐藏进度条
        }else{
            progressBar.setProgress(newProgress);//否则设置进度
            progressBar.setVisibility(View.VISIBLE);
        }
        super.onProgressChanged(view, newProgress);
        VdsAgent.onProgressChangedEnd(view, newProgress);
    }

    /**
     * function：接受javaScript的alert事件，直接确认
     * @param view 当前操作的视图
     * @param url 当前页面的地址
     * @param message alert的文字
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The alert result is confirmed before the default handling runs, so the page's script is
        // released at once.
        result.confirm();
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        //html5的视频需要全屏播放，才会回调到这个方法
        if(webView != null && fullScreenLayout != null){
            // Without the WebView or the full-screen layout, the custom view is not shown and the
            // callback is left untouched.
            showCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        //隐藏自定义视图
        hideCustomView();
    }

    /**
     * function：显示自定义控件
     */
    private void showCustomView(View view, CustomViewCallback callback){
        if (customView != null) {//已有全屏视图时不再显示新的
            callback.onCustomViewHidden();//回调隐藏视图方法
            return;
        }
        setStatusBarVisibility(false);//设置状态栏不可见

        customView = view;//记录当前自定义的view
        customCallback = callback;//记录当前自定义的回调方法
        webView.setVisibility(View.GONE);//隐藏原来的webView
        fullScreenLayoutContainer.setVisibility(View.VISIBLE);//显示全屏布局容器
        fullScreenLayout.addView(customView);//向全屏布局添加视频播放view
        fullScreenLayout.bringToFront();//把全屏布局设置为顶层
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏显示布局
    }

    /**
     * function：隐藏自定义控件
     */
    private void hideCustomView(){
        if (customView == null) {//如果当前没有全屏视图则直接返回
            return;
        }
        setStatusBarVisibility(true);

        customView.setVisibility(View.GONE);//隐藏自定义视图
        webView.setVisibility(View.VISIBLE);//显示原webView
        fullScreenLayoutContainer.setVisibility(View.GONE);
        fullScreenLayout.removeAllViews();//移除全屏view

        customView = null;//已经退出全屏了，把旧数据清除
        // customView is cleared before the callback runs, so isFullScreen already reports false. A
        // failing callback is only logged, and the orientation is still restored.
        try {
            customCallback.onCustomViewHidden();
        }catch (Exception e){
            LogUtil.logError("onCustomViewHidden", e);
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//横屏显示布局结束后，恢复竖屏显示
    }

    private void setStatusBarVisibility(boolean visibility){
        // setFlags with FLAG_FULLSCREEN as the mask changes only that bit: 0 clears it and the
        // flag value sets it.
        int flag = visibility? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置或清除全屏标志
        setToolBarVisible(visibility);
    }

    private void setToolBarVisible(boolean visibility){
        if(activity.getToolBar() != null){//根据不同状态设置tool bar的显示
            activity.getToolBar().setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * True from a shown custom view until it is hidden.
     */
    public boolean isFullScreen() {
        return customView != null;
    }
}
