/*
 * Shows a web page under a toolbar titled from the intent. The URL comes from the intent with its
 * fillcontent query value set to 1, and back presses step through the page history before leaving
 * the screen.
 */
package com.zenrelin.ahaschool.view.web;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.databinding.ActivityPrivacyWebBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 加载支持返回上一页的H5
 */
public class PrivacyWebActivity extends NewBaseAppActivity<ActivityPrivacyWebBinding> {

    public static final String ARG_TITLE = "argTitle";
    public static final String ARG_URL = "argUrl";

    private String title;
    private String url;

    @Override
    protected ActivityPrivacyWebBinding createViewBinding() {
        return ActivityPrivacyWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            title = intent.getStringExtra(ARG_TITLE);
            // Both extras are read only when an intent is present; otherwise title and url stay
            // null.
            url = StringUtil.replaceUrlQuery(intent.getStringExtra(ARG_URL), "fillcontent", "1");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        getToolBar().setTitle(title);
        viewBinding.customWebView.getWebView().setWebChromeClient(new BaseWebChromeClient(viewBinding.customWebView, this, true));
        // The client only defers to the default WebViewClient handling, so links load inside this
        // web view.
        viewBinding.customWebView.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        WebView webView = viewBinding.customWebView.getWebView();
        webView.loadUrl(url);
        // The analytics auto-track helper is given the same web view and URL right after loading
        // starts.
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first and leaves the screen only when there is no earlier
        // page.
        if (viewBinding.customWebView.getWebView().canGoBack()) {
            viewBinding.customWebView.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }
}
