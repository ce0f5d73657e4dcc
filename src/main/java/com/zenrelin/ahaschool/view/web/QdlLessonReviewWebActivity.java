/*
 * Shows a lesson review page with a loading view until the page reports onLoad through
 * webviewCallAppCommonEvent. It then hides the loading view and sends an init event holding the
 * lesson bean, serialized as a JSON string, and the audio state. On destroy a reload event is
 * posted on the EventBus for another web view to run. The audio state is 0 while the audio browser
 * is playing and 1 otherwise.
 */
package com.zenrelin.ahaschool.view.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.QdlLessonDetailBean;
import com.zenrelin.ahaschool.eventbus.LoadWebJsEvent;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class QdlLessonReviewWebActivity extends EvaluationWebActivity {

    public static final String ARG_DATA_BEAN = "argDataBean";

    private QdlLessonDetailBean bean;

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            // The bean stays null when there is no intent or the extra is missing, and callInit
            // then serializes null.
            bean = (QdlLessonDetailBean) intent.getSerializableExtra(ARG_DATA_BEAN);
        }
    }

    @Override
    protected void initData() {
        // The loading view comes before super.initData, and webFragment must exist once that call
        // returns because the listener is set on it at once.
        showLoadingView(R.color.qdl_loading_bg);
        super.initData();
        webFragment.setOnWebListener(new OnWebListener() {
            @Override
            public void onJsCall(String method, String param) {
                // Only the common event method with event "onLoad" is acted on; bad JSON is caught
                // and printed.
                if (TextUtils.equals(method, METHOD_WEB_VIEW_CALL_APP_COMMON)) {
                    try {
                        JSONObject JsonObj = new JSONObject(param);
                        String event = JsonObj.optString("event");
                        if (TextUtils.equals(event, "onLoad")) {
                            hideLoadingView();
                            callInit();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The reload script is posted before the base teardown runs.
        callWebReload();
        super.onDestroy();
    }

    /**
     * APP 调用 WEB 初始化
     */
    private void callInit() {
        if (webFragment != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("event", "init");
                jsonObject.put("data", JSON.toJSONString(bean));
                jsonObject.put("audio_state", AudioBrowserManager.getInstance().isPlaying() ? 0 : 1);
                // Nothing is sent while webFragment is null.
                webFragment.webViewLoadJs("appCallWebviewCommonEvent(" + jsonObject.toString() + ")");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 通知 WEB 刷新
     */
    private void callWebReload() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("event", "reload");
            jsonObject.put("audio_state", AudioBrowserManager.getInstance().isPlaying() ? 0 : 1);
            // The script goes out as a LoadWebJsEvent on the default bus instead of running on
            // this screen's own fragment.
            EventBus.getDefault().post(new LoadWebJsEvent("appCallWebviewCommonEvent(" + jsonObject.toString() + ")"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
