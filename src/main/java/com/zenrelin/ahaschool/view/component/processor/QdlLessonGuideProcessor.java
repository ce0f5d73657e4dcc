/*
 * Shows a guide web page over a lesson screen inside an EvaluationWebFragment that is created on
 * the first bind from data.guide_forward_url with its ln query set to 1. Later binds only reload
 * the page, and only once it has reported onLoad. The page calls back through onJsCall: onLoad
 * marks it ready and sends an init message with the serialized lesson data and audio state,
 * onComplete hides the view, and a video play event starts playback in the host activity. Messages
 * to the page, init and exit, both go through the page's appCallWebviewCommonEvent function with a
 * JSON argument.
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
import com.zenrelin.ahaschool.view.activity.QdlLessonPlayActivity;
import com.zenrelin.ahaschool.view.web.EvaluationWebFragment;
import com.zenrelin.ahaschool.view.web.OnWebListener;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;

import org.json.JSONObject;

/**
 * 已废弃
 */
@Deprecated
public class QdlLessonGuideProcessor extends BaseViewProcessor<QdlLessonDetailBean> {

    /**
     * Set once the page sends onLoad and never cleared; it gates reloads in bindData.
     */
    private boolean isWebPageReady;
    /**
     * Created at most once per processor; it is null until the first bindData.
     */
    private EvaluationWebFragment webFragment;

    public QdlLessonGuideProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView, true);
    }

    @Override
    protected void init() {

    }

    @Override
    protected View inflateContentView(ViewGroup parentView) {
        return LayoutInflater.from(parentView.getContext()).inflate(R.layout.include_qdl_lesson_guide, parentView, false);
    }

    @Override
    protected boolean isDataEmpty() {
        // No guide URL counts as no data.
        return data == null || TextUtils.isEmpty(data.guide_forward_url);
    }

    @Override
    protected void bindData() {
        // Raises the guide view above its siblings on every bind.
        contentView.bringToFront();
        if (webFragment == null) {
            // The ln query parameter is set to 1 in the page URL before the fragment is built.
            webFragment = EvaluationWebFragment.getInstance(StringUtil.replaceUrlQuery(data.guide_forward_url,"ln", "1"), false, true, false, false);
            webFragment.setOnWebListener(new OnWebListener() {
                @Override
                public void onJsCall(String methodName, String data) {
                    try {
                        // The payload is parsed before methodName is checked, so an unparsable
                        // payload drops the call for every method.
                        JSONObject jsonObject = new JSONObject(data);
                        String event = jsonObject.optString("event");
                        if (TextUtils.equals(methodName, "webviewCallAppCommonEvent")) {
                            if (TextUtils.equals(event, "onLoad")) {
                                isWebPageReady = true;
                                callInit();
                            } else if(TextUtils.equals(event, "onComplete")) {
                                // Hides the whole guide once the page reports it is done.
                                setContentViewVisibility(View.GONE);
                            }
                        } else if (TextUtils.equals(methodName, "postVideoPlayerEvent")) {
                            // The cast assumes the host activity is a QdlLessonPlayActivity; any
                            // other host throws and the catch below only prints the error.
                            if (TextUtils.equals(event, "play")) {
                                ((QdlLessonPlayActivity)ahaschoolHost.activity).startVideo();
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
            // Puts the new fragment into the guide's web container through the host's support
            // fragment manager.
            FragmentController.initFragment(ahaschoolHost.activity.getSupportFragmentManager(), webFragment, R.id.fl_qdl_lesson_guide_web_container);
        } else if (isWebPageReady) {
            // Reloads only after the page has loaded once, so a bind arriving while the first load
            // is still running does nothing.
            webFragment.reloadPage();
        }

    }

    /**
     * Tells the page to exit; this does nothing if the fragment has not been created yet.
     */
    public void callExit() {
        if (webFragment == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("event", "exit");
            webFragment.webViewLoadJs("appCallWebviewCommonEvent(" + jsonObject.toString() + ")");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void callInit() {
        if (webFragment == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("event", "init");
            // The lesson data is serialized with fastjson and stored as a string value, so the
            // page gets JSON text nested inside the message.
            jsonObject.put("data", JSON.toJSONString(data));
            // audio_state is 0 while the shared audio player is playing and 1 otherwise.
            jsonObject.put("audio_state", AudioBrowserManager.getInstance().isPlaying() ? 0 : 1);
            webFragment.webViewLoadJs("appCallWebviewCommonEvent(" + jsonObject.toString() + ")");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
