/*
 * Hosts a web page in a WebView and connects it to native features in both directions. getInstance
 * packs the display flags into arguments, initPageArguments reads them back, and initView
 * registers for EventBus events before initWebView builds the WebView, installs its clients and
 * loads the first URL. The page calls native code through AndroidForJs. Native code answers
 * asynchronously through webViewLoadJs, which calls page functions under JAVASCRIPT_NAME_SPACE,
 * either directly or from the EventBus subscribers and presenter callbacks. onPay, onWithholding
 * and onHuaweiPay store payment state in shared fields; the result subscribers read that state,
 * and onPayComplete and onWithholdingComplete clear it.
 */
package com.zenrelin.ahaschool.view.web;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.business.account.bean.UserMedalBean;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.business.order.response.CreateOrderResponse;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PermissionUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.business.PostFeedPageParamsBean;
import com.zenrelin.ahaschool.business.PostFeedSubmitBean;
import com.zenrelin.ahaschool.eventbus.AliPayResultEvent;
import com.zenrelin.ahaschool.eventbus.AudioCourseCollectStateChangedEvent;
import com.zenrelin.ahaschool.eventbus.AudioPlaybackStateChangedEvent;
import com.zenrelin.ahaschool.eventbus.ChildInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.HuaweiPayResultEvent;
import com.zenrelin.ahaschool.eventbus.LessonHomeworkFinishEvent;
import com.zenrelin.ahaschool.eventbus.LessonLinkCompleteEvent;
import com.zenrelin.ahaschool.eventbus.LessonPlayEvent;
import com.zenrelin.ahaschool.eventbus.LoadWebJsEvent;
import com.zenrelin.ahaschool.eventbus.LoginCancelEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.LogoutEvent;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.eventbus.PblLessonSignEvent;
import com.zenrelin.ahaschool.eventbus.PostFeedResourceUploadSuccessEvent;
import com.zenrelin.ahaschool.eventbus.PostFeedResultEvent;
import com.zenrelin.ahaschool.eventbus.TalentEvaluateFinishEvent;
import com.zenrelin.ahaschool.eventbus.UpdateStarRankingEvent;
import com.zenrelin.ahaschool.eventbus.WechatAuthFailEvent;
import com.zenrelin.ahaschool.eventbus.WechatAuthSuccessEvent;
import com.zenrelin.ahaschool.eventbus.WechatPayResultEvent;
import com.zenrelin.ahaschool.eventbus.WechatShareSuccessEvent;
import com.zenrelin.ahaschool.eventbus.updateMaterialBagStatusEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.framework.VersionManager;
import com.zenrelin.ahaschool.presenter.WebPresenter;
import com.zenrelin.ahaschool.presenter.contract.WebContract;
import com.zenrelin.ahaschool.util.AliPayUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.HuaweiSdkManager;
import com.zenrelin.ahaschool.util.NotificationOnOffUtil;
import com.zenrelin.ahaschool.util.PermissionDialogManager;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.activity.ParentCenterActivity;
import com.zenrelin.ahaschool.view.component.MedalDisplayManager;
import com.zenrelin.ahaschool.view.component.MediaSelector;
import com.zenrelin.ahaschool.view.fragment.DialogAgeCategorySelectFragment;
import com.zenrelin.ahaschool.view.fragment.DialogChildImageFragment;
import com.zenrelin.ahaschool.view.fragment.DialogChooseResourceFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPayLockFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareBottomPanelFragment;
import com.zenrelin.ahaschool.view.fragment.SimpleVideoPlayFragment;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioDataManager;
import com.zenrelin.ahaschool.view.widget.fileselector.entity.VideoFile;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that owns one WebView and its JavaScript bridge. It also implements the
 * WebContract.View callbacks, through which the presenter returns upload results, the Alipay auth
 * token and failures. The host activity must be a BaseActivity, because onAttach casts to it;
 * toolbar, status-bar and logging features only act when the host is a WebActivity.
 */
public class WebFragment extends BaseMvpFragment<WebPresenter> implements WebContract.View {
    /**
     * Argument keys are shared by getInstance, which writes them, and initPageArguments, which
     * reads them. A missing boolean key reads as false and a missing URL reads as null.
     */
    protected static final String ARG_URL = "argumentUrl";
    protected static final String ARG_VIDEO_FULLSCREEN_ENABLE = "argVideoFullscreenEnable";
    protected static final String ARG_IS_TRANSPARENT = "argIsTransparent";
    protected static final String ARG_IS_SHOW_PAGE_PROGRESS_BAR = "argIsShowPageProgressBar";
    protected static final String ARG_ORIENTATION_ENABLE = "argOrientationEnable";
    protected static final String ARG_STATUS_BAR_ENABLE = "argStatusBarEnable";

    /**
     * These strings are compared with the value of the page URL's orientation query parameter. The
     * landscape value is also compared with the orientation field when login is started from the
     * page.
     */
    public static final String ORIENTATION_PORTRAIT = "0";// 竖屏方向
    public static final String ORIENTATION_LANDSCAPE = "1";// 横屏方向

    /**
     * Builds a fragment whose behaviour is fixed at creation. For example, getInstance(u, true,
     * false, true, false, false) yields a fragment that uses the fullscreen-video chrome client,
     * shows the page progress bar, and ignores the URL's orientation and statusbar parameters.
     */
    public static WebFragment getInstance(String url, boolean videoFullscreenEnable, boolean isTransparent, boolean isShowPageProgressBar, boolean orientationEnable, boolean statusBarEnable) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        bundle.putBoolean(ARG_VIDEO_FULLSCREEN_ENABLE, videoFullscreenEnable);
        bundle.putBoolean(ARG_IS_TRANSPARENT, isTransparent);
        bundle.putBoolean(ARG_IS_SHOW_PAGE_PROGRESS_BAR, isShowPageProgressBar);
        bundle.putBoolean(ARG_ORIENTATION_ENABLE, orientationEnable);
        bundle.putBoolean(ARG_STATUS_BAR_ENABLE, statusBarEnable);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Unregisters from EventBus here, matching the registration in initView, so page callbacks
     * stop once the view is gone even though the fragment object may still exist.
     */
    @Override
    public void onDestroyView() {
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    /**
     * Copies the arguments into the protected fields that initWebView and the WebViewClient read
     * later. If bundle is null, all flags stay false and url stays null.
     */
    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            url = bundle.getString(ARG_URL);
            videoFullscreenEnable = bundle.getBoolean(ARG_VIDEO_FULLSCREEN_ENABLE);
            isTransparent = bundle.getBoolean(ARG_IS_TRANSPARENT);
            isShowPageProgressBar = bundle.getBoolean(ARG_IS_SHOW_PAGE_PROGRESS_BAR);
            orientationEnable = bundle.getBoolean(ARG_ORIENTATION_ENABLE);
            statusBarEnable = bundle.getBoolean(ARG_STATUS_BAR_ENABLE);
        }
    }

    /**
     * The WeChat request scene is reset each time the view is created and processed again in every
     * onResume. The fragment resumes after returning from WeChat, so both of these calls are in
     * the WeChat round trip.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WechatSdkUtil.resetWechatRequestScene();
    }

    @Override
    public void onResume() {
        super.onResume();
        WechatSdkUtil.progressWechatRequestScene();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_web;
    }

    /**
     * Must run before any code touches presenter, because presenter fills are made by the injected
     * component rather than by this class.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(WebFragment.this);
    }

    /**
     * Registering before initWebView means that subscribers such as onLoginSuccessful can already
     * react while the first page is loading.
     */
    @Override
    public void initView(View contentView) {
        EventBusUtil.register(WebFragment.this);
        initWebView(contentView);
    }

    /**
     * activity is cached in onAttach and set to null in onDestroy. Bridge lambdas that run late
     * may therefore find it null.
     */
    protected BaseActivity activity;
    protected AhaschoolToolBar toolBar;
    protected String url;
    protected boolean videoFullscreenEnable;
    protected boolean isTransparent;
    protected boolean isShowPageProgressBar;
    protected boolean orientationEnable;
    protected boolean statusBarEnable;
    protected WebView webView;
    /**
     * Built with the starting url and reused for every cookie and localStorage sync: once before
     * the first load, after each login or logout, and on page finishes inside the cookie domain.
     */
    protected WebCookieManager webCookieManager;
    /**
     * Holds a pending WebView file-chooser request until onActivityResult or the selector's cancel
     * callback answers it. It is then set back to null so that each request gets exactly one
     * reply.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Payment state shared between the bridge and the result subscribers. paymentType being null
     * means no payment is pending, and every result handler returns early in that case. paymentWay
     * is echoed back to the page as payment_from. memberSkuType decides the stored
     * membersSkuWithholding flag.
     */
    private String paymentWay;
    private Integer paymentType;
    private Integer memberSkuType;
    private final String JAVASCRIPT_NAME_SPACE = "AHASCHOOL";
    /**
     * Set only by handleOrientationByUrl. It stays null when orientationEnable is false, and
     * goLoginAndBindMobile then treats the page as portrait.
     */
    private String orientation;
    /**
     * When no listener is set, every bridge call that forwards through onJsCall is dropped
     * silently, as is the page-finished notification.
     */
    private OnWebListener onWebListener;
    private MediaSelector mediaSelector;
    /**
     * Set by pickPicture and later passed to the presenter's uploads when the image or video
     * selection returns through onActivityResult.
     */
    private String uploadResourceDirectorName;
    // the page the WebView shows, as its client last heard; the bridge's threads may not ask the WebView
    private volatile String pageUrl;

    /**
     * Casts without checking, so the fragment can only be attached to a BaseActivity; any other
     * host throws a ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (BaseActivity) getActivity();
    }

    /**
     * Routes picker results to one of two consumers. A pending WebView file-chooser request takes
     * priority over everything else. Otherwise the request code decides whether selected images or
     * a selected video are uploaded for the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mediaSelector is created in initWebView, so a result that arrives before the view exists
        // is ignored.
        if (mediaSelector == null) {
            return;
        }
        // The chooser branch ignores the request code and lets mediaSelector interpret the result.
        if (filePathCallback != null) {
            List<String> imagePaths = mediaSelector.onActivityResult(requestCode, resultCode, data);
            // The WebView expects one reply per chooser request, so both the failure reply and the
            // success reply are sent, and the callback is then cleared.
            if (imagePaths == null || imagePaths.isEmpty()) {
                //选取失败回调
                filePathCallback.onReceiveValue(null);
            } else {
                //选取成功回调
                String imagePath = imagePaths.get(0);
                // Only the first selected path is given to the page. For example, picking two
                // images returns a single file URI for the first one.
                filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(imagePath))});
            }
            filePathCallback = null;
        } else if (requestCode == MediaSelector.REQUEST_SELECT_IMAGE) {
            // This is the path taken after pickPicture asked for images. The list is copied into
            // an ArrayList for the presenter, and the answer arrives later in
            // uploadImagesSuccessful or uploadResourceFail.
            List<String> selectedImages = mediaSelector.onActivityResult(requestCode, resultCode, data);
            if (selectedImages == null || selectedImages.isEmpty()) {
                return;
            }
            showProgressDialog(R.string.post_feed_upload_image_progress_brief);
            ArrayList<String> result = new ArrayList<>(selectedImages);
            presenter.uploadImages(result, uploadResourceDirectorName);
        } else if (requestCode == MediaSelector.REQUEST_SELECT_VIDEO) {
            // A video selection goes through a separate selector method that returns a VideoFile.
            // A null result, such as a cancel, leaves the page waiting without any callback.
            VideoFile file = mediaSelector.onActivityResultVideo(requestCode, resultCode, data);
            if (file == null) {
                return;
            }
            showProgressDialog(R.string.post_feed_uploading_video_process_brief);
            presenter.uploadVideo(file, uploadResourceDirectorName);
        }
    }

    /**
     * mediaSelector gets the first chance at the result; super runs only when the selector does
     * not claim it. The switch then runs in either case, so request code 90, which
     * postSystemPermission uses, is always reported to the page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mediaSelector != null) {
            if (!mediaSelector.onRequestPermissionsResult(getContext(), requestCode, permissions, grantResults)) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
        switch (requestCode) {
            case 90: {
                // The 2 marks a reply to a permission request rather than a status query. An empty
                // grantResults array, as happens when the dialog is interrupted, counts as denied
                // and gives status 2.
                onSystemPermission(2, "record", grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ? 1 : 2);
                break;
            }
        }
    }

    /**
     * The order of steps matters. The bridge and both clients are installed before cookies are
     * synced, and cookies are synced before the first loadUrl, so the first request already
     * carries the session.
     */
    private void initWebView(View contentView) {
        if (null == contentView) {
            return;
        }
        mediaSelector = new MediaSelector(new AhaschoolHost(this));
        CustomWebView customWebView = contentView.findViewById(R.id.custom_web_view);
        webView = customWebView.getWebView();
        // The starting url is passed in, so the cookie manager is bound to the first page even if
        // the user later navigates elsewhere.
        webCookieManager = new WebCookieManager(webView, url);
        // Zero is fully transparent, which lets the activity behind show through a transparent
        // page.
        if (isTransparent) {
            webView.setBackgroundColor(0);
        }
        // addJavascriptInterface must be called before loadUrl for the object to be present on the
        // first page.
        webView.addJavascriptInterface(new AndroidForJs(), JAVASCRIPT_NAME_SPACE);
        BaseWebChromeClient baseWebChromeClient;
        // Only the fullscreen variant can be exited through closeFullScreen, because that method
        // checks for VideoFullscreenWebChromeClient.
        if (videoFullscreenEnable) {
            baseWebChromeClient = new VideoFullscreenWebChromeClient(customWebView, getActivity(), isShowPageProgressBar);
        } else {
            baseWebChromeClient = new BaseWebChromeClient(customWebView, getActivity(), isShowPageProgressBar);
        }
        // The callback is stored before the selector opens, because onActivityResult answers it
        // later. Returning true claims the request for the app.
        baseWebChromeClient.setOnShowFileChooserListener((webView, uploadFileCallback) -> {
            filePathCallback = uploadFileCallback;
            // The lambda given to selectImage replies null and clears the callback when the
            // selection ends without a result. The null check prevents a second reply if
            // onActivityResult already answered.
            mediaSelector.selectImage(() -> {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            });
            return true;
        });
        webView.setWebChromeClient(baseWebChromeClient);
        // The client applies the URL's query flags as each page starts, refreshes the title and
        // storage as it finishes, and hands app schemes to native code.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.info("webView-shouldOverrideUrlLoading：" + url);
                // In-page navigation passes ignoreLogin=true, so only the app-scheme and
                // SchemeManager checks run. Returning true stops the WebView from loading the URL
                // itself; otherwise the default decides.
                return progressUrl(view.getUrl(), url, true) || super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.info("webView-onPageStarted：" + url);
                // pageUrl is updated before anything else, so getUserInfo on the bridge thread
                // judges the new page from its first script onward.
                pageUrl = url;
                // Any failure while reading the URL flags is swallowed, so super.onPageStarted
                // still runs.
                try {
                    if (!TextUtils.isEmpty(url)) {
                        // The flags are read fresh for every page. For example, a URL with
                        // fullscreen=1 hides the toolbar, and the next page without that parameter
                        // shows it again.
                        Uri uri = Uri.parse(url);
                        if (activity instanceof WebActivity) {
                            ((WebActivity) activity).setIsAllowShowAudioFloating(TextUtils.equals(StringUtil.getUrlQueryParameter(uri, "audioFloating"), "1"));
                        }
                        if (getToolbar() != null) {
                            if (isHideToolBar(uri)) {
                                getToolbar().setVisibility(View.GONE);
                            } else {
                                getToolbar().setVisibility(View.VISIBLE);
                            }
                        }
                        // The statusbar flag only takes effect when the fragment was created with
                        // statusBarEnable. statusbar=1 sets FLAG_FULLSCREEN on the window, and any
                        // other value clears it.
                        if (statusBarEnable) {
                            if (isHideStatusBar(uri)) {
                                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            } else {
                                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            }
                        }
                        // Orientation follows each page only when orientationEnable was given;
                        // otherwise the activity's orientation is left as it is.
                        if (orientationEnable) {
                            handleOrientationByUrl(uri);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // localStorage is synced only for pages on the configured cookie domain, so pages
                // elsewhere do not receive it.
                if (ConfigInfoManager.getInstance().isCookieDomainUrl(url)) {
                    webCookieManager.syncLocalStorage();
                }
                // The title is read after the page finishes, when document.title is available.
                // getTitle filters out titles that are really URLs.
                if (getToolbar() != null) {
                    getToolbar().setTitle(getTitle());
                }
                if (onWebListener != null) {
                    onWebListener.onPageFinished(webView, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The error cover is shown here but nothing in this class hides it again.
                // reloadPage alone does not remove it.
                contentView.findViewById(R.id.view_web_error_cover).setVisibility(View.VISIBLE);
            }

            // 用于dev和test环境下 忽略https证书
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // In any other environment super is called, and the default WebViewClient
                // behaviour cancels the load.
                if (Environment.isDEV() || Environment.isTest()) {
                    handler.proceed();
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }
        });
        // Cookies are filled from the current login state. When logged out, these are whatever
        // empty values UserInfoManager and ChildInfoManager return.
        webCookieManager.syncWebViewCookie(UserInfoManager.getInstance().getUserInfo().user_id, UserInfoManager.getInstance().getUserUnionId(), UserInfoManager.getInstance().getUserAuthToken(), DeviceUtil.getIdentity(App.getInstance().getApplicationContext()), ChildInfoManager.getInstance().getCurrentChildInfo().kid_id);
        Logger.info("webView-originalUrl:" + url);
        // The starting URL goes through the full check, including the login check. If native code
        // takes it, for example a URL beginning with alipays:, the host activity closes instead of
        // showing an empty WebView.
        if (!progressUrl(null, this.url, false)) {
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        } else {
            activity.finish();
        }
    }

    /**
     * Can be called from any thread; the call is posted to the WebView's thread. methodInfo must
     * be a complete call expression. For example, "onLogout()" runs
     * javascript:<namespace>.onLogout(). Calls made before initWebView or after the WebView is
     * gone are dropped, because webView is null.
     */
    public void webViewLoadJs(String methodInfo) {
        if (webView != null) {
            webView.post(() -> {
                writeLog(new Log("APPCall::", methodInfo));
                // The value the page returns is only logged; no caller receives it.
                webView.evaluateJavascript("javascript:" + JAVASCRIPT_NAME_SPACE + "." + methodInfo, value -> writeLog(new Log("Return::", value)));
            });
        }
    }

    /**
     * Exposes the manager so other code can sync cookies for this WebView after initWebView has
     * run. Before that, it returns null.
     */
    public WebCookieManager getWebCookieManager() {
        return webCookieManager;
    }

    protected String getTitle() {
        StringBuilder builder = new StringBuilder();
        if (webView != null) {
            String webViewTitle = webView.getTitle();
            if (!TextUtils.isEmpty(webViewTitle) && !webViewTitle.startsWith("http") && !webViewTitle.startsWith("about")) {
                builder.append(webViewTitle);
            }
        }
        return builder.toString();
    }

    /**
     * Only the exact value "1" hides the toolbar; values such as "true" or "0" keep it visible.
     */
    protected boolean isHideToolBar(Uri uri) {
        return TextUtils.equals(StringUtil.getUrlQueryParameter(uri, "fullscreen"), "1");
    }

    /**
     * Read only when statusBarEnable is set, and matched the same way: exactly "1".
     */
    protected boolean isHideStatusBar(Uri uri) {
        return TextUtils.equals(StringUtil.getUrlQueryParameter(uri, "statusbar"), "1");
    }

    /**
     * 处理页面横竖屏
     *
     * @param uri {@link Uri}
     */
    protected void handleOrientationByUrl(Uri uri) {
        // Only orientation=1 gives landscape. A missing parameter, "0" or any other value falls to
        // portrait, and the choice is recorded in orientation.
        if (activity != null && TextUtils.equals(StringUtil.getUrlQueryParameter(uri, "orientation"), ORIENTATION_LANDSCAPE)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            orientation = ORIENTATION_LANDSCAPE;
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            orientation = ORIENTATION_PORTRAIT;
        }
    }

    /**
     * Looks up the toolbar lazily and caches it. It stays null for hosts that are not a
     * WebActivity, and every caller checks for that.
     */
    private AhaschoolToolBar getToolbar() {
        if (toolBar == null && activity instanceof WebActivity) {
            toolBar = ((WebActivity) activity).getToolBar();
        }
        return toolBar;
    }

    /**
     * Decides whether native code consumes a URL. The result is true when the URL was handled and
     * the WebView should not load it.
     */
    private boolean progressUrl(String lastUrl, String url, boolean ignoreLogin) {
        // An empty or null URL is never handled here, so initWebView still calls loadUrl with it.
        if (!TextUtils.isEmpty(url)) {
            // WeChat and Alipay schemes are always sent to CommonPageExchange. If that throws,
            // false is returned and the WebView tries the URL itself.
            if (url.startsWith("weixin:")
                    || url.startsWith("alipays:")
                    || url.startsWith("alipay")) {
                try {
                    CommonPageExchange.goActionUrlView(new AhaschoolHost(this), url);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            // SchemeManager is checked before the login check, so app schemes win even on the
            // first URL.
            if (SchemeManager.handleIsSchemeAndProcess(getContext(), url)) {
                return true;
            }
            // Only the first URL passes ignoreLogin=false, so a page that needs login opens the
            // login flow once, at start, instead of loading.
            if (!ignoreLogin && SchemeManager.handleLoginAndShowPage(new AhaschoolHost(this), url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds orientation=0 only when the URL has no orientation value. For example, a URL with
     * orientation=1 is returned unchanged, and a URL without the parameter gets orientation=0.
     */
    private String formatUrlOrientation(String url) {
        String orientationUrl = url;
        if (!TextUtils.isEmpty(url) && TextUtils.isEmpty(StringUtil.getUrlQueryParameter(Uri.parse(url), "orientation"))) {
            orientationUrl = StringUtil.replaceUrlQuery(url, "orientation", "0");
        }
        return orientationUrl;
    }

    /**
     * A URL containing localhost gives the literal "localhost"; any other URL, including a null
     * one, gives the configured cookie domain.
     */
    private String getCookiePath() {
        if (!TextUtils.isEmpty(url) && url.contains("localhost")) {
            return "localhost";
        }
        return ConfigInfoManager.getInstance().getCookieDomain();
    }

    private void writeLocalStorage(String key, String value) {
        webView.evaluateJavascript("window.localStorage.setItem('" + key + "','" + value + "');", null);
    }

    /**
     * Every method here is called from the WebView's own bridge thread, not the main thread. That
     * is why UI work is wrapped in runOnUiThread, and why methods that return a value answer
     * synchronously without touching views.
     */
    public class AndroidForJs {
        @JavascriptInterface
        public void showTitleButton(final String param) {
            // All bridge calls are logged through writeLog, so the WebActivity log shows each page
            // call.
            writeLog(new Log("Call::showTitleButton", param));
            // If there is no toolbar, the call is ignored completely; the page gets no reply
            // either way.
            if (getToolbar() != null) {
                activity.runOnUiThread(() -> {
                    try {
                        // Expects JSON such as {"isShow":"1","category":"share","value":"…"}. Only
                        // isShow equal to "1" shows a button; anything else hides all three
                        // choices.
                        JSONObject jsonObject = new JSONObject(param);
                        // The three categories are exclusive: each branch shows one button and
                        // hides the other two. An unknown category leaves the buttons as they were
                        // but still installs the menu listener.
                        if (TextUtils.equals(jsonObject.optString("isShow"), "1")) {
                            if (TextUtils.equals(jsonObject.optString("category"), "share")) {
                                getToolbar().getMenu().findItem(R.id.tool_bar_menu_share).setVisible(true);
                                getToolbar().getMenu().findItem(R.id.tool_bar_menu_course_search).setVisible(false);
                                getToolbar().setRightTextVisibility(View.GONE);
                            } else if (TextUtils.equals(jsonObject.optString("category"), "search")) {
                                getToolbar().getMenu().findItem(R.id.tool_bar_menu_share).setVisible(false);
                                getToolbar().getMenu().findItem(R.id.tool_bar_menu_course_search).setVisible(true);
                                getToolbar().setRightTextVisibility(View.GONE);
                            } else if (TextUtils.equals(jsonObject.optString("category"), "text")) {
                                getToolbar().getMenu().findItem(R.id.tool_bar_menu_share).setVisible(false);
                                getToolbar().getMenu().findItem(R.id.tool_bar_menu_course_search).setVisible(false);
                                getToolbar().setRightTextVisibility(View.VISIBLE);
                                // For the text category, value is itself a JSON string with title
                                // and linkUrl. Tapping the text opens linkUrl in a new web page; a
                                // parse failure leaves the text visible with no handler.
                                try {
                                    JSONObject data = new JSONObject(jsonObject.optString("value"));
                                    getToolbar().setRightText(data.optString("title"), R.color.blue_not_transparent);
                                    String linkUrl = data.optString("linkUrl");
                                    getToolbar().setOnRightTextClickListener(v -> {
                                        CommonPageExchange.showWebView(new AhaschoolHost(WebFragment.this), "", linkUrl);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                } catch (Exception e) {
                                    Logger.error("web文字按钮数据解析", e);
                                    writeLog(new Log("Exception::", e.getMessage()));
                                }
                            }
                            // The listener captures this call's jsonObject, so a later
                            // showTitleButton call replaces it. value is only parsed when the item
                            // is tapped, and errors are logged at that time.
                            getToolbar().setOnMenuItemClickListener(menuItem -> {
                                switch (menuItem.getItemId()) {
                                    case R.id.tool_bar_menu_share:
                                        try {
                                            doShare(jsonObject.optString("value"));
                                        } catch (Exception e) {
                                            Logger.error("web分享数据解析", e);
                                            writeLog(new Log("Exception::", e.getMessage()));
                                        }
                                        break;
                                    case R.id.tool_bar_menu_course_search:
                                        try {
                                            doSearch(jsonObject.optString("value"));
                                        } catch (Exception e) {
                                            Logger.error("web搜索数据解析", e);
                                            writeLog(new Log("Exception::", e.getMessage()));
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                SensorsDataAutoTrackHelper.trackMenuItem(this, menuItem);
                                ThinkingDataAutoTrackHelper.trackMenuItem(this, menuItem);
                                // Returning false leaves the click unconsumed after the share or
                                // search has run.
                                return false;
                            });
                        } else {
                            // With isShow not "1", all three button kinds are hidden, but the
                            // previously installed menu listener stays in place.
                            getToolbar().getMenu().findItem(R.id.tool_bar_menu_share).setVisible(false);
                            getToolbar().getMenu().findItem(R.id.tool_bar_menu_course_search).setVisible(false);
                            getToolbar().setRightTextVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        Logger.error("web设置标题按钮", e);
                        writeLog(new Log("Exception::", e.getMessage()));
                    }
                });
            }
        }

        /**
         * Shares immediately with the same JSON format the toolbar share button uses; parsing runs
         * on the main thread and errors are only logged.
         */
        @JavascriptInterface
        public void showSharePage(final String param) {
            writeLog(new Log("Call::showSharePage", param));
            activity.runOnUiThread(() -> {
                try {
                    doShare(param);
                } catch (Exception e) {
                    Logger.error("web分享", e);
                    writeLog(new Log("Exception::", e.getMessage()));
                }
            });
        }

        /**
         * Returns JSON text synchronously, or an empty string. The fields user and kid are JSON
         * texts stored as string values, so the page must parse them a second time.
         */
        @JavascriptInterface
        public String getUserInfo() {
            String methodName = "getUserInfo";
            writeLog(new Log("Call::" + methodName, ""));
            String params = "";
            // a page outside the domain the app gives its login cookies to gets what a signed-out user gets
            if (!LoginManager.getInstance().isLogin() || !ConfigInfoManager.getInstance().isCookieDomainUrl(pageUrl)) {
                writeLog(new Log("APPReturn::", params));
                return params;
            }
            // Any failure while building the result also yields an empty string, so the page
            // cannot tell a failure from being logged out.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("user_id", UserInfoManager.getInstance().getUserInfo().user_id);
                jsonObject.put("visitor_id", UserInfoManager.getInstance().getUserUnionId());
                jsonObject.put("auth_token", UserInfoManager.getInstance().getUserAuthToken());
                jsonObject.put("user", JSON.toJSONString(UserInfoManager.getInstance().getUserInfo()));
                jsonObject.put("kid", JSON.toJSONString(ChildInfoManager.getInstance().getCurrentChildInfo()));
                // params is captured before the token is overwritten. Reversing these two steps
                // would hand the page the mask instead of the token.
                params = jsonObject.toString();
                // 日志中不输出登录凭证
                jsonObject.put("auth_token", "***");
                writeLog(new Log("APPReturn::", jsonObject.toString()));
            } catch (Exception e) {
                Logger.error("web获取用户信息", e);
                writeLog(new Log("Exception::", e.getMessage()));
                params = "";
                writeLog(new Log("APPReturn::", params));
            }
            return params;
        }

        /**
         * Answers synchronously with the version name from
         * VersionManager.getAppVersionNameNoSuffix.
         */
        @JavascriptInterface
        public String getAppVersion() {
            String methodName = "getAppVersion";
            writeLog(new Log("Call::" + methodName, ""));
            String params = VersionManager.getInstance().getAppVersionNameNoSuffix();
            writeLog(new Log("APPReturn::", params));
            return params;
        }

        /**
         * Answers synchronously with the publish channel from Build.
         */
        @JavascriptInterface
        public String getAppChannel() {
            String methodName = "getAppChannel";
            writeLog(new Log("Call::" + methodName, ""));
            String params = Build.getPublishChannel();
            writeLog(new Log("APPReturn::", params));
            return params;
        }

        /**
         * Posts PaySuccessEvent with whatever paymentType is currently stored, which can be null,
         * and closes the host activity without going through onPayComplete, so the payment fields
         * are not cleared here.
         */
        @JavascriptInterface
        public void onPaySuccess() {
            EventBus.getDefault().post(new PaySuccessEvent(paymentType));
            activity.finish();
        }

        /**
         * Closes the host on request. activity is checked twice because onDestroy can set it to
         * null between posting the lambda and running it.
         */
        @JavascriptInterface
        public void onCLose() {
            String methodName = "onCLose";
            writeLog(new Log("Call::" + methodName, ""));
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    if (activity != null) {
                        activity.finish();
                    }
                });
            }
        }

        @JavascriptInterface
        public int getWatchTime() {
            String methodName = "getWatchTime";
            int params = 0;
            writeLog(new Log("Call::" + methodName, ""));
            writeLog(new Log("APPReturn::", params + ""));
            return params;
        }

        /**
         * Starts a payment chosen by paymentWay. from and paymentWay are stored first, because the
         * asynchronous result subscribers need them to answer the page. memberSkuParams is
         * optional JSON whose contract_pay_type becomes memberSkuType.
         */
        @JavascriptInterface
        public void onPay(String paymentWay, String param, int from, String memberSkuParams) {
            String methodName = "onPay";
            writeLog(new Log("Call::" + methodName, paymentWay + "-" + from + " param:" + param + " skuParam:" + memberSkuParams));
            paymentType = from;
            WebFragment.this.paymentWay = paymentWay;
            // 会员商品类型
            if (!TextUtils.isEmpty(memberSkuParams)) {
                // Malformed memberSkuParams is only logged; memberSkuType keeps its previous
                // value, which is null after a finished payment.
                try {
                    JSONObject jsonObject = new JSONObject(memberSkuParams);
                    memberSkuType = jsonObject.optInt("contract_pay_type");
                } catch (Exception e) {
                    Logger.error("会员商品类型解析异常", e);
                }
            }
            // Ways "1" and "14" both use the WeChat app SDK; the result returns later as
            // WechatPayResultEvent, handled in onWXPayResult.
            if (TextUtils.equals(paymentWay, "1") || TextUtils.equals(paymentWay, "14")) {
                activity.runOnUiThread(() -> {
                    if (!WechatSdkUtil.isInstalled(activity.getApplicationContext())) {
                        CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.wechat_uninstalled_tips);
                        // Without WeChat installed, a result event is built locally and fed
                        // through onWXPayResult, so the page still receives a completion callback
                        // and the payment fields are cleared.
                        onWXPayResult(new WechatPayResultEvent(3, paymentType));
                        return;
                    }
                    WechatSdkUtil.doPay(activity.getApplicationContext(), param, paymentType);
                });
            } else if (TextUtils.equals(paymentWay, "2")) {
                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread.
                // Its result map is posted as AliPayResultEvent and received on the main thread by
                // onAliPayResult.
                new AhaschoolThread(() -> {
                    Map<String, String> result = new PayTask(activity).payV2(param, true);
                    EventBus.getDefault().post(new AliPayResultEvent(result));
                }).start();
            } else if (TextUtils.equals(paymentWay, "22")) {
                // Way "22" parses param as a CreateOrderResponse and starts a WeChat QR-code
                // payment only when the response, its data and its paycert are all present.
                activity.runOnUiThread(() -> {
                    try {
                        CreateOrderResponse response = JSON.parseObject(param, CreateOrderResponse.class);
                        // If any part is missing, nothing starts and paymentType stays set until a
                        // later result or payment replaces it.
                        if (response != null && response.data != null && response.paycert != null) {
                            WechatSdkUtil.onWechatQrcodePay(activity, response.paycert, response.data.order_id, paymentType);
                        }
                    } catch (Exception e) {
                        Logger.error("", e);
                    }
                });
            } else if (TextUtils.equals(paymentWay, "23")) {
                // Way "23" starts an Alipay QR-code payment from the same response shape; any
                // exception during parsing or starting is logged and the page gets no reply.
                activity.runOnUiThread(() -> {
                    try {
                        CreateOrderResponse response = JSON.parseObject(param, CreateOrderResponse.class);
                        AliPayUtil.onAliQrcodePay(getActivity(), response.paycert, response.data.order_id, paymentType);
                    } catch (Exception e) {
                        Logger.error("", e);
                    }
                });
            } else {
                // Any other way only shows a toast, and the fields set above stay as they are.
                CommonUtil.showToast(App.getInstance().getApplicationContext(), "不支持的支付方式");
            }
        }

        /**
         * Ignored unless the host is a WebActivity. param is JSON with backgroundColor and
         * iconThemeMode; only "1" passes "1", and every other value, including a missing one,
         * passes "2".
         */
        @JavascriptInterface
        public void setStatusBarColor(String param) {
            writeLog(new Log("Call::setStatusBarColor", param));
            if (activity instanceof WebActivity) {
                activity.runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(param);
                        activity.setStatusBarColor(CommonUtil.parseColor(jsonObject.optString("backgroundColor")));
                        activity.setStatusBarIconThemeMode(TextUtils.equals(jsonObject.optString("iconThemeMode"), "1") ? "1" : "2");
                    } catch (Exception e) {
                        Logger.error("web设置状态栏颜色", e);
                    }
                });
            }
        }

        /**
         * Asks WeChat for a subscribe message on the main thread; no result is sent back to the
         * page from here.
         */
        @JavascriptInterface
        public void WXSubscribe() {
            writeLog(new Log("Call::WXSubscribe", ""));
            activity.runOnUiThread(() -> WechatSdkUtil.doSendSubscribeMessage(activity.getApplicationContext()));
        }

        /**
         * Opens the home page and then finishes the host, in that order, so the new page is
         * started before the web page disappears.
         */
        @JavascriptInterface
        public void goHome() {
            writeLog(new Log("Call::goHome", ""));
            activity.runOnUiThread(() -> {
                CommonPageExchange.goHome(new AhaschoolHost(WebFragment.this));
                activity.finish();
            });
        }

        /**
         * Answers synchronously with Build.getAppType.
         */
        @JavascriptInterface
        public String getAppType() {
            String methodName = "getAppType";
            writeLog(new Log("Call::" + methodName, ""));
            String params = Build.getAppType();
            writeLog(new Log("APPReturn::", params));
            return params;
        }

        /**
         * Starts a recurring-payment contract. paymentType is fixed to 4 and memberSkuType to 2
         * before any platform check, so a later success stores membersSkuWithholding as true.
         */
        @JavascriptInterface
        public void onWithholding(String platform, String param) {
            activity.runOnUiThread(() -> writeLog(new Log("Call::onWithholding", platform + ":" + param)));
            paymentType = 4;
            memberSkuType = 2;
            // For hosts that are not a WebActivity, the fields above are still set but no platform
            // flow starts.
            if (activity instanceof WebActivity) {
                switch (platform) {
                    // Platform "2" signs the contract through WeChat; without WeChat installed,
                    // the same local result path as in onPay reports the failure.
                    case "2": {
                        // 微信平台
                        activity.runOnUiThread(() -> {
                            if (!WechatSdkUtil.isInstalled(activity.getApplicationContext())) {
                                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.wechat_uninstalled_tips);
                                onWXPayResult(new WechatPayResultEvent(3, 4));
                                return;
                            }
                            activity.runOnUiThread(() -> WechatSdkUtil.onWithholding(activity.getApplicationContext(), param));
                        });
                        break;
                    }
                    case "8": {
                        // 微信开通业务
                        if (!WechatSdkUtil.isInstalled(activity.getApplicationContext())) {
                            // Platform "8" checks installation on the bridge thread, not on the UI
                            // thread, and reports a missing WeChat through the same local result.
                            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.wechat_uninstalled_tips);
                            onWXPayResult(new WechatPayResultEvent(3, 4));
                        } else {
                            // The result of opening the WeChat business flow comes back as a
                            // WechatPayResultEvent.
                            activity.runOnUiThread(() -> WechatSdkUtil.onOpenBusiness(activity.getApplicationContext(), param));
                        }
                        break;
                    }
                    // Platform "5" only shows a toast. Huawei payments go through onHuaweiPay, so
                    // paymentType stays at 4 here until something replaces it.
                    case "5": {
                        // 华为平台
                        CommonUtil.showToast(App.getInstance().getApplicationContext(), "请使用新的华为支付方式");
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        /**
         * The no-argument form passes null as the source.
         */
        @JavascriptInterface
        public void goLoginAndBindMobile() {
            goLoginAndBindMobile(null);
        }

        @JavascriptInterface
        public void goLoginAndBindMobile(String source) {
            writeLog(new Log("Call::goLoginAndBindMobile", source));
            activity.runOnUiThread(() -> {
                // The landscape flag comes from the page's current orientation. When
                // handleMobileAuth returns true, the toast says the user is already logged in.
                if (UserInfoManager.getInstance().handleMobileAuth(new AhaschoolHost(WebFragment.this), source, ORIENTATION_LANDSCAPE.equals(orientation))) {
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), "已登录");
                }
            });
        }

        /**
         * Shows the picker as a child dialog; the chosen id goes back to the page as
         * onAgeCategorySelected(id), and a null selection sends nothing.
         */
        @JavascriptInterface
        public void showAgeCategorySelectDialog(String id) {
            writeLog(new Log("Call::showAgeCategorySelectDialog", ""));
            activity.runOnUiThread(() -> {
                DialogAgeCategorySelectFragment fragment = DialogAgeCategorySelectFragment.getInstance(id);
                fragment.setHideSystemUiWhenLandscapeDismiss(false);
                fragment.setOnItemClickListener((ageCategoryBean, position) -> {
                    if (ageCategoryBean != null) {
                        webViewLoadJs("onAgeCategorySelected(" + ageCategoryBean.id + ")");
                    }
                });
                FragmentController.showDialogFragment(getChildFragmentManager(), fragment);
            });
        }

        /**
         * Returns the last played audio as JSON text, the same text onAudioPlaybackStateChanged
         * later pushes to the page.
         */
        @JavascriptInterface
        public String getAudioInfo() {
            String methodName = "getAudioInfo";
            writeLog(new Log("Call::" + methodName, ""));
            String params = AudioDataManager.getInstance().getLastPlayAudioJsonInfo();
            writeLog(new Log("APPReturn::", params));
            return params;
        }

        /**
         * Pauses the app's audio player directly from the bridge thread.
         */
        @JavascriptInterface
        public void pauseWhenAudioPlaying() {
            writeLog(new Log("Call::pauseWhenAudioPlaying", ""));
            AudioBrowserManager.getInstance().pause();
        }

        /**
         * Answers "1" for light mode and "2" for dark mode. These codes match the
         * traitCollectionDidChange push that onConfigurationChanged sends.
         */
        @JavascriptInterface
        public String getUserInterfaceStyle() {
            String methodName = "getUserInterfaceStyle";
            writeLog(new Log("Call::" + methodName, ""));
            String params = "1";
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                // 暗色模式
                params = "2";
            }
            writeLog(new Log("APPReturn::", params));
            return params;
        }

        /**
         * Expects JSON with imageUrl or imageBase64. imageUrl is preferred when it is not empty.
         * Success is reported back as saveImageSuccess(); bad JSON and a missing selector give no
         * reply.
         */
        @JavascriptInterface
        public void saveImage(String params) {
            writeLog(new Log("Call::saveImage", ""));
            if (mediaSelector == null || TextUtils.isEmpty(params)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(params);
                String imageBase64Url = StringUtil.generateBase64(jsonObject.optString("imageBase64"));
                String imageUrl = jsonObject.optString("imageUrl");
                mediaSelector.savePicture(!TextUtils.isEmpty(imageUrl) ? imageUrl : imageBase64Url, () -> webViewLoadJs("saveImageSuccess()"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void updateStarRanking() {
            writeLog(new Log("Call::updateStarRanking", ""));
            EventBus.getDefault().post(new UpdateStarRankingEvent());
        }

        /**
         * Empty text is ignored. Otherwise the text goes to the clipboard on the main thread and a
         * toast confirms it; a null clipboard service skips both.
         */
        @JavascriptInterface
        public void pasteboard(final String param) {
            writeLog(new Log("Call::pasteboard", param));
            if (TextUtils.isEmpty(param)) {
                return;
            }
            activity.runOnUiThread(() -> {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    // 创建一个新的文本clip对象
                    ClipData clip = ClipData.newPlainText("Label", param);
                    // 把clip对象放在剪贴板中
                    clipboard.setPrimaryClip(clip);
                    CommonUtil.showToast(getContext(), R.string.clip_board_toast);
                }
            });
        }

        /**
         * The no-argument form checks without forcing an update.
         */
        @JavascriptInterface
        public void checkAppVersion() {
            checkAppVersion(false);
        }

        /**
         * The dialog appears only when the server's version code is greater than the installed
         * one. For example, a server version 120 against an installed 118 shows it, while an equal
         * or lower version, or a null answer, shows nothing.
         */
        @JavascriptInterface
        public void checkAppVersion(boolean isForceUpdate) {
            writeLog(new Log("Call::checkAppVersion", "" + isForceUpdate));
            activity.runOnUiThread(() -> VersionManager.getInstance().checkVersion(checkVersionBean -> {
                if (checkVersionBean != null && checkVersionBean.version > VersionManager.getInstance().getAppVersionCode()) {
                    VersionManager.getInstance().showUpdateVersionDialog(activity, checkVersionBean, true, isForceUpdate);
                }
            }));
        }

        /**
         * The call is forwarded on the main thread to the protected postEvaluationEvent, which
         * does nothing here unless a subclass overrides it.
         */
        @JavascriptInterface
        public void postEvaluationEvent(String param) {
            writeLog(new Log("Call::postEvaluationEvent", param));
            activity.runOnUiThread(() -> WebFragment.this.postEvaluationEvent(param));
        }

        /**
         * This and the following event calls only post an EventBus event; nothing is returned to
         * the page.
         */
        @JavascriptInterface
        public void onTalentEvaluateFinish() {
            writeLog(new Log("Call::onTalentEvaluateFinish", ""));
            EventBus.getDefault().post(new TalentEvaluateFinishEvent());
        }

        @JavascriptInterface
        public void finishHomework(String id) {
            writeLog(new Log("Call::finishHomework", ""));
            EventBus.getDefault().post(new LessonHomeworkFinishEvent(id));
        }

        /**
         * Posts the lesson id so subscribers elsewhere can start playback.
         */
        @JavascriptInterface
        public void onPlayLesson(String id) {
            writeLog(new Log("Call::onPlayLesson", id));
            EventBus.getDefault().post(new LessonPlayEvent(id));
        }

        /**
         * Unlike onPageFinished, this sets the page's text as given, without getTitle's filtering.
         */
        @JavascriptInterface
        public void setTitle(String title) {
            writeLog(new Log("Call::setTitle", title));
            if (getToolbar() != null) {
                activity.runOnUiThread(() -> getToolbar().setTitle(title));
            }
        }

        /**
         * Despite returning nothing, it replies asynchronously by calling onNotificationChanged
         * with 1 when notifications are enabled and 0 otherwise.
         */
        @JavascriptInterface
        public void isOpenSystemNotification() {
            writeLog(new Log("Call::isOpenSystemNotification", ""));
            boolean enable = NotificationOnOffUtil.areNotificationsEnabled(App.getInstance().getApplicationContext());
            webViewLoadJs("onNotificationChanged(" + (enable ? 1 : 0) + ")");
        }

        @JavascriptInterface
        public void goSystemSettingPage() {
            writeLog(new Log("Call::goSystemSettingPage", ""));
            CommonPageExchange.toSystemAppNotificationSettingPage(new AhaschoolHost(WebFragment.this));
        }

        /**
         * The org.json parse acts only as a check that params is a JSON object; a failure skips
         * fastjson and the page opening, and is logged.
         */
        @JavascriptInterface
        public void goReleasePage(String params) {
            writeLog(new Log("Call::goReleasePage", params));
            try {
                //格式化数据判断是否是json格式
                new JSONObject(params);
                PostFeedPageParamsBean bean = JSON.parseObject(params, PostFeedPageParamsBean.class);
                CommonPageExchange.goPostFeedPage(new AhaschoolHost(WebFragment.this), bean);
            } catch (Exception e) {
                Logger.error("发布界面参数解析错误", e);
            }
        }

        /**
         * Passes the page's raw text through to subscribers unchanged.
         */
        @JavascriptInterface
        public void onReleaseResult(String param) {
            writeLog(new Log("Call::onReleaseResult", param));
            EventBus.getDefault().post(new PostFeedResultEvent(param));
        }

        /**
         * Places the video fragment in the host's data_container; empty param is ignored. The
         * host's layout must therefore contain that container.
         */
        @JavascriptInterface
        public void onAppVideoPlay(String param) {
            writeLog(new Log("Call::onAppVideoPlay", param));
            if (!TextUtils.isEmpty(param)) {
                FragmentController.showFragment(activity.getSupportFragmentManager(), SimpleVideoPlayFragment.getInstance(param), R.id.data_container);
            }
        }

        /**
         * Missing course_id or lesson_id become empty strings and are still posted; only text that
         * is not a JSON object stops the post.
         */
        @JavascriptInterface
        public void onPblSign(String params) {
            writeLog(new Log("Call::onPblSign", params));
            try {
                JSONObject jsonObject = new JSONObject(params);
                String courseId = jsonObject.optString("course_id");
                String lessonId = jsonObject.optString("lesson_id");
                EventBus.getDefault().post(new PblLessonSignEvent(courseId, lessonId));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void goWechatApp() {
            writeLog(new Log("Call::goWechatApp", ""));
            CommonPageExchange.goWechatApp(new AhaschoolHost(WebFragment.this));
        }

        /**
         * Returns JSON with platform, osVersion, muteMode and memory. muteMode is 1 when the
         * music-stream volume is 0 or less, and 0 otherwise. If building the JSON throws, an empty
         * string is returned.
         */
        @JavascriptInterface
        public String getDeviceInfo() {
            String methodName = "getDeviceInfo";
            writeLog(new Log("Call::" + methodName, ""));
            String params = "";
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("platform", "android");
                jsonObject.put("osVersion", android.os.Build.VERSION.RELEASE);
                jsonObject.put("muteMode", DeviceUtil.getMusicAudioVolume(getContext()) <= 0 ? 1 : 0);
                jsonObject.put("memory", DeviceUtil.getAvailableMemoryMb(getContext()));
                params = jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            writeLog(new Log("APPReturn::", params));
            return params;
        }

        /**
         * Forwards the page event to the listener on the main thread; with no listener set, the
         * event is lost.
         */
        @JavascriptInterface
        public void postVideoPlayerEvent(String param) {
            writeLog(new Log("Call::postVideoPlayerEvent", param));
            if (onWebListener != null) {
                activity.runOnUiThread(() -> onWebListener.onJsCall("postVideoPlayerEvent", param));
            }
        }

        /**
         * Maps the build's environment code to the name the page expects. For example, 102 gives
         * "test1", and any unlisted code gives an empty string.
         */
        @JavascriptInterface
        public String getAppEnv() {
            String methodName = "getAppEnv";
            writeLog(new Log("Call::" + methodName, ""));
            String params = "";
            switch (Environment.ENVIRONMENT) {
                case 100:
                    params = "product";
                    break;
                case 102:
                    params = "test1";
                    break;
                case 103:
                    params = "test2";
                    break;
                case 104:
                    params = "test4";
                    break;
                case 105:
                    params = "test5";
                    break;
                case 106:
                    params = "test6";
                    break;
                case 108:
                    params = "uat";
                    break;
                case 109:
                    params = "dev";
                    break;
                default:
                    break;
            }
            writeLog(new Log("APPReturn::", params));
            return params;
        }

        @JavascriptInterface
        public void aiLessonLinkComplete() {
            writeLog(new Log("Call::aiLessonLinkComplete", ""));
            EventBus.getDefault().post(new LessonLinkCompleteEvent());
        }

        /**
         * Only the "record" permission is handled; other names and bad JSON get no reply. The
         * reply always uses function status 2.
         */
        @JavascriptInterface
        public void postSystemPermission(String params) {
            writeLog(new Log("Call::postSystemPermission", params));
            try {
                JSONObject jsonObject = new JSONObject(params);
                String permissionName = jsonObject.optString("permission");
                if (TextUtils.equals(permissionName, "record")) {
                    // Without the permission, a tips dialog is shown first; its button requests
                    // the permission with code 90, and onRequestPermissionsResult then sends the
                    // reply.
                    if (!PermissionUtil.isGranted(getContext(), Manifest.permission.RECORD_AUDIO)) {
                        PermissionDialogManager.showPermissionTipsDialog(getActivity(), (dialog, which) -> {
                            PermissionUtil.requestPermission(WebFragment.this, Manifest.permission.RECORD_AUDIO, 90);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
                        }, new String[]{Manifest.permission.RECORD_AUDIO});
                    } else {
                        // An already granted permission is answered at once with status 1 and no
                        // dialog.
                        onSystemPermission(2, permissionName, 1);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * A pure status query: it answers with function status 1, where postSystemPermission uses
         * 2, so the page can tell a query from a request result. Status is 1 when granted and 2
         * when not.
         */
        @JavascriptInterface
        public void getSystemPermissionStatus(String permissionName) {
            writeLog(new Log("Call::getSystemPermissionStatus", permissionName));
            if (TextUtils.equals(permissionName, "record")) {
                onSystemPermission(1, permissionName, PermissionUtil.isGranted(getContext(), Manifest.permission.RECORD_AUDIO) ? 1 : 2);
            }
        }

        /**
         * This and the two following AI events are only forwarded to the listener on the main
         * thread, under their own names.
         */
        @JavascriptInterface
        public void postAINextConfirmEvent(String param) {
            writeLog(new Log("Call::postAINextConfirmEvent", param));
            Logger.info("postAINextConfirmEvent  " + param);
            if (onWebListener != null) {
                activity.runOnUiThread(() -> onWebListener.onJsCall("postAINextConfirmEvent", param));
            }
        }

        @JavascriptInterface
        public void postAIBackConfirmEvent() {
            writeLog(new Log("Call::postAIBackConfirmEvent", ""));
            if (onWebListener != null) {
                activity.runOnUiThread(() -> onWebListener.onJsCall("postAIBackConfirmEvent", ""));
            }
        }

        @JavascriptInterface
        public void postAILoadDownEvent(String param) {
            writeLog(new Log("Call::postAILoadDownEvent", param));
            if (onWebListener != null) {
                activity.runOnUiThread(() -> onWebListener.onJsCall("postAILoadDownEvent", param));
            }
        }

        /**
         * Expects JSON with type, image_count, video_duration_limit and resource_file_directory.
         * Missing numbers read as 0. The directory is stored even when type is empty or unknown.
         */
        @JavascriptInterface
        public void pickPicture(String params) {
            writeLog(new Log("Call::pickPicture", params));
            try {
                JSONObject jsonObject = new JSONObject(params);
                String type = jsonObject.optString("type");
                int maxFileCount = jsonObject.optInt("image_count");
                int videoDurationLimit = jsonObject.optInt("video_duration_limit");
                uploadResourceDirectorName = jsonObject.optString("resource_file_directory");
                if (!TextUtils.isEmpty(type)) {
                    // "1" lets the user choose between picture and video, "2" goes straight to
                    // images and "3" straight to video; any other type does nothing. The selection
                    // returns through onActivityResult and then the presenter upload.
                    switch (type) {
                        case "1":
                            //选择
                            DialogChooseResourceFragment dialogChooseResourceFragment = DialogChooseResourceFragment.getInstance();
                            dialogChooseResourceFragment.setOnChooseResourceClickListener(new DialogChooseResourceFragment.OnChooseResourceClickListener() {
                                @Override
                                public void onChoosePicture() {
                                    mediaSelector.selectImage(maxFileCount);
                                }

                                @Override
                                public void onChooseVideo() {
                                    mediaSelector.selectVideo(videoDurationLimit);
                                }
                            });
                            FragmentController.showDialogFragment(getChildFragmentManager(), dialogChooseResourceFragment);
                            break;
                        case "2":
                            //图片
                            mediaSelector.selectImage(maxFileCount);
                            break;
                        case "3":
                            //视频
                            mediaSelector.selectVideo(videoDurationLimit);
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Shows a cancellable progress dialog before starting WeChat auth. doWechatAuthSuccessful
         * and doWechatAuthFail hide it and answer the page.
         */
        @JavascriptInterface
        public void doWechatAuth() {
            writeLog(new Log("Call::doWechatAuth", ""));
            activity.runOnUiThread(() -> {
                showProgressDialog(R.string.wechat_auth_loading, true);
                WechatSdkUtil.doAuth(getContext());
            });
        }

        /**
         * Forwarded to the listener on the main thread under its own name.
         */
        @JavascriptInterface
        public void onYayaEvent(String param) {
            writeLog(new Log("Call::onYayaEvent", param));
            if (onWebListener != null) {
                activity.runOnUiThread(() -> onWebListener.onJsCall("onYayaEvent", param));
            }
        }

        /**
         * Runs the protected hook on the main thread, so a subclass can intercept the event before
         * it reaches the listener.
         */
        @JavascriptInterface
        public void webviewCallAppCommonEvent(String param) {
            writeLog(new Log("Call::webviewCallAppCommonEvent", param));
            activity.runOnUiThread(() -> WebFragment.this.webviewCallAppCommonEvent(param));
        }

        /**
         * Answers the page through onUnlockSuccessful, either at once or after the parent lock
         * dialog verifies.
         */
        @JavascriptInterface
        public void showPayLockDialog(String params) {
            writeLog(new Log("Call::showPayLockDialog", params));
            activity.runOnUiThread(() -> {
                try {
                    boolean isOpenStatus = false;
                    // 检查是否在家长中心
                    List<WeakReference<Activity>> activeActivityStack = ActivityStackManager.getInstance().getActiveActivityStack();
                    for (WeakReference<Activity> reference : activeActivityStack) {
                        if (reference != null && reference.get() instanceof ParentCenterActivity) {
                            isOpenStatus = true;
                            break;
                        }
                    }
                    // The immediate answer passes 1 as argument, while the dialog path calls
                    // onUnlockSuccessful() with no argument, so the page can tell a skipped lock
                    // from a verified one.
                    if (isOpenStatus || !ConfigInfoManager.getInstance().isOpenParentLock()) {
                        // 在家长中心页面或未开启家长锁
                        webViewLoadJs("onUnlockSuccessful(1)");
                        // Returning here means params is never parsed, so bad JSON does not matter
                        // on this path.
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(params);
                    String source = jsonObject.optString("source");
                    DialogPayLockFragment fragment = DialogPayLockFragment.getInstance(source);
                    fragment.setOnVerifySuccessfulListener(v -> {
                        webViewLoadJs("onUnlockSuccessful()");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    FragmentController.showDialogFragment(getChildFragmentManager(), fragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        /**
         * Posts the event for subscribers; the event class name starts in lower case.
         */
        @JavascriptInterface
        public void updateMaterialBagStatus() {
            writeLog(new Log("Call::updateMaterialBagStatus", ""));
            EventBus.getDefault().post(new updateMaterialBagStatusEvent());
        }

        /**
         * Fetches an auth token through the presenter with a progress dialog.
         * getAliPayAuthTokenSuccessful or getAliPayAuthTokenFail hides it.
         */
        @JavascriptInterface
        public void onAliPayAuth() {
            writeLog(new Log("Call::onAliPayAuth", ""));
            activity.runOnUiThread(() -> {
                showProgressDialog();
                presenter.getAliPayAuthToken();
            });
        }

        /**
         * Only a medal_list array is read; a missing array or one that fastjson cannot parse shows
         * nothing.
         */
        @JavascriptInterface
        public void showObtainMedalDialog(String params) {
            writeLog(new Log("Call::showObtainMedalDialog", params));
            activity.runOnUiThread(() -> {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    JSONArray medalArrayList = jsonObject.optJSONArray("medal_list");
                    if (medalArrayList != null) {
                        List<UserMedalBean> medalBeanList = JSON.parseArray(medalArrayList.toString(), UserMedalBean.class);
                        if (medalBeanList != null) {
                            MedalDisplayManager.getInstance().progressMedalList(medalBeanList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        /**
         * Unlike the other dialogs, this one is shown on the activity's fragment manager, not this
         * fragment's child manager.
         */
        @JavascriptInterface
        public void showChildInfoDialog(String params) {
            writeLog(new Log("Call::showChildInfoDialog", params));
            activity.runOnUiThread(() -> {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    String userId = jsonObject.optString("user_id");
                    String kidId = jsonObject.optString("kid_id");
                    String sourcePage = jsonObject.optString("source_page");
                    DialogChildImageFragment dialogChildImageFragment = DialogChildImageFragment.getInstance(userId, kidId, sourcePage);
                    FragmentController.showDialogFragment(activity.getSupportFragmentManager(), dialogChildImageFragment);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }

        /**
         * paymentType comes from the JSON field from, and is 0 when missing. paymentWay is not set
         * here, so the later reply carries whatever earlier value it holds; a null value leaves
         * payment_from out of the JSON.
         */
        @JavascriptInterface
        public void onHuaweiPay(String param) {
            writeLog(new Log("Call::onHuaweiPay", param));
            activity.runOnUiThread(() -> {
                try {
                    JSONObject jsonObject = new JSONObject(param);
                    paymentType = jsonObject.optInt("from");
                    if (getActivity() instanceof BaseActivity) {
                        // from equal to 4 signs a Huawei contract; any other value is a purchase
                        // that carries the same payment type. The result returns as
                        // HuaweiPayResultEvent.
                        if (paymentType == 4) {
                            HuaweiSdkManager.doWithholding((BaseActivity) getActivity(), JSON.parseObject(param, HuaweiSdkManager.HuaweiWithholdingBean.class));
                        } else {
                            HuaweiSdkManager.HuaweiPurchaseBean huaweiPurchaseBean = JSON.parseObject(param, HuaweiSdkManager.HuaweiPurchaseBean.class);
                            huaweiPurchaseBean.setPayment_type(paymentType);
                            HuaweiSdkManager.onPay((BaseActivity) getActivity(), huaweiPurchaseBean);
                        }
                    }
                } catch (Exception e) {
                    Logger.error("", e);
                }
            });
        }

        /**
         * Runs the protected recordStart hook on the main thread; it does nothing here, and param
         * is only logged.
         */
        @JavascriptInterface
        public void recordStart(String param) {
            writeLog(new Log("Call::recordStart", param));
            activity.runOnUiThread(WebFragment.this::recordStart);
        }

        @JavascriptInterface
        public void recordEnd(String param) {
            writeLog(new Log("Call::recordEnd", param));
            activity.runOnUiThread(WebFragment.this::recordEnd);
        }
    }

    /**
     * The empty hook methods are extension points for subclasses; the bridge only schedules them
     * on the main thread.
     */
    protected void postEvaluationEvent(String param) {

    }

    protected void recordStart() {

    }

    protected void recordEnd() {

    }

    /**
     * Tells the page which WeChat target the share went to. For example, channel "1" sends
     * onShareSuccess({"utm_medium":"wxtimeline"}), and an unknown channel sends an empty medium.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSuccess(WechatShareSuccessEvent event) {
        String utmMedium = TextUtils.equals(event.channel, "2") ? "wxappmessage" : (TextUtils.equals(event.channel, "1") ? "wxtimeline" : (TextUtils.equals(event.channel, "3") ? "miniwxappmessage" : ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("utm_medium", utmMedium);
        } catch (Exception e) {

        }
        webViewLoadJs("onShareSuccess(" + jsonObject.toString() + ")");
    }

    /**
     * Every WebFragment that is registered receives this event. The null paymentType check makes
     * only the instance that started a payment, and has not yet completed it, answer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayResult(WechatPayResultEvent event) {
        if (event == null || paymentType == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // Event type 4 is a contract result and reports code "0" only for result 1. Any other
            // type is a payment.
            if (event.type == 4) {
                jsonObject.put("platform", event.withholdingPlatform);
                jsonObject.put("code", event.result == 1 ? "0" : "1");
                onWithholdingComplete(jsonObject.toString(), TextUtils.equals(jsonObject.optString("code"), "0"));
            } else {
                jsonObject.put("payment_from", paymentWay);
                // Payment codes map as follows: result 1 gives "0", result 3 gives "2", and
                // anything else gives "1". For example, result 2 calls onPayComplete with
                // {"payment_from":…,"code":"1"} and success false.
                String code = event.result == 1 ? "0" : (event.result == 3 ? "2" : "1");
                jsonObject.put("code", code);
                onPayComplete(jsonObject.toString(), TextUtils.equals(code, "0"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success is either the event's own flag or a resultStatus of "9000" in the result map;
     * anything else, including a null map, reports code "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAliPayResult(AliPayResultEvent event) {
        if (event == null || paymentType == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("payment_from", paymentWay);
            String code = "1";
            if (event.success || (event.result != null && TextUtils.equals(event.result.get("resultStatus"), "9000"))) {
                code = "0";
            }
            jsonObject.put("code", code);
            onPayComplete(jsonObject.toString(), TextUtils.equals(code, "0"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Contract results always name platform "5". Payment results carry paymentWay and code "0" for
     * success or "1" for failure. Like the other handlers, nothing happens without a pending
     * paymentType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHuaweiPayResult(HuaweiPayResultEvent event) {
        try {
            if (event != null && paymentType != null) {
                JSONObject jsonObject = new JSONObject();
                if (event.type == 4) {
                    jsonObject.put("platform", "5");
                    jsonObject.put("code", event.success ? "0" : "1");
                    onWithholdingComplete(jsonObject.toString(), TextUtils.equals(jsonObject.optString("code"), "0"));
                } else {
                    jsonObject.put("payment_from", paymentWay);
                    String code = event.success ? "0" : "1";
                    jsonObject.put("code", code);
                    onPayComplete(jsonObject.toString(), TextUtils.equals(code, "0"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cookies are synced again with the new credentials before the page is told, so any request
     * the page makes in onLoginSuccessful is already authenticated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings(value = "unused")
    public void onLoginSuccessful(LoginFinishEvent event) {
        if (event != null && event.success) {
            webCookieManager.syncWebViewCookie(UserInfoManager.getInstance().getUserInfo().user_id, UserInfoManager.getInstance().getUserUnionId(), UserInfoManager.getInstance().getUserAuthToken(), DeviceUtil.getIdentity(App.getInstance().getApplicationContext()), ChildInfoManager.getInstance().getCurrentChildInfo().kid_id);
            webViewLoadJs("onLoginSuccessful()");
        }
    }

    /**
     * Clears the user, visitor, token and child cookies but keeps the device identity, then tells
     * the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings(value = "unused")
    public void onLogoutEvent(LogoutEvent event) {
        webCookieManager.syncWebViewCookie("", "", "", DeviceUtil.getIdentity(App.getInstance().getApplicationContext()), "");
        webViewLoadJs("onLogout()");
    }

    /**
     * This and the following subscribers only relay app events to page functions on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginCancelEvent(LoginCancelEvent event) {
        webViewLoadJs("onLoginCancel()");
    }

    /**
     * The audio JSON is inserted as the argument without quoting, so it must be a valid JavaScript
     * literal. An empty string turns the call into onAudioInfoChanged().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlaybackStateChanged(AudioPlaybackStateChangedEvent event) {
        webViewLoadJs("onAudioInfoChanged(" + AudioDataManager.getInstance().getLastPlayAudioJsonInfo() + ")");
    }

    /**
     * event.param is also inserted without quoting and must already be valid JavaScript.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioCourseCollectStateChangedEvent(AudioCourseCollectStateChangedEvent event) {
        webViewLoadJs("onAudioCourseCollectStateChanged(" + event.param + ")");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildInfoUpdatedEvent(ChildInfoUpdatedEvent event) {
        webViewLoadJs("setChildSuccess()");
    }

    /**
     * Receives uploads finished elsewhere and sends them to the page the same way local uploads
     * are sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseUploadSuccess(PostFeedResourceUploadSuccessEvent event) {
        if (event != null) {
            onReleaseUploadSuccess(event.param);
        }
    }

    /**
     * Runs on an EventBus background thread. webViewLoadJs posts to the WebView itself, so the
     * page call is still made safely from here.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void doWechatAuthSuccessful(WechatAuthSuccessEvent event) {
        hideProgressDialog();
        if (event != null && event.resp != null) {
            // The auth info is serialised and every "openId" in the text becomes "openid". For
            // example, {"openId":"x"} reaches the page as {"openid":"x"}.
            webViewLoadJs("onWechatAuth(" + JSON.toJSONString(WechatSdkUtil.getWechatAuthInfo(event.resp.code)).replace("openId", "openid") + ")");
        }
    }

    /**
     * Failure is reported as onWechatAuth with no argument, which the page receives as undefined.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void doWechatAuthFail(WechatAuthFailEvent event) {
        hideProgressDialog();
        if (event != null) {
            webViewLoadJs("onWechatAuth( )");
        }
    }

    /**
     * Lets any component run a page function by posting LoadWebJsEvent; empty method text is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoadWebJs(LoadWebJsEvent event) {
        if (event != null && !TextUtils.isEmpty(event.methodInfo)) {
            webViewLoadJs(event.methodInfo);
        }
    }

    /**
     * Opens the course filter page; param is not read.
     */
    private void doSearch(String param) throws Exception {
        CommonPageExchange.goCourseFilterPage(new AhaschoolHost(this));
    }

    /**
     * Both callers catch the exceptions this throws, so malformed share JSON ends in a log line
     * and no share.
     */
    private void doShare(String param) throws Exception {
        // On channels where Build.isAutoSystemChannel is true, sharing stops with a toast before
        // the JSON is parsed.
        if (Build.isAutoSystemChannel()) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), "当前渠道不支持分享");
            return;
        }
        JSONObject jsonObject = new JSONObject(param);
        boolean isMiniAppShare = jsonObject.optBoolean("isMiniAppShare", false);
        // Mini-app shares take their image from miniAppImgUrl and normal shares take it from
        // imageUrl; mini-app shares also carry miniAppLink and appId.
        String shareUrl = isMiniAppShare ? jsonObject.optString("miniAppImgUrl") : jsonObject.optString("imageUrl");
        ShareRequest request = new ShareRequest(jsonObject.optString("title"), jsonObject.optString("content"), jsonObject.optString("shareUrl"), shareUrl);
        if (isMiniAppShare) {
            request.wechatMiniPath = jsonObject.optString("miniAppLink");
            request.wechatAppId = jsonObject.optString("appId");
        }
        // An empty shareScene shows the share panel; a given scene skips the panel and shares
        // directly through WechatSdkUtil with that scene.
        String shareChannel = jsonObject.optString("shareScene");
        if (TextUtils.isEmpty(shareChannel)) {
            DialogShareBottomPanelFragment shareDialogFragment = DialogShareBottomPanelFragment.getInstance(request);
            shareDialogFragment.setHideSystemUiWhenLandscapeDismiss(false);
            // trackEvent must be a JSON object, or getJSONObject throws. Each share choice then
            // logs eventName with eventProperties parsed into a map, or an empty map when
            // eventProperties is missing.
            if (jsonObject.has("trackEvent")) {
                JSONObject trackEvent = jsonObject.getJSONObject("trackEvent");
                shareDialogFragment.setOnProgressShareListener((shareScene, shareRequest) -> {
                    HashMap<String, Object> map = new HashMap<>();
                    String eventProperties = trackEvent.optString("eventProperties");
                    if (!TextUtils.isEmpty(eventProperties)) {
                        map = JSON.parseObject(eventProperties, HashMap.class);
                    }
                    EventAnalyticsUtil.onEvent(trackEvent.optString("eventName"), map);
                    return false;
                });
            }
            FragmentController.showDialogFragment(activity.getSupportFragmentManager(), shareDialogFragment);
        } else {
            WechatSdkUtil.doShare(activity, shareChannel, request);
        }
    }

    /**
     * AuthTask.authV2 blocks, so it runs on its own thread. The result map is serialised to JSON
     * and passed to onAliPayAuthResult; webViewLoadJs moves that call back to the WebView.
     */
    @Override
    public void getAliPayAuthTokenSuccessful(String param) {
        hideProgressDialog();
        // 启动异步任务发起授权请求
        new AhaschoolThread(() -> {
            String result = JSON.toJSONString(new AuthTask(activity).authV2(param, true));
            Logger.info("支付宝授权结果：" + result);
            webViewLoadJs("onAliPayAuthResult(" + result + ")");
        }).start();
    }

    /**
     * Hides the dialog and shows the presenter's message; the page receives no callback on this
     * path.
     */
    @Override
    public void getAliPayAuthTokenFail(String msg) {
        hideProgressDialog();
        CommonUtil.showToast(activity.getApplicationContext(), msg);
    }

    /**
     * Ends a payment in a fixed order: tell the page, optionally store the membership flag and
     * refresh user info, post PaySuccessEvent, then clear the state.
     */
    private void onPayComplete(String param, boolean success) {
        webViewLoadJs("onPayComplete(" + param + ")");
        // Only paymentType 3 stores the flag. It is true only when memberSkuType is 2; for
        // example, contract_pay_type 1 stores false.
        if (success && ObjectUtil.equals(paymentType, 3)) {
            SharedPreferenceManager.putBoolean(activity.getApplicationContext(), "membersSkuWithholding", ObjectUtil.equals(memberSkuType, 2));
            presenter.getPersonalInfo();
        }
        // Posted on every completion, successful or not, with the type captured before the reset
        // below.
        EventBus.getDefault().post(new PaySuccessEvent(paymentType));
        // Clearing the fields makes later duplicate result events hit the null check in the
        // subscribers and be ignored.
        paymentType = null;
        memberSkuType = null;
        paymentWay = null;
    }

    /**
     * Tells the page first. On success it stores the flag and posts PaySuccessEvent with type 4
     * whatever paymentType was. paymentWay is left as it is.
     */
    private void onWithholdingComplete(String param, boolean success) {
        webViewLoadJs("onWithholdingComplete(" + param + ")");
        if (success) {
            SharedPreferenceManager.putBoolean(activity.getApplicationContext(), "membersSkuWithholding", ObjectUtil.equals(memberSkuType, 2));
            EventBus.getDefault().post(new PaySuccessEvent(4));
            presenter.getPersonalInfo();
        }
        paymentType = null;
        memberSkuType = null;
    }

    /**
     * param must already be JSON text; it is inserted as the call's argument.
     */
    private void onReleaseUploadSuccess(String param) {
        webViewLoadJs("onReleaseUploadSuccess(" + param + ")");
    }

    /**
     * Sends the page onSystemPermission(functionStatus, {"permission":…,"status":…}). For example,
     * (2, "record", 1) sends onSystemPermission(2, {"permission":"record","status":1}).
     */
    public void onSystemPermission(int functionStatus, String permissionName, int permissionStatus) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("permission", permissionName);
            jsonObject.put("status", permissionStatus);
            webViewLoadJs("onSystemPermission(" + functionStatus + ", " + jsonObject.toString() + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the dialog shown in onActivityResult and sends the page a type 1 submission with the
     * uploaded URLs. A null list sends nothing.
     */
    @Override
    public void uploadImagesSuccessful(String[] imageUrlList) {
        hideProgressDialog();
        if (imageUrlList != null) {
            PostFeedSubmitBean feedSubmitBean = new PostFeedSubmitBean();
            feedSubmitBean.type = 1;
            feedSubmitBean.images = imageUrlList;
            onReleaseUploadSuccess(JSON.toJSONString(feedSubmitBean));
        }
    }

    /**
     * The video counterpart: type 2 with the single uploaded URL. An empty URL sends nothing.
     */
    @Override
    public void uploadVideoSuccessful(String url) {
        hideProgressDialog();
        if (!TextUtils.isEmpty(url)) {
            PostFeedSubmitBean feedSubmitBean = new PostFeedSubmitBean();
            feedSubmitBean.type = 2;
            feedSubmitBean.video = url;
            onReleaseUploadSuccess(JSON.toJSONString(feedSubmitBean));
        }
    }

    /**
     * Falls back to the generic upload-failed text when the presenter gives no message.
     */
    @Override
    public void uploadResourceFail(String message) {
        hideProgressDialog();
        CommonUtil.showToast(getContext().getApplicationContext(), TextUtils.isEmpty(message) ? getString(R.string.image_upload_failed_tips) : message);
    }

    /**
     * Shows the dialog first, then updates its message on the main thread only while it is visible
     * and the host is not finishing; if the activity has no dialog yet, it shows one.
     */
    @Override
    public void uploading(String msg) {
        showProgressDialog();
        activity.runOnUiThread(() -> {
            if (activity.progressDialog != null) {
                if (activity.progressDialog.isShowing() && !activity.isFinishing()) {
                    activity.progressDialog.setMessage(msg);
                }
            } else {
                showProgressDialog();
            }
        });
    }

    /**
     * Base behaviour forwards to the listener; subclasses may override it and still call super.
     */
    protected void webviewCallAppCommonEvent(String param) {
        if (onWebListener != null) {
            onWebListener.onJsCall("webviewCallAppCommonEvent", param);
        }
    }

    /**
     * Every log entry goes to Logger, and a WebActivity host also receives it for its own log.
     */
    private void writeLog(Log log) {
        if (activity instanceof WebActivity) {
            ((WebActivity) activity).writeLog(log);
        }
        Logger.info("APP&WEB:::" + log.toString());
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Reloads the current page without re-syncing cookies.
     */
    public void reloadPage() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Returns true only when it has just closed fullscreen video, so a caller can consume the back
     * press. WebView.getWebChromeClient exists only from Android 8.0, hence the version check.
     */
    public boolean closeFullScreen() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (webView != null) {
                WebChromeClient webChromeClient = webView.getWebChromeClient();
                if (webChromeClient != null) {
                    if (webChromeClient instanceof VideoFullscreenWebChromeClient) {
                        boolean isFull = ((VideoFullscreenWebChromeClient) webChromeClient).isFullScreen();
                        if (isFull) {
                            webChromeClient.onHideCustomView();
                        }
                        return isFull;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The WebView is destroyed here, after onDestroyView has already unregistered from EventBus.
     * activity is set to null so later bridge lambdas can see that the host is gone.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        activity = null;
        super.onDestroy();
    }

    /**
     * Pushes theme changes to the page with the same codes as getUserInterfaceStyle. For example,
     * switching to dark sends traitCollectionDidChange({"userInterfaceStyle":"2"}), while an
     * undefined night mode sends nothing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int uiMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        JSONObject jsonObject = null;
        if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
            // 暗色模式
            try {
                jsonObject = new JSONObject();
                jsonObject.put("userInterfaceStyle", "2");
            } catch (Exception e) {

            }
        } else if (uiMode == Configuration.UI_MODE_NIGHT_NO) {
            // 亮色模式
            try {
                jsonObject = new JSONObject();
                jsonObject.put("userInterfaceStyle", "1");
            } catch (Exception e) {

            }
        }
        if (jsonObject != null) {
            webViewLoadJs("traitCollectionDidChange(" + jsonObject.toString() + ")");
        }
    }

    /**
     * Pass null to stop forwarding; the listener is read from the bridge thread, which checks it
     * before posting to the main thread.
     */
    public void setOnWebListener(OnWebListener onWebListener) {
        this.onWebListener = onWebListener;
    }
}
