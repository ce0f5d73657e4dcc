package com.tencent.gameadsdk.sdk.impl.base.webview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.gameadsdk.sdk.R;
import com.tencent.gameadsdk.sdk.impl.base.ResourceHelper;
import com.tencent.gameadsdk.sdk.impl.base.log.Logger;

public class Browser extends RelativeLayout {
    private final String TAG = "BrowserTag";
    private WebView mWebView;
    /**
     * Holds the last URL passed to loadUrl. It is null until the first load, and synCookies reads
     * it to pick the cookie target.
     */
    private String currentURL;
    private JsBridge mJsBridge;
    /**
     * Optional receiver of close, install and stop-auto-close events. While it is null, those
     * events are only logged.
     */
    private BrowserCallback browserCallBack;

    /**
     * All three constructors end in init, so the WebView and the bridge exist as soon as the view
     * is built.
     */
    public Browser(Context context) {
        super(context);
        init();
    }

    public Browser(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Browser(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Steps back one history entry if there is one. The return value tells the caller whether the
     * step happened, so false means the caller has to handle back itself.
     */
    public boolean goBack() {
        boolean canGoBack = mWebView.canGoBack();
        if (canGoBack) {
            mWebView.goBack();
        }
        return canGoBack;
    }

    /**
     * 打开内置浏览器的方法
     */
    public void openBrowser(String url) {
        Logger.info("JSB Browser OpenURL: " + url);
        // The view is made visible before the load starts, and the change is also reported to
        // VdsAgent.
        setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(this, View.VISIBLE);
        loadUrl(url);
    }

    /**
     * Only forwards to the callback; the view stays visible and the page stays loaded unless the
     * callback acts on them.
     */
    public void closeBrowser() {
        Logger.info("JSB Browser close");
        if (browserCallBack != null) {
            browserCallBack.onClose();
        }
    }

    public void installYYBCallBack() {
        Logger.info("JSB installYYBCallBack ");
        if (browserCallBack != null) {
            browserCallBack.onInstallYYB();
        }
    }

    public void stopAutoClose() {
        Logger.info("JSB stopAutoClose");
        if (browserCallBack != null) {
            browserCallBack.onStopAutoClose();
        }
    }

    /**
     * Looks up the platform's status bar dimen by name. Any lookup failure is logged and gives 0.
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
            Resources mResource = getContext().getResources();
            int resourceID = mResource.getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android");
            result = mResource.getDimensionPixelSize(resourceID);
            Logger.info("Browser", "status_bar_height:" + result);
        } catch (Exception e) {
            Logger.error("Browser", e.toString());
        }
        return result;
    }

    /**
     * Decides whether a navigation bar exists, then returns its height in pixels, or 0 when there
     * is no bar or a lookup fails.
     */
    private int getNavigationBarHeight() {
        int result = 0;
        try {
            Resources mResource = getContext().getResources();
            int resourceID = mResource.getIdentifier(
                    "config_showNavigationBar",
                    "bool",
                    "android");
            boolean barExist = false;
            // getIdentifier returns 0 when the resource is missing, so the platform default is
            // read only for a real id.
            if (0 < resourceID) {
                barExist = mResource.getBoolean(resourceID);
            }

            // The qemu.hw.mainkeys system property, read through reflection, overrides that
            // default: "1" clears it, "0" sets it, and any other value keeps it. If the reflective
            // call fails, the failure is logged and the default stands.
            try {
                Class clazz = Class.forName("android.os.SystemProperties");
                String mHasNavigationBar = (String) clazz.getMethod("get", String.class).invoke(clazz, "qemu.hw.mainkeys");
                if ("1".equals(mHasNavigationBar)) {
                    barExist = false;
                } else if ("0".equals(mHasNavigationBar)) {
                    barExist = true;
                }
            } catch (Exception e) {
                Logger.error("Browser", e.toString());
            }

            if (barExist) {
                resourceID = mResource.getIdentifier(
                        "navigation_bar_height",
                        "dimen",
                        "android");
                result = mResource.getDimensionPixelSize(resourceID);
                Logger.info("Browser", "navigation_bar_height:" + result);
            } else {
                Logger.info("Browser", "No Navigation Bar");
            }
        } catch (Exception e) {
            Logger.error("Browser", e.toString());
        }
        return result;
    }

    /**
     * Makes the WebView fill this layout in both directions. The cast needs the WebView's layout
     * params to be RelativeLayout.LayoutParams, otherwise it throws ClassCastException.
     */
    public void setOrientation() {
        if (mWebView != null) {
            LayoutParams lp = (LayoutParams) mWebView.getLayoutParams();
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;
            mWebView.setLayoutParams(lp);
        }

    }

    /**
     * The view must be inflated first, because initWebView needs mWebView to be set.
     */
    private void init() {
        initView();
        initWebView();
    }

    private void initView() {
        // The layout is resolved by name at run time and attached to this view. The webview id
        // must exist in it, or findViewById returns null and every later WebView call fails.
        inflate(getContext(), ResourceHelper.getLayoutId("com_tencent_gameadsdk_layout_browser"), this);
        mWebView = (WebView) findViewById(R.id.webview);
        setOrientation();
        requestFocus();
    }

    private void initWebView() {
        mJsBridge = new JsBridge(this, mWebView, getContext());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebViewClient(new ViewClient());
        ChromeClient chromeClient = new ChromeClient(mJsBridge, getContext());
        mWebView.setWebChromeClient(chromeClient);
        // The same client object is also registered with VdsAgent.
        VdsAgent.setWebChromeClient(mWebView, chromeClient);
        mWebView.setDownloadListener(new DownloadHandler());
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Remote debugging of page content follows the host app's debuggable flag, and this call
        // exists only from API 19.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        try {
            // These interface names are removed from the page's reach. Any failure here is ignored
            // so that setup continues.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
                mWebView.removeJavascriptInterface("accessibility");
                mWebView.removeJavascriptInterface("accessibilityTraversal");
            }
        } catch (Exception localException) {
        }
        // Pages see the default user agent with the SDK marker appended.
        String userAgent = mWebView.getSettings().getUserAgentString();
        userAgent = userAgent + "/game_ad_sdk/qqdownloader/" + "1.0.9";
        mWebView.getSettings().setUserAgentString(userAgent);

    }

    /**
     * A repeat of the current URL does not reload: cookies are written again and
     * JsBridge.refreshPage is called instead. Example: loadUrl(a) followed by loadUrl(a) loads
     * once and then refreshes once, while loadUrl(a) followed by loadUrl(b) loads both.
     */
    public void loadUrl(String url) {
        Logger.debug("load url: " + url);

        if (currentURL != null && currentURL.equals(url)) {
            synCookies(getContext());
            mJsBridge.refreshPage();
        } else {
            // currentURL is updated before synCookies runs, because that method targets currentURL
            // and would otherwise write cookies for the previous page.
            currentURL = url;
            synCookies(getContext());
            mWebView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(mWebView, url);
            VdsAgent.loadUrl(mWebView, url);
        }
    }

    /**
     * Returns early when there is no current URL or the URL has no host, so nothing is written
     * before the first load or for host-less URLs.
     */
    public void synCookies(Context context) {
        Logger.debug("syncCookies");
        if (TextUtils.isEmpty(currentURL)) {
            return;
        }
        // createInstance must run before CookieSyncManager.getInstance, which the sync call below
        // uses.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies can be enabled per WebView only from API 21.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        }
        final Uri uri = Uri.parse(currentURL);

        if (null == uri.getHost()) {
            return;
        }
        // The host is lowercased before the suffix test, so a mixed-case host still matches. A
        // host equal to the domain without the leading dot does not match.
        if (uri.getHost().toLowerCase().endsWith(".qq.com")) {
            String pkgName = context.getPackageName();
            // Each cookie is scoped to the domain with path /, so it is sent to every subdomain.
            // appid is written with an empty value.
            cookieManager.setCookie(currentURL, getSetCookieSring("pkg_name", pkgName, ".qq.com"));
            cookieManager.setCookie(currentURL, getSetCookieSring("appid", "", ".qq.com"));
            // sync flushes the cookies written above.
            CookieSyncManager.getInstance().sync();

        } else {
            Log.d(TAG, "host is not qq.com");
        }
    }

    /**
     * Clears every WebView cookie, not only the ones written by synCookies.
     */
    public void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Builds a Set-Cookie style string, adding path and domain only when domain is non-null.
     * Example: key appid, an empty value and domain D give "appid=; path=/; domain=D"; with a null
     * domain the result is just "appid=".
     */
    private static String getSetCookieSring(String key, String value, String domain) {
        String cookieString = key + "=" + value;
        if (domain != null) {
            cookieString += "; path=/";
            cookieString += "; domain=" + domain;
        }
        return cookieString;
    }

    /**
     * Reloads the WebView directly, unlike a repeat loadUrl, which goes through
     * JsBridge.refreshPage.
     */
    public void refresh() {
        mWebView.reload();
    }

    public JsBridge getJSBridge() {
        return mJsBridge;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only back key-down is intercepted here. It steps back in WebView history when possible
        // and consumes the event. With no history it returns false without calling super, leaving
        // the back press unconsumed for the activity. Key-up and all other keys take the normal
        // path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else {
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public BrowserCallback getBrowserCallBack() {
        return browserCallBack;
    }

    public void setBrowserCallBack(BrowserCallback callBack) {
        this.browserCallBack = callBack;
    }

    /**
     * Shows page alert and confirm calls in the SDK's own dialog layouts and routes console
     * messages to the bridge.
     */
    final class ChromeClient extends WebChromeClient {
        public Context context;
        public JsBridge jsBridge = null;
        /**
         * Holds the answer of the open confirm dialog and is read on dismiss. It is shared by
         * every confirm dialog this client opens.
         */
        private boolean confirmed = false;

        public ChromeClient(JsBridge _bridge, Context _ctx) {
            jsBridge = _bridge;
            context = _ctx;
        }

        /**
         * Returning true tells the WebView that the alert is handled here, so the page waits until
         * result.confirm is called.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View dialogContent = LayoutInflater.from(context).inflate(ResourceHelper.getLayoutId("com_tencent_gameadsdk_layout_sdk_js_alert"), null);
            TextView contentTv = (TextView) dialogContent.findViewById(R.id.content_tv);
            TextView confirmTv = (TextView) dialogContent.findViewById(R.id.confirm_tv);
            final Dialog dialog = builder.create();
            // The dialog is shown before its window content is replaced, because AlertDialog
            // installs its own content when first shown and would override content set earlier.
            dialog.show();
            Window window = dialog.getWindow();
            window.setContentView(dialogContent);
            window.setGravity(Gravity.CENTER);
            contentTv.setText(message);
            confirmTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // confirm is called on any dismiss, including a back press, so the page never stays
            // blocked.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    result.confirm();
                }
            });
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View dialogContent = LayoutInflater.from(context).inflate(ResourceHelper.getLayoutId("com_tencent_gameadsdk_layout_sdk_js_confirm"), null);
            TextView contentTv = (TextView) dialogContent.findViewById(R.id.content_tv);
            TextView confirmTv = (TextView) dialogContent.findViewById(R.id.confirm_tv);
            TextView cancelTv = (TextView) dialogContent.findViewById(R.id.cancel_tv);
            final Dialog dialog = builder.create();
            dialog.show();
            Window window = dialog.getWindow();
            window.setContentView(dialogContent);
            window.setGravity(Gravity.CENTER);
            contentTv.setText(message);
            confirmTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    confirmed = true;
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            cancelTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    confirmed = false;
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Any dismissal other than the confirm button, including the back key, leads to
            // cancel. The flag is reset afterward so the next dialog starts as cancel.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (confirmed) {
                        result.confirm();
                    } else {
                        result.cancel();
                    }
                    confirmed = false;
                }
            });
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            if (consoleMessage == null) {
                return false;
            }
            String msg = consoleMessage.message();
            handleConsoleText(msg);
            return super.onConsoleMessage(consoleMessage);
        }

        public boolean handleConsoleText(String text) {
            if (TextUtils.isEmpty(text))
                return false;

            if (text.startsWith("http") || text.startsWith("https")) {
                return false;
            } else if (text.startsWith("jsb://")) {
                if (jsBridge != null) {
                    jsBridge.invoke(text);
                }
                return true;
            } else if (text.equals("about:blank;") || text.equals("about:blank")) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * Downloads are not saved by the WebView; instead, the URL is handed to whatever app handles
     * ACTION_VIEW.
     */
    private class DownloadHandler implements DownloadListener {


        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK is set because the view's context need not be an Activity. If no app can
            // open the URL, the exception is printed and the download is dropped.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the host to react to page-driven events. Each method is reached through the
     * matching public method above, and only when a callback is set.
     */
    public interface BrowserCallback {
        void onClose();

        void onInstallYYB();

        void onStopAutoClose();
    }

    private class ViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (TextUtils.isEmpty(url))
                return false;

            if (url.startsWith("http") || url.startsWith("https")) {
                return false;
            } else if (url.startsWith("jsb://")) {
                if (mJsBridge != null) {
                    mJsBridge.invoke(url);
                }
                return true;
            } else if (url.equals("about:blank;") || url.equals("about:blank")) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    return true;
                } else {
                    return false;
                }
            }
            // If no app can open the URL, the exception is printed. true is still returned, so the
            // WebView never tries to load the URL.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

}
