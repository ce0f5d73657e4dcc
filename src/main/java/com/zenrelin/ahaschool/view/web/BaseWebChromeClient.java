/*
 * Drives a web view's page-load progress bar and routes file-chooser requests to an optional
 * listener. The constructor stores the content view, its web view and the host activity, then
 * calls init to find and reset the progress bar. onProgressChanged updates that bar on every load
 * step.
 */
package com.zenrelin.ahaschool.view.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;

public class BaseWebChromeClient extends WebChromeClient {

    protected CustomWebView contentView;
    protected BaseActivity activity;
    protected ProgressBar progressBar;
    protected WebView webView;
    protected OnShowFileChooserListener onShowFileChooserListener;

    private boolean isShowPageProgressBar;

    /**
     * context must be a BaseActivity because it is cast without a check. init is called last, so a
     * subclass override of init runs before that subclass's own field initializers.
     */
    public BaseWebChromeClient(CustomWebView contentView, Context context, boolean isShowPageProgressBar) {
        this.contentView = contentView;
        webView = contentView.getWebView();
        activity = (BaseActivity) context;
        this.isShowPageProgressBar = isShowPageProgressBar;
        init();
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Returns a 1x1 RGB_565 bitmap as the poster shown before inline video plays.
        return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The bar shows only when enabled and below 100. For example, progress 40 shows it at 40,
        // while 100 or a disabled bar hides it.
        if (isShowPageProgressBar && newProgress != 100) {
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (onShowFileChooserListener != null) {
            // The listener does not receive the FileChooserParams. Under the WebView contract,
            // returning true obliges it to call filePathCallback later.
            return onShowFileChooserListener.onShowFileChooser(webView, filePathCallback);
        } else {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    public void setOnShowFileChooserListener(OnShowFileChooserListener onShowFileChooserListener) {
        this.onShowFileChooserListener = onShowFileChooserListener;
    }

    protected void init() {
        progressBar = contentView.findViewById(R.id.progress_bar);
        progressBar.setProgress(0);
    }

    public interface OnShowFileChooserListener {
        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback);
    }

}
