/*
 * A FrameLayout that inflates its layout into itself and configures the inner WebView's settings
 * once, in every constructor. Callers reach the WebView through getWebView to load pages and
 * attach clients.
 */
package com.zenrelin.ahaschool.view.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.zenrelin.ahaschool.databinding.CustomWebLayoutBinding;

/**
 * The app's web page holder: a WebView together with the page progress bar and the containers a
 * full-screen video from the page is moved into (custom_web_layout). The WebView is set up for the
 * app's pages: JavaScript (the pages call the app through a JavaScript bridge), DOM storage, media
 * that may start without a tap, and pages fitted to the view's width.
 */
public class CustomWebView extends FrameLayout {

    /**
     * Set during construction, so getWebView never sees it unset.
     */
    private CustomWebLayoutBinding viewBinding;

    public CustomWebView(Context context) {
        super(context);
        init(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        // Passing this as the parent attaches the inflated layout directly to this view.
        viewBinding = CustomWebLayoutBinding.inflate(LayoutInflater.from(context), this);
        WebSettings settings = viewBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets page audio and video start from script with no tap first.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // The page's viewport meta tag is honoured, and pages without one are zoomed out to fit
        // the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // An https page may still load some insecure http content, such as images and media, while
        // insecure scripts stay blocked.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * The same instance on every call, so settings and clients set on it persist.
     */
    public WebView getWebView() {
        return viewBinding.webView;
    }
}
