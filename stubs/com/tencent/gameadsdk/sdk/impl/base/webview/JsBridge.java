// Stand-in for the missing part of the Tencent game-ad SDK copy (com/tencent/gameadsdk/sdk): the page-to-SDK bridge of the Browser. A page calls jsb://<method>?...; the methods are the Browser's own (openBrowser with url=, closeBrowser, installYYBCallBack, stopAutoClose); others are logged and ignored.
package com.tencent.gameadsdk.sdk.impl.base.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import com.tencent.gameadsdk.sdk.impl.base.log.Logger;

public class JsBridge {

    private final Browser browser;
    private final WebView webView;
    private final Context context;

    public JsBridge(Browser browser, WebView webView, Context context) {
        this.browser = browser;
        this.webView = webView;
        this.context = context;
    }

    public void refreshPage() {
        webView.reload();
    }

    public void invoke(String url) {
        Uri uri = Uri.parse(url);
        String method = uri.getHost();
        if (method == null) {
            return;
        }
        switch (method) {
            case "openBrowser":
                String target = uri.getQueryParameter("url");
                if (target != null) {
                    browser.openBrowser(target);
                }
                break;
            case "closeBrowser":
                browser.closeBrowser();
                break;
            case "installYYBCallBack":
                browser.installYYBCallBack();
                break;
            case "stopAutoClose":
                browser.stopAutoClose();
                break;
            default:
                Logger.info("JsBridge", "unknown call: " + url);
                break;
        }
    }
}
