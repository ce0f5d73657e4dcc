/*
 * Shows the lesson-completion web page from complete_forward_url in a web fragment and syncs with
 * it through a small JavaScript handshake. When the page reports onLoad through
 * webviewCallAppCommonEvent, the app replies with an init event carrying the lesson data. show()
 * sends a show event at once if the page is ready; otherwise needCallShow defers it until onLoad.
 * The content view stays invisible until callShow runs.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.QdlLessonDetailBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.web.EvaluationWebFragment;
import com.zenrelin.ahaschool.view.web.OnWebListener;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;

import org.json.JSONObject;

public class QdlLessonCollectProcessor extends BaseViewProcessor<QdlLessonDetailBean> {

    /**
     * Created on the first bindData and reused; later binds reload it instead of creating a new
     * one.
     */
    private EvaluationWebFragment webFragment;

    /**
     * Set by the page's onLoad event and cleared before a reload, so init and show wait for the
     * new load.
     */
    private boolean isWebPageReady;

    /**
     * Whether the page should be shown once the web page has loaded
     */
    private boolean needCallShow;

    private String playSourceId;

    public QdlLessonCollectProcessor(AhaschoolHost ahaschoolHost, View parent, String playSourceId) {
        super(ahaschoolHost, parent, true);
        this.playSourceId = playSourceId;
    }

    @Override
    protected void init() {

    }

    @Override
    protected View inflateContentView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.include_qdl_lesson_collect, parent, false);
    }

    @Override
    protected void bindData() {
        // Clears any show request left from a previous bind and hides the page until it is shown.
        needCallShow = false;
        setContentViewVisibility(View.INVISIBLE);
        if (webFragment == null) {
            // Sets the ln query parameter to 1 on the forward URL.
            webFragment = EvaluationWebFragment.getInstance(StringUtil.replaceUrlQuery(data.complete_forward_url, "ln", "1"), false, true, false, false);
            webFragment.setOnWebListener(new OnWebListener() {
                @Override
                public void onJsCall(String methodName, String value) {
                    // Only an onLoad event through webviewCallAppCommonEvent changes state;
                    // malformed JSON is printed and ignored.
                    if (TextUtils.equals(methodName, "webviewCallAppCommonEvent")) {
                        try {
                            JSONObject jsonObject = new JSONObject(value);
                            String eventType = jsonObject.optString("event");
                            if (TextUtils.equals(eventType, "onLoad")) {
                                isWebPageReady = true;
                                // Init is sent before show, so the page has the lesson data before
                                // it becomes visible.
                                callInit();
                                if (needCallShow) {
                                    callShow();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            FragmentController.initFragment(ahaschoolHost.activity.getSupportFragmentManager(), webFragment, R.id.fl_qdl_lesson_web_container);
        } else if (isWebPageReady) {
            isWebPageReady = false;
            webFragment.reloadPage();
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }

    public void show() {
        // With no forward URL there is nothing to show, so the whole activity finishes.
        if (TextUtils.isEmpty(data.complete_forward_url)) {
            ahaschoolHost.activity.finish();
        } else {
            EventAnalyticsUtil.qdlLessonCollectionDialogShow(data.course_id, data.course_title, true, data.lesson_id, data.title, playSourceId);
            if (isWebPageReady) {
                callShow();
            } else {
                needCallShow = true;
            }
        }
    }

    public void hide() {
        setContentViewVisibility(View.GONE);
    }

    private void callInit() {
        if (webFragment != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("event", "init");
                jsonObject.put("data", JSON.toJSONString(data));
                // audio_state is 0 while AudioBrowserManager is playing and 1 otherwise.
                jsonObject.put("audio_state", AudioBrowserManager.getInstance().isPlaying() ? 0 : 1);
                // The data field is a JSON string placed as a string value, so the page gets it
                // string-encoded inside the event object.
                webFragment.webViewLoadJs("appCallWebviewCommonEvent(" + jsonObject.toString() + ")");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void callShow() {
        // Makes the view visible and on top before telling the page it is shown.
        setContentViewVisibility(View.VISIBLE);
        contentView.bringToFront();
        if (webFragment != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("event", "show");
                webFragment.webViewLoadJs("appCallWebviewCommonEvent(" + jsonObject.toString() + ")");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
