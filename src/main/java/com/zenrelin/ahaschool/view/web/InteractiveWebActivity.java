/*
 * Connects a native video player to an evaluation web page in both directions. The page sends JSON
 * commands through onJsCall, and postVideoPlayerEvent turns them into setup, play, pause, seek,
 * release and visibility changes on the player. Player callbacks go the other way: each status
 * change becomes an event name plus an optional data map, passed to the page's onVideoPlayerEvent
 * JavaScript function. A one-thread scheduler counts seconds so progress reports go out about once
 * per second. Valid play time for the course and lesson given at setup is reported and then reset
 * on stop, release, completion and block end.
 */
package com.zenrelin.ahaschool.view.web;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.component.SittingAdjustManager;
import com.zenrelin.ahaschool.view.fragment.DialogLessonSittingAdjustmentFragment;
import com.zenrelin.ahaschool.view.widget.videoplayer.PlainVideoPlayer;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Implements both listener interfaces so the activity itself gets player status callbacks and
 * web-to-app calls.
 */
public class InteractiveWebActivity extends EvaluationWebActivity implements AhaschoolVideoPlayer.OnPlayerStatusChangedListener, OnWebListener {

    /**
     * Null until initView looks it up, so the web command handlers and the upload check it before
     * use.
     */
    protected PlainVideoPlayer videoPlayer;
    private ScheduledExecutorService videoProgressService;
    /**
     * Seconds counter raised by the scheduler and zeroed by onProgress whenever a progress event
     * is sent; progress callbacks arriving while it is below 1 are dropped.
     */
    private int progressCallBackTime;
    /**
     * Last buffered position sent to the page. It is zeroed on loading and release so the first
     * buffer report of a new load is not dropped as a duplicate, unless that report is also 0.
     */
    private long currentBufferPosition;
    private DialogLessonSittingAdjustmentFragment sittingAdjustmentFragment;
    /**
     * Null until setup; only an explicit false makes onDurationChange pause the player.
     */
    private Boolean autoStart;
    /**
     * Set by setup; uploadVideoPlayTime does nothing while this or the lesson id is empty.
     */
    private String videoCourseId;
    private String videoLessonId;

    @Override
    protected WebFragment getWebFragment() {
        webFragment = EvaluationWebFragment.getInstance(originUrl, false, true, false, false);
        // Registers this activity so JS calls from the page reach onJsCall.
        webFragment.setOnWebListener(this);
        return webFragment;
    }

    @Override
    protected void initView() {
        super.initView();
        videoPlayer = findViewById(R.id.video_player);
        videoPlayer.setOnPlayerStatusChangedListener(this);
        // Valid play time counting must be on, because uploadVideoPlayTime reads and resets it.
        videoPlayer.setValidPlayTimeEnable(true);
        videoPlayer.setHasAudioFocus(true);
        videoPlayer.setUseDefaultAudioFocus(false);
        videoProgressService = Executors.newScheduledThreadPool(1);
        // Ticks once a second after a one-second delay; it only raises the counter, and onProgress
        // does the throttling.
        videoProgressService.scheduleAtFixedRate(() -> progressCallBackTime++, 1, 1, TimeUnit.SECONDS);
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoController.pause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports play time whenever the screen stops, so time watched before leaving is counted.
        uploadVideoPlayTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoController.resume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoProgressService != null) {
            // The scheduler is shut down and cleared here, and the sitting manager singleton is
            // released with it.
            videoProgressService.shutdown();
            videoProgressService = null;
        }
        SittingAdjustManager.getInstance().release();
    }

    @Override
    public void onDurationChange(long duration) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("duration", duration);
        // The duration goes to the page as the "prepared" event. setup always calls start, so when
        // auto_start was false the pause below is what stops playback: setup(auto_start=false) →
        // start → duration arrives → "prepared" sent → pause.
        onVideoPlayerEvent("prepared", hashMap);
        try {
            if (autoStart != null && !autoStart) {//需要设置初始状态
                Logger.info("videoPlayer." + "不需要自动放");
                VideoController.pause(InteractiveWebActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPlaying(AhaschoolVideoPlayer videoPlayer) {
        onVideoPlayerEvent("play", null);
    }

    @Override
    public void onPausing(AhaschoolVideoPlayer videoPlayer) {
        onVideoPlayerEvent("pause", null);
    }

    @Override
    public void onRelease() {
        onVideoPlayerEvent("release", null);
        // The buffer position is cleared before the upload so a later load starts fresh.
        currentBufferPosition = 0;
        uploadVideoPlayTime();
    }

    @Override
    public void onProgress(AhaschoolVideoPlayer videoPlayer, int progress, long position, long duration) {
        if (VideoController.isPlaying(videoPlayer)) {
            // With callbacks every 300 ms the counter stays 0 until the next tick, then one event
            // goes out and the counter resets, giving about one "progress" event per second while
            // playing.
            if (progressCallBackTime < 1) {
                return;
            }
            progressCallBackTime = 0;
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("duration", duration);
            hashMap.put("position", position);
            onVideoPlayerEvent("progress", hashMap);
        }
    }

    @Override
    public void onLoading() {
        currentBufferPosition = 0;
        onVideoPlayerEvent("loading", null);
    }

    @Override
    public void onBufferProgress(int percentage, long currentBufferPosition, long duration) {
        if (VideoController.isPlaying(videoPlayer)) {
            // Repeated reports of the same buffered position are skipped, and nothing is sent
            // while the player is not playing.
            if (this.currentBufferPosition == currentBufferPosition) {
                return;
            }
            this.currentBufferPosition = currentBufferPosition;
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("duration", duration);
            hashMap.put("position", this.currentBufferPosition);
            onVideoPlayerEvent("buffer_progress", hashMap);
        }
    }

    @Override
    public boolean onPlayAutoComplete(boolean isFullScreen) {
        // Completion is sent to the page first and the watched time is reported after it.
        onVideoPlayerEvent("complete", null);
        uploadVideoPlayTime();
        return true;
    }

    @Override
    public void onPlayValidTimeBlockEnd() {
        // Reports and resets the valid play time each time the player ends a valid-time block.
        uploadVideoPlayTime();
    }

    @Override
    public void onError() {
        onVideoPlayerEvent("error", null);
    }


    @Override
    protected boolean handleWebViewBackPress() {
        if(webFragment != null) {
            // The back press is passed to the page's onBackPress function. True is returned even
            // when there is no fragment, so the page decides what back does.
            webFragment.webViewLoadJs("onBackPress()");
        }
        return true;
    }


    @Override
    public void onJsCall(String method, String param) {
        // Only the video play event method is handled; every other method name is ignored here.
        if (TextUtils.equals(method, OnWebListener.METHOD_VIDEO_PLAY_EVENT)) {
            postVideoPlayerEvent(param);
        }
    }


    /**
     * App 视频播放器事件
     *
     * @param param param
     */
    private void postVideoPlayerEvent(final String param) {
        Logger.info("webPostVideoPlayerEvent " + param);
        // The param is JSON with an "event" name and an optional "data" object. Empty input is
        // ignored, parse errors are caught and printed, and unknown events fall through the switch
        // with no effect.
        if (TextUtils.isEmpty(param)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(param);
            JSONObject jsonData = jsonObject.optJSONObject("data");
            switch (jsonObject.optString("event")) {
                case "setup"://{data:{url:'',cover_img:'',auto_start,true/false,position:86400000}}
                    if (jsonData != null) {
                        // Missing fields fall back to the opt defaults: empty strings, false and
                        // 0.
                        setup(jsonData.optString("url"), jsonData.optString("cover_img"), jsonData.optBoolean("auto_start"), jsonData.optLong("position"), jsonData.optString("course_id"), jsonData.optString("lesson_id"));
                    }
                    break;
                case "release":
                    // Release stops every video through the controller and hides the player while
                    // keeping its layout space.
                    VideoController.releaseAllVideos();
                    if (videoPlayer != null) {
                        videoPlayer.setVisibility(View.INVISIBLE);
                    }
                    break;
                case "play":
                    VideoController.resume(InteractiveWebActivity.this);
                    break;
                case "pause":
                    VideoController.pause(InteractiveWebActivity.this);
                    break;
                case "seek":
                    if (jsonData != null) {
                        // A missing position falls back to 0.
                        VideoController.seekTo(jsonData.optLong("position"));
                    }
                    break;
                case "show_player":
                    if (videoPlayer != null) {
                        videoPlayer.setVisibility(View.VISIBLE);
                    }
                    break;
                case "hide_player":
                    if (videoPlayer != null) {
                        videoPlayer.setVisibility(View.INVISIBLE);
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * APP 回调 视频播放器事件
     *
     * @param event event
     * @param data  data
     */
    private void onVideoPlayerEvent(final String event, final HashMap<String, Object> data) {
        // Builds {"event": name, "data": text}. The map is serialized with fastjson into a string,
        // so the page gets data as a JSON string and not a nested object. For example, progress
        // with duration 60000 and position 1000 gives a data string holding those two keys.
        // Nothing is sent while webFragment is null.
        if (webFragment != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("event", event);
                if (data != null) {
                    jsonObject.put("data", JSON.toJSONString(data));
                }
                // The same payload is also kept through writeLog with the APPCall:: prefix.
                writeLog(new Log(Log.TYPE_APP_CALL + "onVideoPlayerEvent", jsonObject.toString()));
                Logger.info("onVideoPlayerEvent" + "-" + jsonObject.toString());
                webFragment.webViewLoadJs("onVideoPlayerEvent(" + jsonObject.toString() + ")");
            } catch (Exception e) {
                Logger.error("", e);
            }
        }
    }


    /**
     * setup(url {String}, cover_img {String}, auto_start {Boolean},position=>{Long},course_id,lesson_id)
     */
    private void setup(final String url, final String coverImg, final boolean isAutoStart, long position, String courseId, String lessonId) {
        // The ids are saved even when there is no player, although the upload still needs the
        // player.
        this.videoCourseId = courseId;
        this.videoLessonId = lessonId;
        if (videoPlayer == null)
            return;
        MediaBean mediaBean = new MediaBean(url);
        mediaBean.cover_url = coverImg;
        // The position arrives in milliseconds and is stored as whole seconds, so 86400000 becomes
        // 86400. A position of 0 or less leaves last_play_time untouched.
        if (position > 0l) {
            int seconds = (int) (position / 1000);
            mediaBean.last_play_time = seconds;
        }
        VideoController.setUp(videoPlayer, mediaBean, null, false);
        // autoStart is set before start so onDurationChange sees the new value when the duration
        // arrives.
        this.autoStart = isAutoStart;
        VideoController.start(videoPlayer);
        videoPlayer.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化坐姿调整管理类
     */
    protected void initSittingManager() {
        // The listener is registered only when the saved flag is true. Bad posture while playing
        // pauses the video, shows the dialog and logs the popup. Good posture while the dialog is
        // visible and the video is paused resumes playback and closes the dialog.
        if (SharedPreferenceManager.getBoolean(App.getInstance().getApplicationContext(), "settingProtectEyeSittingAdjustmentFlag")) {
            SittingAdjustManager.getInstance().setListener(isNoraml -> {
                if (videoPlayer == null) {
                    return;
                }
                if (VideoController.isPlaying(videoPlayer) && !isNoraml) {
                    //暂停视频
                    VideoController.pause(InteractiveWebActivity.this);
                    //显示弹框
                    showSittingAdjustmentDialog();
                    EventAnalyticsUtil.onEventProtectEyeSittingAjdustmentPopShow();
                    TaEventUtil.protectEyeSittingAdjustmentPopShow();
                } else {
                    if (isNoraml && sittingAdjustmentFragment != null && sittingAdjustmentFragment.isVisible() && !VideoController.isPlaying(videoPlayer)) {
                        //开始视频播放
                        VideoController.resume(InteractiveWebActivity.this);
                        sittingAdjustmentFragment.dismissAllowingStateLoss();
                    }
                }
            }, new AhaschoolHost(this));
        }
    }

    /**
     * 显示坐姿调整弹框
     */
    protected void showSittingAdjustmentDialog() {
        // One dialog instance is reused, and an existing one is dismissed before it is shown
        // again.
        if (sittingAdjustmentFragment == null) {
            sittingAdjustmentFragment = DialogLessonSittingAdjustmentFragment.getInstance();
        } else {
            sittingAdjustmentFragment.dismissAllowingStateLoss();
        }
        FragmentController.showDialogFragment(getSupportFragmentManager(), sittingAdjustmentFragment);
    }

    private void uploadVideoPlayTime() {
        // The upload needs the player and both ids from setup.
        if (videoPlayer == null || TextUtils.isEmpty(videoCourseId) || TextUtils.isEmpty(videoLessonId)) {
            return;
        }
        long validPlayTime = videoPlayer.getValidPlayTime();
        EventAnalyticsUtil.interactiveVideoPlayTime(videoCourseId, videoLessonId, validPlayTime, UserInfoManager.getInstance().getUserMembershipInfo(), videoPlayer.getUuid());
        // The reset makes the next report count only time watched after this one.
        videoPlayer.resetValidPlayTime();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_interactive_web;
    }
}
