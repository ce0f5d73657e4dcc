/*
 * Hosts a web-based interactive art lesson that exchanges JavaScript calls with its page. On start
 * it reads course, lesson, step and report ids from the page URL, then either plays an optional
 * guide video over the page or starts a ten-second wait. The page's load-done call sets a shared
 * flag, which the guide callbacks and the timer ticks check before removing the guide and sending
 * the start event; if the timer runs out, an error dialog ends the activity. Pause, resume and
 * back actions are forwarded to the page, and valid guide-video play time is reported to analytics
 * at each pause, stop, completion, time-block end and release.
 */
package com.zenrelin.ahaschool.view.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseNextLinkDetailBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.eventbus.ArtInteractiveCoursePageLoadFailEvent;
import com.zenrelin.ahaschool.eventbus.ArtInteractiveCourseToDisplayLinkEvent;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.fragment.ArtInteractiveCourseLinkCompleteFragment;
import com.zenrelin.ahaschool.view.fragment.ArtInteractiveCourseLinkVideoGuideFragment;
import com.zenrelin.ahaschool.view.fragment.DialogArtInteractiveCourseLinkExitFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Web互动课
*/
public class ArtInteractiveCourseWebActivity extends InteractiveWebActivity {

    /**
     * Intent extra key for the guide video URL. When the extra is empty or missing, the guide is
     * skipped and the load timer starts at once.
     */
    public static final String ARG_VIDEO_URL = "argVideoUrl";
    /**
     * Set only by the page's load-done call and never cleared. The guide callbacks and the timer
     * ticks read it to decide when the lesson may start.
     */
    public boolean webResourceLoadComplete; //用来判断课程是否加载完成
    private String videoUrl;
    /**
     * Null whenever no timer is running. startCountDownTimer cancels any previous timer first, so
     * at most one runs at a time.
     */
    private CountDownTimer countDownTimer; // 等待网页资源加载的倒计时，超时则提示加载失败
    private ArtInteractiveCourseLinkVideoGuideFragment videoGuideFragment;
    /**
     * The first four are read from the page URL query, with report_id supplying lessonCode.
     * sessionUuId arrives later in the page's load-done params and stays null until then.
     */
    private String lessonCode, courseId, lessonId, stepId, sessionUuId;

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            videoUrl = intent.getStringExtra(ARG_VIDEO_URL);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Enables the valid-play-time counter that uploadValidPlayedDuration reads and then
        // resets.
        videoPlayer.setValidPlayTimeEnable(true);
    }

    @Override
    protected void initData() {
        super.initData();
        // If course, lesson, step or report id is missing from the URL, every later play-time
        // upload is skipped.
        parseArtInteractiveCourseId();
        showAICourseVideoGuideFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells the page it is inactive by sending active "2"; onResume sends "1".
        onWebViewActiveStatusChange(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        onWebViewActiveStatusChange(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Flushes the valid play time collected so far when the activity leaves the screen.
        uploadValidPlayedDuration();
    }

    /**
     * Back does not finish directly. It pauses the page and the guide video and shows the exit
     * dialog; dismissing the dialog resumes both and marks the page active again, and only
     * choosing exit finishes the activity.
     */
    @Override
    public void onBackPressed() {
        onInteractiveCoursePause();
        DialogArtInteractiveCourseLinkExitFragment dialogFragment = DialogArtInteractiveCourseLinkExitFragment.getInstance();
        dialogFragment.setOnActionClickListener(new DialogArtInteractiveCourseLinkExitFragment.OnActionClickListener() {
            @Override
            public void onExitLearn() {
                finish();
            }
        });
        dialogFragment.setOnDialogDismissListener(dialog -> {
            onInteractiveCourseResume();
            onWebViewActiveStatusChange(true);
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogFragment);
    }

    /**
     * Each player lifecycle callback below uploads and then resets the valid play time, so each
     * upload covers only the time since the previous one.
     */
    @Override
    public void onPausing(AhaschoolVideoPlayer player) {
        super.onPausing(player);
        uploadValidPlayedDuration();
    }

    @Override
    public boolean onPlayAutoComplete(boolean startAutoPlay) {
        // Here the upload runs before the superclass handles completion, unlike the other
        // callbacks.
        uploadValidPlayedDuration();
        return super.onPlayAutoComplete(startAutoPlay);
    }

    @Override
    public void onPlayValidTimeBlockEnd() {
        super.onPlayValidTimeBlockEnd();
        uploadValidPlayedDuration();
    }

    @Override
    public void onRelease() {
        super.onRelease();
        uploadValidPlayedDuration();
    }

    /**
     * Dispatches on the method name sent by the page. Names not matched here are seen only by the
     * superclass.
     */
    @Override
    public void onJsCall(String method, String params) {
        super.onJsCall(method, params);
        if (ObjectUtil.equals(method, "postAINextConfirmEvent")) { //跳转到下一环节
            handleSkipToNextLink(params);
        } else if (ObjectUtil.equals(method, "postAIBackConfirmEvent")) { //退出确认
            handleCocosBackPress();
        } else if (ObjectUtil.equals(method, "postAILoadDownEvent")) { //课程资源加载完成
            handleCocosResourceLoadSuccess(params);
        }
    }

    /**
     * With a guide URL, the video fragment is placed in data_container, and the video's completion
     * or error decides the next step. Without a guide URL, the load timer starts straight away.
     */
    private void showAICourseVideoGuideFragment() {
        if (!TextUtils.isEmpty(videoUrl)) {
            videoGuideFragment = ArtInteractiveCourseLinkVideoGuideFragment.getInstance(videoUrl);
            videoGuideFragment.setOnPlayStatusChangeListener(new ArtInteractiveCourseLinkVideoGuideFragment.OnPlayStatusChangeListener() {
                @Override
                public void onPlayComplete() {
                    //如果网页资源加载完成，移除指导视频Fragment。否则启动计时器
                    if (webResourceLoadComplete) {
                        removeVideoGuideFragment();
                    } else {
                        startCountDownTimer();
                    }
                    // Only a completed guide calls initSittingManager; the error path skips it.
                    initSittingManager();
                }

                @Override
                public void onError() {
                    if (webResourceLoadComplete) {
                        removeVideoGuideFragment();
                    } else {
                        startCountDownTimer();
                    }
                }
            });
            FragmentController.initFragment(this.getSupportFragmentManager(), videoGuideFragment, R.id.data_container);
        } else {
            startCountDownTimer();
        }
    }

    /**
     * Runs for ten seconds and ticks every second. The first tick that finds the load flag set
     * removes the guide, starts the lesson and cancels the timer, so onFinish runs only if the
     * page never reported loading within that window.
     */
    private void startCountDownTimer() {
        releaseCountDownTimer();
        countDownTimer = new CountDownTimer(10 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (webResourceLoadComplete) {
                    removeGuideVideoAndNotifyWebStart();
                    releaseCountDownTimer();
                }
            }

            @Override
            public void onFinish() {
                // Reached only when no tick saw the load flag.
                showWebResourceLoadErrorDialog();
            }
        };
        countDownTimer.start();
    }

    private void removeVideoGuideFragment() {
        // Stops all video players before the guide fragment is removed and the timer is cancelled.
        VideoController.releaseAllVideos();
        removeGuideVideoAndNotifyWebStart();
        releaseCountDownTimer();
    }

    private void releaseCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void removeInteractiveCourseVideoGuideFragment() {
        // Nulling the field makes later pause and resume calls skip the guide.
        FragmentController.removeFragment(getSupportFragmentManager(), videoGuideFragment);
        videoGuideFragment = null;
    }

    private void removeGuideVideoAndNotifyWebStart() {
        removeInteractiveCourseVideoGuideFragment();
        // The start event is posted 300 ms after the guide is removed, on a Handler bound to the
        // calling thread, rather than being sent immediately.
        if (webFragment != null) {
            //onAICourseStartEvent  //课程开始
            new Handler().postDelayed(() -> webFragment.webViewLoadJs("onAICourseStartEvent()"), 300);
        }
    }

    private void showWebResourceLoadErrorDialog() {
        // Keeps a timer that finishes while the activity is closing from showing a dialog on it.
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(ArtInteractiveCourseWebActivity.this);
        dialog.setTitle(R.string.art_interactive_course_link_load_fail_tips);
        dialog.setPositiveButton(R.string.art_interactive_course_link_load_fail_sure, (dialog1, which) -> {
            // Confirming posts a load-fail event on the default EventBus, then finishes the
            // activity and records the click with both tracking helpers.
            EventBus.getDefault().post(new ArtInteractiveCoursePageLoadFailEvent());
            finish();
            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog1, which);
        });
        dialog.show();
    }

    /**
     * Marks the page inactive, sends it the pause event, and pauses the guide video if the guide
     * is still shown.
     */
    private void onInteractiveCoursePause() {
        onWebViewActiveStatusChange(false);
        //onAICoursePauseEvent //课程暂停
        if (webFragment != null) {
            webFragment.webViewLoadJs("onAICoursePauseEvent()");

        }
        if (videoGuideFragment != null) {
            videoGuideFragment.pause();
        }
    }

    /**
     * Mirrors the pause path but leaves out the active flag; the back dialog's dismiss listener
     * sends that flag separately.
     */
    private void onInteractiveCourseResume() {
        //onAICourseResumeEvent //课程播放
        if (webFragment != null) {
            webFragment.webViewLoadJs("onAICourseResumeEvent()");

        }
        if (videoGuideFragment != null) {
            videoGuideFragment.resume();
        }
    }

    private void onWebViewActiveStatusChange(boolean isActive) {
        try {
            JSONObject jsonObject = new JSONObject();
            // For example, isActive true makes the page run
            // onAICourseActiveStatusChange({"active":"1"}).
            jsonObject.put("active", isActive ? "1" : "2"); //1 激活，2 未激活
            if (webFragment != null) {
                webFragment.webViewLoadJs("onAICourseActiveStatusChange(" + jsonObject.toString() + ")");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseArtInteractiveCourseId() {
        // Reads the four ids from the query string, with report_id filling lessonCode.
        Uri originUri = Uri.parse(originUrl);
        if (originUri != null) {
            courseId = StringUtil.getUrlQueryParameter(originUri, "course_id");
            lessonId = StringUtil.getUrlQueryParameter(originUri, "lesson_id");
            stepId = StringUtil.getUrlQueryParameter(originUri, "step_id");
            lessonCode = StringUtil.getUrlQueryParameter(originUri, "report_id");
        }
    }

    /**
     * Sends the total duration and the accumulated valid play time to both analytics helpers, then
     * resets the counter so the same stretch is not reported again. The method is synchronized so
     * that the report and the reset run together. Nothing is sent unless all four ids are
     * non-empty; sessionUuId is not checked and may still be null.
     */
    private synchronized void uploadValidPlayedDuration() {
        if (videoPlayer != null && !TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(lessonId) && !TextUtils.isEmpty(stepId) && !TextUtils.isEmpty(lessonCode)) {
            EventAnalyticsUtil.onEventArtInteractiveCourseVideoPlayTime(courseId, lessonId, stepId, sessionUuId, videoPlayer.getDuration(), videoPlayer.getValidPlayTime(), lessonCode);
            TaEventUtil.artInteractiveCourseVideoPlayTime(courseId, lessonId, stepId, sessionUuId, videoPlayer.getDuration(), videoPlayer.getValidPlayTime(), lessonCode);
            videoPlayer.resetValidPlayTime();
        }
    }

    private void handleSkipToNextLink(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            // next_step is parsed with fastjson into a link bean right away. current_step is
            // parsed only if the user chooses to repeat this step.
            ArtInteractiveCourseNextLinkDetailBean nextLinkDetailBean = JSON.parseObject(jsonObject.optString("next_step"), ArtInteractiveCourseNextLinkDetailBean.class);
            ArtInteractiveCourseLinkCompleteFragment fragment = ArtInteractiveCourseLinkCompleteFragment.getInstance(nextLinkDetailBean);
            fragment.setOnActionClickListener(new ArtInteractiveCourseLinkCompleteFragment.OnActionClickListener() {
                @Override
                public void onLearnLinkAgain() {
                    ArtInteractiveCourseNextLinkDetailBean currentLink = JSON.parseObject(jsonObject.optString("current_step"), ArtInteractiveCourseNextLinkDetailBean.class);
                    if (currentLink != null) {
                        // Repeating opens the current step's app URL in a new web page, and then
                        // this activity finishes.
                        CommonPageExchange.showWebView(new AhaschoolHost(ArtInteractiveCourseWebActivity.this), "", currentLink.app_url);
                    }
                    finish();
                }

                @Override
                public void onLearnNextLink() {
                    if (nextLinkDetailBean != null) {
                        // A display-type link is announced over EventBus with its id and video
                        // URL; any other link opens its app URL. The activity finishes in both
                        // cases, including when the next step is null.
                        if (nextLinkDetailBean.isShowLink()) {
                            EventBus.getDefault().post(new ArtInteractiveCourseToDisplayLinkEvent(nextLinkDetailBean.id, nextLinkDetailBean.video_url));
                        } else {
                            CommonPageExchange.showWebView(new AhaschoolHost(ArtInteractiveCourseWebActivity.this), "", nextLinkDetailBean.app_url);
                        }
                    }
                    finish();
                }
            });
            FragmentController.initFragment(getSupportFragmentManager(), fragment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the page's own back request. It pauses the page and shows the same exit dialog;
     * continuing resumes video through VideoController, and dismissing the dialog sends the page
     * its resume event. Nothing happens when webFragment is null.
     */
    private void handleCocosBackPress() {
        if (webFragment != null) {
            webFragment.webViewLoadJs("onAICoursePauseEvent()");
            DialogArtInteractiveCourseLinkExitFragment dialogFragment = DialogArtInteractiveCourseLinkExitFragment.getInstance();
            dialogFragment.setOnActionClickListener(new DialogArtInteractiveCourseLinkExitFragment.OnActionClickListener() {
                @Override
                public void onContinueLearn() {
                    VideoController.resume(getApplicationContext());
                }

                @Override
                public void onExitLearn() {
                    finish();
                }
            });
            dialogFragment.setOnDialogDismissListener(dialog -> {
                webFragment.webViewLoadJs("onAICourseResumeEvent()");
            });
            FragmentController.showDialogFragment(getSupportFragmentManager(), dialogFragment);
        }
    }

    private void handleCocosResourceLoadSuccess(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            // StepSessionID from the page becomes the session id attached to later play-time
            // uploads.
            onWebResourceLoadComplete(jsonObject.optString("StepSessionID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores state. The guide callbacks or the next timer tick notice the flag and start the
     * lesson.
     */
    private void onWebResourceLoadComplete(final String sessionUuId) {
        webResourceLoadComplete = true;
        this.sessionUuId = sessionUuId;
    }

}
