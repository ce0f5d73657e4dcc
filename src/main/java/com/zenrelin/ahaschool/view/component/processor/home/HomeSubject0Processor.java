/*
 * Hosts a local web page in a WebView fragment as a home module and talks to it by calling
 * postYayaEvent with JSON messages. init measures the web container, hides it, loads the page and
 * shows a loading view. The page answers through onJsCall, and its prepared event unlocks all
 * later messages, sends init and reveals the container. bindData and visibility changes then send
 * init, show and hide messages, and isShowing keeps show from repeating. The loading view is
 * hidden when the page reports onDrew.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewHomeModuleBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.fragment.NewHomeFragment;
import com.zenrelin.ahaschool.view.web.OnWebListener;
import com.zenrelin.ahaschool.view.web.WebFragment;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;

import org.json.JSONObject;

public class HomeSubject0Processor extends BaseHomeSubjectProcessor {
    private WebFragment webFragment;
    private FrameLayout flWebContainer;
    private LoadingViewProcessor loadingViewProcessor;
    /**
     * Set from outside through setResuming. While true, visibility changes send no show or hide
     * messages, though the base class still reports the show event.
     */
    private boolean isResuming;
    /**
     * Set by init and show, cleared by hide, so show only goes out when the page was last hidden.
     */
    private boolean isShowing;
    /**
     * Becomes true on the page's prepared event; until then every call* method does nothing.
     */
    private boolean isWebPageReady;
    /**
     * Measured once after the first layout and sent with the init message; it is 0 until then.
     */
    private int webContainerWidth;
    private int webContainerHeight;
    public HomeSubject0Processor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected boolean isDataEmpty() {
        // The module needs dragon_ya_ya_conf, since callYayaInit serializes it.
        return data == null || data.display == null || data.display.dragon_ya_ya_conf == null;
    }

    @Override
    protected View inflateContentView(ViewGroup container) {
        return LayoutInflater.from(container.getContext()).inflate(R.layout.include_new_home_subject_0, container, false);
    }

    @Override
    protected void init() {
        super.init();
        flWebContainer = contentView.findViewById(R.id.fl_new_home_subject_0_web_container);
        flWebContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the size is taken from the first layout only.
                flWebContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                webContainerWidth = flWebContainer.getMeasuredWidth();
                webContainerHeight = flWebContainer.getMeasuredHeight();
                // Hidden only after measuring, because a view set to GONE is not laid out and
                // would give no size. It is shown again when the page is prepared.
                flWebContainer.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(flWebContainer, View.GONE);
            }
        });
        // Loads a bundled asset page with its ln query set to 1.
        webFragment = WebFragment.getInstance(StringUtil.replaceUrlQuery("file:///android_asset/web_yaya/index.html", "ln", "1"), false, true, false, false, false);
        webFragment.setOnWebListener(new OnWebListener() {
            @Override
            public void onJsCall(String method, String parameter) {
                // Only onYayaEvent calls are handled; the parameter is a JSON object whose event
                // field picks the branch.
                if (TextUtils.equals(method, "onYayaEvent")) {
                    try {
                        JSONObject data = new JSONObject(parameter);
                        String event = data.optString("event");
                        if (TextUtils.equals(event, "prepared")) {
                            // Marked ready before callYayaInit, which would otherwise skip
                            // sending.
                            isWebPageReady = true;
                            callYayaInit();
                            flWebContainer.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(flWebContainer, View.VISIBLE);
                        }
                        else if (TextUtils.equals(event, "play_audio")) {
                            // Pauses the app's audio player so the page's sound does not overlap
                            // it.
                            AudioBrowserManager.getInstance().pause();
                        }
                        else if (TextUtils.equals(event, "stop_audio")) {

                        }
                        else if (TextUtils.equals(event, "onDrew")) {
                            // The page has drawn, so the loading overlay shown in init or
                            // callYayaInit is removed.
                            loadingViewProcessor.hideLoadingView();
                        }
                    }
                    catch (Exception e) {
                        // Malformed JSON in the parameter lands here and is only printed; no event
                        // is handled.
                        e.printStackTrace();
                    }
                }
            }
        });
        // Adds the web fragment through the host fragment's child fragment manager, so it lives
        // inside the host fragment. The loading view is then shown over the module's data
        // container.
        FragmentController.initFragment(this.ahaschoolHost.fragment.getChildFragmentManager(), webFragment, R.id.fl_new_home_subject_0_web_container);
        (loadingViewProcessor = new LoadingViewProcessor(ahaschoolHost, (RelativeLayout) contentView.findViewById(R.id.data_container), null)).showLoadingView(android.R.color.transparent, LoadingViewProcessor.Theme.ORIGINAL);
    }

    @Override
    protected void bindData() {
        // Sends init again with the newly bound data. Before the page is ready this does nothing,
        // and the prepared event sends it later.
        callYayaInit();
        // For a configuration of QA type, the host, which must be a NewHomeFragment, is told to
        // force a data refresh.
        if (data != null && data.display != null && data.display.dragon_ya_ya_conf != null && data.display.dragon_ya_ya_conf.isQaType()) {
            ((NewHomeFragment) ahaschoolHost.fragment).setDataRefreshForce(true);
        }
    }

    @Override
    public void onChildViewVisibilityChanged(View childView, boolean isShow) {
        super.onChildViewVisibilityChanged(childView, isShow);
        if (!isResuming) {
            if (isShow) {
                callYayaShow();
                EventAnalyticsUtil.onEventHomeYayaShow();
            }
            else {
                callYayaHide();
            }
        }
    }

    public void setResuming(boolean resuming) {
        this.isResuming = resuming;
    }

    private void callYayaInit() {
        if (isWebPageReady && webFragment != null) {
            isShowing = true;
            // Each init shows the loading overlay again until the page reports onDrew.
            loadingViewProcessor.showLoadingView(android.R.color.transparent, LoadingViewProcessor.Theme.ORIGINAL);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("event", "init");
                jsonObject.put("view_height", webContainerHeight);
                jsonObject.put("view_width", webContainerWidth);
                // The configuration is embedded as a JSON string inside the message, not as a
                // nested object.
                jsonObject.put("data", JSON.toJSONString(data.display.dragon_ya_ya_conf));
                // audio_state is 1 only when the schoolbag tips are hidden, no app audio is
                // playing and the host fragment is resumed. If any of these fails, for example
                // when audio is playing, it is 0.
                jsonObject.put("audio_state", !((NewHomeFragment) ahaschoolHost.fragment).isSchoolbagTipsShowing() && !AudioBrowserManager.getInstance().isPlaying() && ((NewHomeFragment) ahaschoolHost.fragment).isResumed() ? 1 : 0);
                // mute_mode is 0 when the yayaAutomaticAudio preference is true or unset, and 1
                // when it is false.
                jsonObject.put("mute_mode", SharedPreferenceManager.getBoolean(ahaschoolHost.context.getApplicationContext(), "yayaAutomaticAudio", true) ? 0 : 1);
                webFragment.webViewLoadJs("postYayaEvent(" + jsonObject.toString() + ")");
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void callYayaShow() {
        // Skipped while already showing, so repeated visibility events send show once.
        if (isWebPageReady && webFragment != null && !isShowing) {
            isShowing = true;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("event", "show");
                // Here audio_state depends only on whether app audio is playing: 0 if it is, 1 if
                // not.
                jsonObject.put("audio_state", AudioBrowserManager.getInstance().isPlaying() ? 0 : 1);
                jsonObject.put("mute_mode", SharedPreferenceManager.getBoolean(ahaschoolHost.context.getApplicationContext(), "yayaAutomaticAudio", true) ? 0 : 1);
                webFragment.webViewLoadJs("postYayaEvent(" + jsonObject.toString() + ")");
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void callYayaHide() {
        if (isWebPageReady && webFragment != null) {
            // Cleared before the message is built, so a later show can be sent even if this
            // message fails.
            isShowing = false;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("event", "hide");
                // Same mapping as in init, written with a negation: a true or unset preference
                // gives 0.
                jsonObject.put("mute_mode", !SharedPreferenceManager.getBoolean(ahaschoolHost.context.getApplicationContext(), "yayaAutomaticAudio", true) ? 1 : 0);
                webFragment.webViewLoadJs("postYayaEvent(" + jsonObject.toString() + ")");
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
