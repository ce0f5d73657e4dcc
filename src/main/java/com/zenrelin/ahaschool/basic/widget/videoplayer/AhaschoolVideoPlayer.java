/*
 * A video player view built on the JzvdStd base that adds its own control overlay, a clarity menu,
 * a speed menu, a pause-and-prompt when the connection leaves wifi, a buffering timeout,
 * progress-marker ("tick") activation and a once-per-second valid-play-time counter. A MediaBean
 * is turned into an ordered clarity map by buildJZDataSource, which prefers a locally cached file
 * when one exists. setUp then assigns a fresh uuid, and startVideo creates the media interface,
 * requests audio focus and registers the wifi receiver. Preparing starts the time counter, the
 * first playing state seeks to the saved resume point, and progress calls drive tick activation.
 * reset undoes all of this, and nearly every transition is also forwarded to
 * OnPlayerStatusChangedListener.
 */
package com.zenrelin.ahaschool.basic.widget.videoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.business.course.bean.TickBean;
import com.zenrelin.ahaschool.basic.business.course.bean.VideoCacheBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.FileUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.ProtectEyeTimeManager;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.basic.view.common.DialogNonWifiPlayTipsFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 通用视频播放器
 */
public class AhaschoolVideoPlayer extends JzvdStd {
    /**
     * Serves both as the scheduling period and as the amount added on each counted run, so
     * validPlayTime grows in 1000 ms steps.
     */
    private static final long VALID_PLAY_TIME_TASK_INTERVAL = 1000;//有效播放时长任务执行间隔
    /**
     * bufferingRunnable fires this many milliseconds after buffering starts, unless
     * setBufferingState(false) removes it first, for example when playback resumes after 4 seconds
     * of loading.
     */
    private static final int BUFFERING_TIME_OUT = 10 * 1000;//缓冲超时时间
    /**
     * 可选的视频倍速
     */
    public static final float[] VIDEO_SPEEDS = new float[]{2f, 1.5f, 1.25f, 1f, 0.75f};

    /**
     * Set in onStatePreparing and cleared on the first transition to playing, so the
     * resume-from-last_play_time seek happens at most once per preparation.
     */
    protected boolean isInitBuffer;
    protected boolean hasAudioFocus;
    /**
     * When true, startVideo requests system audio focus. When false, the volume instead follows
     * hasAudioFocus, which setHasAudioFocus and onStatePlaying apply.
     */
    protected boolean useDefaultAudioFocus = true;
    protected boolean isSpeedEnable;
    /**
     * Set by onClickClarityItem and read by changeUrl to show the switch tip and save the chosen
     * key. onStatePlaying clears it once the new source plays.
     */
    protected boolean isClarityChanging;
    /**
     * Changed only through setBufferingState, which compares against it to decide whether to post
     * or remove the timeout. The valid-time counter skips seconds while it is true.
     */
    protected boolean isBuffering;
    /**
     * Read only in onStatePreparing, so it must be set before playback prepares for the counter
     * service to start.
     */
    private boolean validPlayTimeEnable;
    protected boolean isVideoSourcePrepared;
    protected FrameLayout flInitViewContainer;
    protected FrameLayout flChangeClarityTipsContainer;
    protected ViewGroup vgFullscreenControlViewContainer;
    protected ImageView ivPlay;
    protected TextView tvChangeClarityTips;
    protected TextView tvRetryText;
    protected TextView tvValidPlayTime;
    protected TextView tvSpeed;
    protected ViewGroup vgClarityOptionsContainer;
    /**
     * Whole-second positions reported since the last seek-bar drag ended.
     * hasValidContinuousSeconds checks it to prove that the seconds before a tick were actually
     * played.
     */
    private HashSet<Integer> currentContinuousSeconds;
    /**
     * Non-null only while the valid-time counter runs, which also lets initValidPlayTimeService
     * avoid starting a second schedule.
     */
    private ScheduledExecutorService validPlayTimeService;
    /**
     * Null means no speed was ever chosen. getCurrentVideoSpeed and the speed menu then treat it
     * as 1x.
     */
    protected Float currentSpeed;
    protected MediaBean mediaBean;
    protected OnTickActivationListener onTickActivationListener; //Tick经过有效连续时间后回掉，一般用户打点上报
    protected OnPlayerStatusChangedListener onPlayerStatusChangedListener;
    private OnShowMobileNetTipsListener onShowMobileNetTipsListener;
    private OnClickMobileNetPlayListener onClickMobileNetPlayListener;
    private OnEventAnalyticsListener onEventAnalyticsListener;
    /**
     * In milliseconds. It is advanced only by the scheduled task, while playing and not buffering.
     */
    private long validPlayTime;//有效播放时长
    private int currentValidPlayTimeBlockTime;//上报有效观看时长块的当前累计时间
    /**
     * Static, so it is shared by every player instance. The default is 180000 ms, or 180 counter
     * runs of 1000 ms.
     */
    protected static int validPlayTimeBlockInterval = 3 * 60 * 1000;//上报有效观看时长块的间隔
    /**
     * Replaced with a random value on each new setUp, filled in during preparing when empty, and
     * cleared by reset.
     */
    private String uuid;//每个视频唯一标识
    private boolean isRequestAudioFocus = true;//是否请求音量焦点

    public AhaschoolVideoPlayer(Context context) {
        super(context);
    }

    public AhaschoolVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Changes the block interval for all players. Zero or negative values are ignored, so
     * setValidPlayTimeBlockInterval(0) keeps the previous interval.
     */
    public static void setValidPlayTimeBlockInterval(int interval) {
        if (interval > 0) {
            validPlayTimeBlockInterval = interval;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_base_video_player;
    }

    /**
     * super.init must run first because backButton, clarity, bottomContainer and the other base
     * widgets used below are only available after it.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        flInitViewContainer = findViewById(R.id.fl_video_player_init_view_container);
        vgFullscreenControlViewContainer = findViewById(R.id.vg_video_player_control_view_container);
        ivPlay = findViewById(R.id.iv_video_player_play);
        ivPlay.setOnClickListener(this);
        backButton.setOnClickListener(v -> {
            onBackClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        vgClarityOptionsContainer = getClarityOptionsContainer();
        // Any ACTION_DOWN inside the clarity overlay closes it, and returning true for every event
        // keeps touches from reaching the video underneath while the menu is open.
        vgClarityOptionsContainer.setOnTouchListener((v, event) -> {
            //消耗掉触摸事件，防止事件向下传递
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideClarityOptionsView();
            }
            return true;
        });
        findViewById(R.id.iv_video_player_change_clarity_tips_close).setOnClickListener(this);
        flChangeClarityTipsContainer = findViewById(R.id.fl_video_player_change_clarity_tips_container);
        tvChangeClarityTips = findViewById(R.id.tv_video_player_change_clarity_tips);
        clarity.setOnClickListener(v -> {
            showClarityOptionsView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvRetryText = findViewById(R.id.retry_text);
        bottomContainer.setOnClickListener(null);//撤销原生视频点击暂停动作
        bottomContainer.setClickable(false);//撤销原生视频点击暂停动作
        bottomContainer.setFocusable(false);//撤销原生视频点击暂停动作
        // The root is given this view as both click and touch listener. onClick and onTouch then
        // redirect its events to textureViewContainer, so taps and gestures anywhere on the root
        // act as they would on the video surface.
        ConstraintLayout root = findViewById(R.id.cl_video_player_root_container);
        root.setOnClickListener(this);
        root.setOnTouchListener(this);
        currentContinuousSeconds = new HashSet<>();
        // The valid-time label is shown outside production builds only. In production
        // tvValidPlayTime stays null, which the counter task checks before writing to it.
        if (!Environment.isProduct()) {
            tvValidPlayTime = findViewById(R.id.tv_video_player_valid_play_time);
            tvValidPlayTime.setVisibility(VISIBLE);
        }
        isVideoSourcePrepared = false;
        tvSpeed = findViewById(R.id.tv_video_player_speed);
        if (tvSpeed != null) {
            tvSpeed.setOnClickListener(this);
        }
        // The speed button starts hidden, so callers must call setSpeedEnable(true) after init to
        // offer speed changes.
        setSpeedEnable(false);
    }

    /**
     * mediaBean must be stored before buildJZDataSource runs, because that method reads the
     * clarity URLs and cache information from this field.
     */
    public void setUp(MediaBean mediaBean, int screen) {
        this.mediaBean = mediaBean;
        setUp(buildJZDataSource(), screen);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        Logger.info("videoPlayer.setUp");
        // If the current source already contains the new source's current URL, the call returns
        // without a new uuid or a base setup. Calling setUp twice with the same MediaBean
        // therefore keeps the existing player state.
        if (this.jzDataSource != null && jzDataSource.getCurrentUrl() != null) {
            if (this.jzDataSource.containsTheUrl(jzDataSource.getCurrentUrl())) {
                return;
            }
        }
        // A new uuid is created for each new source before the base setup, so everything reported
        // afterwards is tied to this video.
        setUuid(UUID.randomUUID().toString());
        // The class passed here is the one startVideo later constructs through its Jzvd
        // constructor.
        super.setUp(jzDataSource, screen, ExoPlayer.class);
        isVideoSourcePrepared = false;
    }

    /**
     * Keys are inserted in the order high, standard, fluent. The cache ids used below are 3 for
     * high, 2 for standard and 1 for fluent. For the cached clarity, the remote URL is replaced by
     * the local file path under the clarity label plus a suffix, and that key then becomes the
     * preferred one.
     */
    protected JZDataSource buildJZDataSource() {
        // Insertion order matters: it sets the index positions that currentUrlIndex and the
        // clarity menu tags refer to.
        LinkedHashMap<Object, Object> urlsMap = new LinkedHashMap<>(5);
        String localFilePath = null;
        Integer lastClarityId = null;
        VideoCacheBean videoCacheBean = mediaBean.videoCacheBean;
        if (videoCacheBean != null) {
            lastClarityId = mediaBean.videoCacheBean.clarityId;
            localFilePath = FileUtil.formatVideoCacheFileUrl(mediaBean.videoCacheBean.fileDirectory, mediaBean.videoCacheBean.fileName);
        }
        String lastClarityKey = null;
        if (ObjectUtil.equals(lastClarityId, Integer.valueOf(3))) {
            //高清已缓存，则从缓存中播放
            lastClarityKey = getContext().getString(R.string.video_clarity_high) + "(已下载)";
            urlsMap.put(lastClarityKey, localFilePath);
        } else {
            if (!TextUtils.isEmpty(mediaBean.getHighVideoUrl())) {
                urlsMap.put(getContext().getString(R.string.video_clarity_high), mediaBean.getHighVideoUrl());
            }
        }
        if (ObjectUtil.equals(lastClarityId, Integer.valueOf(2))) {
            //普清已缓存，则从缓存中播放
            lastClarityKey = getContext().getString(R.string.video_clarity_standard) + "(已下载)";
            urlsMap.put(lastClarityKey, localFilePath);
        } else if (!TextUtils.isEmpty(mediaBean.getVideoUrl())) {
            urlsMap.put(getContext().getString(R.string.video_clarity_standard), mediaBean.getVideoUrl());
        }
        if (ObjectUtil.equals(lastClarityId, Integer.valueOf(1))) {
            //流畅已缓存，则从缓存中播放
            lastClarityKey = getContext().getString(R.string.video_clarity_fluent) + "(已下载)";
            urlsMap.put(lastClarityKey, localFilePath);
        } else if (!TextUtils.isEmpty(mediaBean.getFluentVideoUrl())) {
            urlsMap.put(getContext().getString(R.string.video_clarity_fluent), mediaBean.getFluentVideoUrl());
        }
        JZDataSource jzDataSource = new JZDataSource(urlsMap, "");
        // With no cache, the preferred key is the one changeUrl last saved under "videoClarity",
        // or the standard label if nothing was saved.
        if (lastClarityId == null) {
            //代表没有当前清晰度的缓存，则根据历史记录清晰度查找
            lastClarityKey = SharedPreferenceManager.getString(getContext().getApplicationContext(), "videoClarity",
                    getContext().getString(R.string.video_clarity_standard));
        }
        Integer lastPlayClarityIndex = null;
        int itemUrlIndex = 0;
        // Finds the preferred key's position. For example, with high and standard URLs, no fluent
        // URL, no cache and a saved standard label, the map holds {high, standard} and the index
        // is 1.
        for (Map.Entry<Object, Object> clarityEntry : urlsMap.entrySet()) {
            if (TextUtils.equals(lastClarityKey, (CharSequence) clarityEntry.getKey())) {
                lastPlayClarityIndex = itemUrlIndex;
                break;
            }
            itemUrlIndex++;
        }
        // When the key is missing and it names fluent, the last entry (the lowest clarity present)
        // is used. For example, {high, standard} with a saved fluent label selects index 1. Any
        // other missing key selects index 0.
        if (lastPlayClarityIndex != null) {
            jzDataSource.currentUrlIndex = lastPlayClarityIndex;
        } else {
            //如果当前是优先播放流畅清晰度，则定位到流畅清晰度
            if (TextUtils.equals(getContext().getString(R.string.video_clarity_fluent), lastClarityKey)) {
                jzDataSource.currentUrlIndex = urlsMap.size() - 1;
            } else {
                //否则定位到第一个清晰度
                jzDataSource.currentUrlIndex = 0;
            }
        }
        return jzDataSource;
    }

    /**
     * Touches on the root container are handled as if they happened on textureViewContainer, so
     * the base gesture code (seek, volume, brightness) also works over the overlay's empty areas.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.cl_video_player_root_container) {
            return super.onTouch(textureViewContainer, event);
        } else {
            return super.onTouch(v, event);
        }
    }

    /**
     * super.onClick runs first. Any exception from the branches, such as a bad tag cast, is only
     * printed, and the click tracking call below still runs.
     */
    @Override
    public void onClick(View v) {
        try {
            super.onClick(v);
            int id = v.getId();
            if (id == R.id.iv_video_player_play) {
                startButton.performClick();
            } else if (id == R.id.cl_video_player_root_container) {
                textureViewContainer.performClick();
            } else if (id == R.id.iv_video_player_change_clarity_tips_close) {
                flChangeClarityTipsContainer.setVisibility(GONE);
            } else if (id == R.id.tv_video_clarity_text) {
                // The tag is the Integer index assigned in showClarityOptionsView, which matches
                // the position in jzDataSource.urlsMap.
                onClickClarityItem((Integer) v.getTag());
                hideClarityOptionsView();
            } else if (id == R.id.tv_video_player_speed) {
                showVideoSpeedSelect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Whether the controls are shown is judged by this class's overlay, not the base layout.
     * Before showing them, the clarity label is refreshed from the current key.
     * setSystemTimeAndBattery is empty in this class.
     */
    @Override
    public void onClickUiToggle() {
        if (!isControlViewVisibility()) {
            setSystemTimeAndBattery();
            if (jzDataSource.getCurrentKey() != null) {
                clarity.setText(jzDataSource.getCurrentKey().toString());
            }
        }
        if (state == STATE_PREPARING) {
            changeUiToPreparing();
        } else if (state == STATE_PLAYING) {
            if (isControlViewVisibility()) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (state == STATE_PAUSE) {
            if (isControlViewVisibility()) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        }
    }

    /**
     * After the base clear, this class's overlay is hidden only when it is visible, using the UI
     * change that matches the state. Other states are left unchanged.
     */
    @Override
    public void onCLickUiToggleToClear() {
        super.onCLickUiToggleToClear();
        if (state == STATE_PREPARING) {
            if (isControlViewVisibility()) {
                changeUiToPreparing();
            }
        } else if (state == STATE_PLAYING) {
            if (isControlViewVisibility()) {
                changeUiToPlayingClear();
            }
        } else if (state == STATE_PAUSE) {
            if (isControlViewVisibility()) {
                changeUiToPauseClear();
            }
        } else if (state == STATE_AUTO_COMPLETE) {
            if (isControlViewVisibility()) {
                changeUiToComplete();
            }
        }
    }

    /**
     * Chooses one protected hook per state, so subclasses can restyle a single state without
     * copying this dispatch.
     */
    @Override
    public void updateStartImage() {
        if (state == STATE_PLAYING) {
            updateStartImageOnPlaying();
        } else if (state == STATE_ERROR) {
            updateStartImageOnError();
        } else if (state == STATE_AUTO_COMPLETE) {
            updateStartImageOnComplete();
        } else if (state == STATE_PAUSE) {
            updateStartImageOnPause();
        } else {
            updateStartImageOnOther();
        }
    }

    /**
     * 不改变开始按钮的大小
     */
    @Override
    public void changeStartButtonSize(int size) {

    }

    protected void onBackClick() {
        backPress();
    }

    //播放按钮更新图标
    protected void updateStartImageOnPlaying() {
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.drawable.video_list_pause_icon);
        ivPlay.setImageResource(R.drawable.video_pause_icon);
        replayTextView.setVisibility(GONE);
    }

    //播放错误隐藏开始按钮
    protected void updateStartImageOnError() {
        startButton.setVisibility(INVISIBLE);
        replayTextView.setVisibility(GONE);
    }

    //播放结束显示重放按钮
    protected void updateStartImageOnComplete() {
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.drawable.video_list_play_icon);
        ivPlay.setImageResource(R.drawable.video_play_icon);
        replayTextView.setVisibility(VISIBLE);
    }

    //其他为播放按钮
    protected void updateStartImageOnOther() {
        startButton.setImageResource(R.drawable.video_list_play_icon);
        ivPlay.setImageResource(R.drawable.video_play_icon);
        replayTextView.setVisibility(GONE);
    }

    /**
     * 暂停播放，隐藏开始按钮
     */
    protected void updateStartImageOnPause() {
        updateStartImageOnOther();
        startButton.setVisibility(INVISIBLE);
    }

    /**
     * Replaces the base start. It constructs mediaInterface by reflection through a constructor
     * taking Jzvd, and any reflection failure is only printed. Audio focus is requested only when
     * both isRequestAudioFocus and useDefaultAudioFocus are true. The method then keeps the screen
     * on, enters preparing and registers the wifi receiver, which reset later unregisters.
     */
    @Override
    public void startVideo() {
        Log.d(TAG, "startVideo [" + this.hashCode() + "] ");
        setCurrentJzvd(this);
        try {
            Constructor<JZMediaInterface> constructor = mediaInterfaceClass.getConstructor(Jzvd.class);
            this.mediaInterface = constructor.newInstance(this);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        addTextureView();
        if (isRequestAudioFocus) {
            mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            if (useDefaultAudioFocus) {
                mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager
                        .AUDIOFOCUS_GAIN);
            }
        }
        JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        onStatePreparing();
        // The receiver is registered on every start. unregisterWifiListener tolerates being called
        // when nothing is registered, so reset stays balanced.
        registerWifiListener(getApplicationContext());
    }

    /**
     * isInitBuffer is set before the base call so the first playing state performs the resume
     * seek. The uuid is refilled here because reset clears it. The fullscreen icon follows the
     * current orientation, and the counter service starts only when enabled; it does nothing if
     * already running.
     */
    @Override
    public void onStatePreparing() {
        Logger.info("videoPlayer.onStatePreparing");
        isInitBuffer = true;
        super.onStatePreparing();
        if (TextUtils.isEmpty(uuid)) {
            setUuid(UUID.randomUUID().toString());
        }
        fullscreenButton.setImageResource(ScreenUtil.isLandscapeOrientation(getContext()) ? R.drawable.video_quit_fullscreen_icon : R.drawable
                .video_start_fullscreen_icon);
        if (validPlayTimeEnable) {
            initValidPlayTimeService();
        }
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onPrepared(this);
        }
    }

    /**
     * The base method is not called, so the state, timers and UI are set here. A pending
     * seekToInAdvance, for example the position kept across a clarity switch, wins and is then
     * zeroed. Otherwise, on the first play after preparing, a valid resume point is used:
     * last_play_time 90 with a 600000 ms duration gives seekTo(90000).
     */
    @Override
    public void onStatePlaying() {
        Logger.info("videoPlayer.onStatePlaying");
        if (state == STATE_PREPARED || state == STATE_PREPARING) {
            if (seekToInAdvance != 0) {
                mediaInterface.seekTo(seekToInAdvance);
                seekToInAdvance = 0;
            } else {
                if (isInitBuffer && isValidLastPlayTime()) {
                    mediaInterface.seekTo(mediaBean.last_play_time * 1000);
                }
            }
            isInitBuffer = false;
        }
        state = STATE_PLAYING;
        startProgressTimer();
        changeUiToPlayingClear();
        flChangeClarityTipsContainer.setVisibility(GONE);
        hideBufferingView();
        isClarityChanging = false;
        // Leaving the buffering state removes the pending timeout, so a load that ends in time
        // never reports onLoadingTimeout.
        setBufferingState(false);
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onPlaying(this);
        }
        // In custom focus mode the volume is applied again on each play, because the media
        // interface may have been recreated at full volume.
        if (!useDefaultAudioFocus) {
            setVolumes(hasAudioFocus ? 1.0f : 0f);
        }
    }

    @Override
    public void onStatePause() {
        Logger.info("videoPlayer.onStatePause");
        super.onStatePause();
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onPausing(this);
        }
    }

    /**
     * Exceptions from the base switch or from onQuitFullscreen are printed rather than thrown, so
     * a failed exit from fullscreen does not crash the caller.
     */
    @Override
    public void gotoScreenNormal() {
        Logger.info("videoPlayer.gotoScreenNormal");
        try {
            super.gotoScreenNormal();
            onQuitFullscreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearFloatScreen() {
        Logger.info("videoPlayer.clearFloatScreen");
        try {
            super.clearFloatScreen();
            onQuitFullscreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls super.gotoScreenNormal directly, so any subclass override of gotoScreenNormal is
     * skipped when leaving fullscreen after playback completes.
     */
    public void gotoNormalCompletion() {
        Logger.info("videoPlayer.gotoNormalCompletion");
        try {
            super.gotoScreenNormal();
            onQuitFullscreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Landscape orientation is used as the fullscreen flag passed to the listener. A listener
     * returning false keeps the current screen mode and only stops the progress timer, closes the
     * gesture dialogs and enters the completed state. A null listener or true runs the base
     * completion and then leaves fullscreen.
     */
    @Override
    public void onAutoCompletion() {
        Logger.info("videoPlayer.onCompletion");
        boolean isFullScreen = ScreenUtil.isLandscapeOrientation(getContext());
        if (onPlayerStatusChangedListener == null || onPlayerStatusChangedListener.onPlayAutoComplete(isFullScreen)) {
            super.onAutoCompletion();
            if (screen == SCREEN_FULLSCREEN) gotoNormalCompletion();
        } else {
            cancelProgressTimer();
            dismissBrightnessDialog();
            dismissProgressDialog();
            dismissVolumeDialog();
            onStateAutoComplete();
        }
    }

    /**
     * Setting last_play_time to 0 makes isValidLastPlayTime false, so replaying a finished video
     * starts from the beginning instead of the old resume point.
     */
    @Override
    public void onStateAutoComplete() {
        Logger.info("videoPlayer.onStateAutoComplete");
        if (mediaBean != null) {
            mediaBean.last_play_time = 0;
        }
        super.onStateAutoComplete();
        hideClarityOptionsView();
        hideVideoSpeedSelect();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onError();
        }
    }

    /**
     * onRelease fires before teardown, while state and uuid are still intact. Then the menus
     * close, the counter stops, the uuid is cleared, the base resets, the wifi receiver is
     * removed, and finally onReleaseAfter fires.
     */
    @Override
    public void reset() {
        Logger.info("videoPlayer.reset");
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onRelease();
        }
        hideClarityOptionsView();
        hideVideoSpeedSelect();
        releaseValidPlayTimeService();
        setUuid(null);
        super.reset();
        unregisterWifiListener(getApplicationContext());
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onReleaseAfter();
        }
    }

    /**
     * Both user drags and programmatic progress updates are forwarded, and fromUser tells them
     * apart.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onSeekbarProgressChanged(progress, fromUser);
        }
    }

    /**
     * Loading reports while paused are ignored. Otherwise the buffering flag is set, which posts
     * the 10 second timeout once, and the spinner is shown.
     */
    public void onLoading() {
        Logger.info("videoPlayer.onLoading");
        if (state == STATE_PAUSE) {
            return;
        }
        setBufferingState(true);
        showBufferingView();
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onLoading();
        }
    }

    /**
     * Only positive durations are forwarded. getDuration returns 0 when no media interface exists
     * yet.
     */
    public void onDurationChange() {
        long duration = getDuration();
        Logger.info("videoPlayer.onDurationChange-" + duration);
        if (onPlayerStatusChangedListener != null && duration > 0) {
            onPlayerStatusChangedListener.onDurationChange(duration);
        }
    }

    protected void showBufferingView() {
        loadingProgressBar.setVisibility(VISIBLE);
    }

    protected void hideBufferingView() {
        loadingProgressBar.setVisibility(GONE);
    }

    /**
     * When playing or paused, the full-screen overlay is shown and the auto-dismiss timer starts.
     * In other states the controls are left as they are. The tick seek bar switches to display
     * mode "2" here and back to "1" in onQuitFullscreen.
     */
    protected void onEnterFullscreen() {
        if (state == STATE_PLAYING) {
            hideAllControlView();
            changeUiToPlayingShow();
            startDismissControlViewTimer();
            onShowFullscreenControlView();
        } else if (state == STATE_PAUSE) {
            hideAllControlView();
            changeUiToPauseShow();
            startDismissControlViewTimer();
            onShowFullscreenControlView();
        }
        if (progressBar instanceof AhaschoolTickSeekBar) {
            ((AhaschoolTickSeekBar) progressBar).setTickDisplayMode("2");
        }
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onFullscreen();
        }
        if (isStartProtectMode()) {
            ProtectEyeTimeManager.getInstance().enterFullscreen();
        }
    }

    /**
     * Mirrors onEnterFullscreen: the overlay is hidden again, the fullscreen icon is restored and
     * the protect-eye manager is notified only when protect mode is on.
     */
    protected void onQuitFullscreen() {
        if (state == STATE_PLAYING) {
            hideAllControlView();
            changeUiToPlayingShow();
            startDismissControlViewTimer();
            onShowNonFullscreenControlView();
        } else if (state == STATE_PAUSE) {
            hideAllControlView();
            changeUiToPauseShow();
            startDismissControlViewTimer();
            onShowNonFullscreenControlView();
        }
        if (progressBar instanceof AhaschoolTickSeekBar) {
            ((AhaschoolTickSeekBar) progressBar).setTickDisplayMode("1");
        }
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onQuitFullscreen();
        }
        if (isStartProtectMode()) {
            ProtectEyeTimeManager.getInstance().quitFullscreen();
        }
    }

    // jzvd 7.0.5 has no wifi listener: pauses and shows the tip when playback moves off wifi.
    private boolean isWifi;
    /**
     * Compares each connectivity broadcast with the last known wifi state. It acts only on a
     * switch away from wifi during playback, and only while the static WIFI_TIP_DIALOG_SHOWED is
     * still false.
     */
    private final BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean wifi = JZUtils.isWifiConnected(context);
            // Connectivity broadcasts can repeat without a real change, and this check filters
            // them out. Two broadcasts that both report wifi cause no action.
            if (isWifi == wifi) return;
            isWifi = wifi;
            if (!isWifi && !WIFI_TIP_DIALOG_SHOWED && state == STATE_PLAYING) {
                startButton.performClick();
                showWifiDialog();
            }
        }
    };

    /**
     * The wifi state is recorded before registering. CONNECTIVITY_ACTION is a sticky broadcast
     * delivered right after registration, so the comparison in the receiver makes that first
     * delivery a no-op unless the state really changed.
     */
    public void registerWifiListener(Context context) {
        if (context == null) return;
        isWifi = JZUtils.isWifiConnected(context);
        context.registerReceiver(wifiReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered. It
     * is swallowed so reset can run repeatedly or before startVideo.
     */
    public void unregisterWifiListener(Context context) {
        try {
            context.unregisterReceiver(wifiReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * A listener returning true takes over the tip and no dialog is shown. Confirming sets the
     * static WIFI_TIP_DIALOG_SHOWED, so later wifi losses in the process no longer prompt. Without
     * an OnClickMobileNetPlayListener, playback then resumes through the start button when paused,
     * or restarts through startVideo otherwise.
     */
    @Override
    public void showWifiDialog() {
        if (onShowMobileNetTipsListener != null && onShowMobileNetTipsListener.onShowMobileNetTips()) {
            return;
        }
        AppCompatActivity activity = (AppCompatActivity) JZUtils.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        DialogNonWifiPlayTipsFragment dialogFragment = DialogNonWifiPlayTipsFragment.getInstance
                (getResources().getString(cn.jzvd.R.string.tips_not_wifi_confirm), getResources().getString(cn.jzvd.R.string.tips_not_wifi_cancel));
        dialogFragment.setOnConfirmClickListener(v -> {
            dialogFragment.dismiss();
            WIFI_TIP_DIALOG_SHOWED = true;
            if (onClickMobileNetPlayListener == null) {
                if (state == STATE_PAUSE) {
                    startButton.performClick();
                } else {
                    startVideo();
                }
            } else {
                onClickMobileNetPlayListener.onClickMobileNetPlay();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialogFragment.setOnCancelClickListener(v -> {
            dialogFragment.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        FragmentController.showDialogFragment(activity.getSupportFragmentManager(), dialogFragment);
    }

    /**
     * The dialog is inflated on first use and reused afterwards. The icon is chosen before
     * clamping, so a negative percent shows the muted icon. The shown value is then clamped to
     * 0..100, so 130 becomes 100%.
     */
    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_video_player_volume, null);
            mDialogVolumeImageView = localView.findViewById(R.id.iv_video_player_volume_image_tip);
            mDialogVolumeTextView = localView.findViewById(R.id.tv_video_player_volume);
            mDialogVolumeProgressBar = localView.findViewById(R.id.pb_video_player_volume_progressbar);
            mVolumeDialog = createDialogWithView(localView);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }
        if (volumePercent <= 0) {
            mDialogVolumeImageView.setBackgroundResource(cn.jzvd.R.drawable.jz_close_volume);
        } else {
            mDialogVolumeImageView.setBackgroundResource(cn.jzvd.R.drawable.jz_add_volume);
        }
        if (volumePercent > 100) {
            volumePercent = 100;
        } else if (volumePercent < 0) {
            volumePercent = 0;
        }
        mDialogVolumeTextView.setText(volumePercent + "%");
        mDialogVolumeProgressBar.setProgress(volumePercent);
        onCLickUiToggleToClear();
    }

    /**
     * The dialog is built once and reused. The value is clamped before display, so -10 shows as
     * 0%. Like the other gesture dialogs, it also clears the control overlay.
     */
    @Override
    public void showBrightnessDialog(int brightnessPercent) {
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_video_player_brightness, null);
            mDialogBrightnessTextView = localView.findViewById(R.id.tv_video_player_brightness);
            mDialogBrightnessProgressBar = localView.findViewById(R.id.pb_video_player_brightness_progressbar);
            mBrightnessDialog = createDialogWithView(localView);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }
        if (brightnessPercent > 100) {
            brightnessPercent = 100;
        } else if (brightnessPercent < 0) {
            brightnessPercent = 0;
        }
        mDialogBrightnessTextView.setText(brightnessPercent + "%");
        mDialogBrightnessProgressBar.setProgress(brightnessPercent);
        onCLickUiToggleToClear();
    }

    /**
     * The bar shows seekTimePosition as a percentage of the total. 30000 ms of 120000 ms gives 25,
     * and a total of zero or less shows 0 instead of dividing by zero. A positive deltaX selects
     * the forward icon.
     */
    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_video_player_progress, null);
            mDialogProgressBar = localView.findViewById(R.id.pb_video_player_progress_duration_progressbar);
            mDialogSeekTime = localView.findViewById(R.id.tv_video_player_progress_current);
            mDialogTotalTime = localView.findViewById(R.id.tv_video_player_progress_duration);
            mDialogIcon = localView.findViewById(R.id.iv_video_player_progress_duration_image_tip);
            mProgressDialog = createDialogWithView(localView);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        mDialogSeekTime.setText(seekTime);
        mDialogTotalTime.setText(" / " + totalTime);
        mDialogProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : (int) (seekTimePosition * 100 / totalTimeDuration));
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(cn.jzvd.R.drawable.jz_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(cn.jzvd.R.drawable.jz_backward_icon);
        }
        onCLickUiToggleToClear();
    }

    /**
     * The init container must be shown after hideAllControlView, because that method also hides
     * it.
     */
    @Override
    public void changeUiToNormal() {
        Logger.info("videoPlayer.changeUiToNormal");
        super.changeUiToNormal();
        hideAllControlView();
        flInitViewContainer.setVisibility(VISIBLE);
        hideBufferingView();
    }

    /**
     * The analytics play event fires each time the preparing UI is entered, including restarts
     * after an error or completion.
     */
    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        Logger.info("videoPlayer.changeUiToPreparing");
        flInitViewContainer.setVisibility(GONE);
        if (onEventAnalyticsListener != null) {
            onEventAnalyticsListener.onPlayEvent();
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        Logger.info("videoPlayer.changeUiToPlayingShow");
        super.changeUiToPlayingShow();
        progressControlContainerShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        Logger.info("videoPlayer.changeUiToPlayingClear");
        super.changeUiToPlayingClear();
        hideAllControlView();
    }

    @Override
    public void changeUiToPauseShow() {
        Logger.info("videoPlayer.changeUiToPauseShow");
        super.changeUiToPauseShow();
        progressControlContainerShow();
        hideBufferingView();
    }

    @Override
    public void changeUiToPauseClear() {
        Logger.info("videoPlayer.changeUiToPauseClear");
        super.changeUiToPauseClear();
        hideAllControlView();
    }

    /**
     * After the base completion UI, the normal layout with the init view is shown again.
     */
    @Override
    public void changeUiToComplete() {
        Logger.info("videoPlayer.changeUiToComplete");
        super.changeUiToComplete();
        changeUiToNormal();
    }

    /**
     * If the current source is a local cache file that no longer exists, the cache-specific
     * message is shown and retry is hidden, since retrying the same path cannot succeed. Every
     * other error shows the generic message with retry.
     */
    @Override
    public void changeUiToError() {
        Logger.info("videoPlayer.changeUiToError");
        super.changeUiToError();
        hideAllControlView();
        hideBufferingView();
        flChangeClarityTipsContainer.setVisibility(GONE);
        if (isPlayVideoFileCache() && mediaBean != null && mediaBean.videoCacheBean != null &&
                !new File(mediaBean.videoCacheBean.fileDirectory, mediaBean.videoCacheBean.fileName).exists()) {//如果是播放缓存，文件不存在，提示缓存不存在的异常
            tvRetryText.setText(R.string.video_error_tips_video_cache);
            mRetryBtn.setVisibility(GONE);
        } else {
            tvRetryText.setText(R.string.video_error_tips);
            mRetryBtn.setVisibility(VISIBLE);
        }
    }

    /**
     * If already fullscreen, only the orientation is requested again. Otherwise the menus and
     * gesture dialogs close first, the base switches, the screen sizes are recalculated for the
     * fullscreen orientation, and the fullscreen overlay logic runs.
     */
    @Override
    public void gotoScreenFullscreen() {
        Logger.info("videoPlayer.gotoScreenFullscreen");
        if (screen == SCREEN_FULLSCREEN) {
            JZUtils.setRequestedOrientation(JZUtils.scanForActivity(getContext()), FULLSCREEN_ORIENTATION);
            return;
        }
        hideClarityOptionsView();
        hideVideoSpeedSelect();
        dismissDialogs();
        super.gotoScreenFullscreen();
        initScreenSize(FULLSCREEN_ORIENTATION);
        onEnterFullscreen();
    }

    /**
     * 隐藏控制器
     */
    @Override
    public void dissmissControlView() {
        // Normal, error and completed states keep their controls, so the cover, error and replay
        // views stay visible. The hide is posted so it runs on the view's thread whatever thread
        // calls it, and the thin bottom bar appears in every mode except tiny.
        if (state != STATE_NORMAL && state != STATE_ERROR && state != STATE_AUTO_COMPLETE) {
            post(() -> {
                hideAllControlView();
                if (screen != SCREEN_TINY) {
                    bottomProgressBar.setVisibility(VISIBLE);
                }
            });
        }
    }

    /**
     * During a clarity switch the new key is shown in the tip and saved under "videoClarity",
     * which buildJZDataSource uses as the preferred clarity for later videos without a cache.
     */
    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        Logger.info("videoPlayer.changeUrl");
        super.changeUrl(jzDataSource, seekToInAdvance);
        dissmissControlView();
        if (isClarityChanging) {
            flChangeClarityTipsContainer.setVisibility(VISIBLE);
            tvChangeClarityTips.setText(getContext().getString(R.string.video_change_clarity_des, jzDataSource.getCurrentKey()));
            SharedPreferenceManager.putString(getContext().getApplicationContext(), "videoClarity", (String) jzDataSource
                    .getCurrentKey());
        }
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onChangeUrl(this);
        }
    }

    /**
     * The new bean is stored before rebuilding because buildJZDataSource reads the field. The
     * source is switched with seekToInAdvance 0.
     */
    public void changeToNewMedia(final MediaBean newMedia) {
        this.mediaBean = newMedia;
        changeUrl(buildJZDataSource(), 0);
    }

    /**
     * The base progress handling runs first, then listener forwarding and tick activation.
     */
    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        handleProgress(progress, position, duration);
    }

    /**
     * Returns 0 before a media interface exists, so callers such as isValidLastPlayTime treat the
     * duration as unknown.
     */
    @Override
    public long getDuration() {
        if (mediaInterface == null) {
            return 0;
        }
        return super.getDuration();
    }

    /**
     * A speed chosen before the player existed, or set on a media interface since replaced, is
     * applied again here once the source is ready. The method always returns true.
     */
    public boolean onVideoSourcePrepared() {
        isVideoSourcePrepared = true;
        if (currentSpeed != null) {
            setVideoSpeed(currentSpeed);
        }
        return true;
    }

    /**
     * A negative or zero duration is reported as 0, so listeners never receive a negative total.
     */
    public void setBufferProgress(int bufferProgress, long bufferDuration) {
        super.setBufferProgress(bufferProgress);
        if (onPlayerStatusChangedListener != null) {
            long duration = getDuration();
            onPlayerStatusChangedListener.onBufferProgress(bufferProgress, bufferDuration, duration > 0 ? duration : 0);
        }
    }

    /**
     * 隐藏外层的控制器，如果你子类有其他的控制器需要一起隐藏，需要重写这个方法
     */
    protected void hideAllControlView() {
        // The init container is also hidden, so callers that want it visible must show it
        // afterwards, as changeUiToNormal does. The listener is told whether the state has left
        // NORMAL.
        vgFullscreenControlViewContainer.setVisibility(GONE);
        flInitViewContainer.setVisibility(GONE);
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onControlViewHide(state != STATE_NORMAL);
        }
    }

    //显示全屏控制器，并切换为退出全屏图标
    protected void onShowFullscreenControlView() {
        vgFullscreenControlViewContainer.setVisibility(VISIBLE);
        fullscreenButton.setImageResource(R.drawable.video_quit_fullscreen_icon);
    }

    protected void onShowNonFullscreenControlView() {
        vgFullscreenControlViewContainer.setVisibility(GONE);
        fullscreenButton.setImageResource(R.drawable.video_start_fullscreen_icon);
    }

    /**
     * Toggle and clear decisions use this overlay's visibility, not the base layout's widgets.
     */
    protected boolean isControlViewVisibility() {
        return vgFullscreenControlViewContainer.getVisibility() == VISIBLE;
    }

    //把父类的dialog隐藏
    protected void dismissDialogs() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (this.mVolumeDialog != null) {
            this.mVolumeDialog.dismiss();
        }
    }

    //配置全屏后的窗口大小
    private void initScreenSize(int orientation) {
        // For any orientation other than normal, width and height are swapped. A 1080x2340
        // portrait screen gives 2340x1080 for fullscreen.
        int screenW = ScreenUtil.getScreenWidth(getApplicationContext());
        int screenH = ScreenUtil.getScreenHeight(getApplicationContext());
        if (orientation == NORMAL_ORIENTATION) {
            mScreenWidth = screenW;
            mScreenHeight = screenH;
        } else {
            mScreenWidth = screenH;
            mScreenHeight = screenW;
        }
    }

    //音量调控
    public void setVolumes(final float volumes) {
        // Does nothing before a media interface exists. In custom focus mode onStatePlaying
        // applies the volume again once playback starts.
        if (mediaInterface != null) {
            mediaInterface.setVolume(volumes, volumes);
        }
    }

    //全屏控制器显示事件
    protected void progressControlContainerShow() {
        // Shows the full overlay only in fullscreen. In normal mode it stays hidden, and only the
        // fullscreen icon is reset.
        if (screen == SCREEN_FULLSCREEN) {
            onShowFullscreenControlView();
        } else {
            onShowNonFullscreenControlView();
        }
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onControlViewShow();
        }
    }

    public void onFullscreenOrientationToggle() {
        fullscreenButton.performClick();
    }

    public void setTopPadding(final int topPadding) {
        topContainer.setPadding(0, topPadding, 0, 0);
    }

    //此时的mediaBean可能为空
    public void setTicks(final List<TickBean> ticks) {
        // Ticks are stored on the bean so handleProgress can find them, and are also passed to the
        // tick seek bar for display when that bar type is in use.
        if (this.mediaBean != null) {
            this.mediaBean.ticks = ticks;
        }
        if (progressBar instanceof AhaschoolTickSeekBar) {
            ((AhaschoolTickSeekBar) progressBar).setTicks(ticks);
        }
    }

    //设置使用移动网络播放的观看监听
    public void setOnClickMobileNetPlayListener(OnClickMobileNetPlayListener listener) {
        this.onClickMobileNetPlayListener = listener;
    }

    public void setOnPlayerStatusChangedListener(OnPlayerStatusChangedListener listener) {
        this.onPlayerStatusChangedListener = listener;
    }

    //设置tick激活观察者
    public void setOnTickActivationListener(OnTickActivationListener listener) {
        this.onTickActivationListener = listener;
    }

    public void setOnShowMobileNetTipsListener(OnShowMobileNetTipsListener listener) {
        this.onShowMobileNetTipsListener = listener;
    }

    /**
     * Told each time a play starts preparing (the play event of a list's player).
     */
    public void setOnEventAnalyticsListener(OnEventAnalyticsListener listener) {
        this.onEventAnalyticsListener = listener;
    }

    /**
     * 点击清晰度选项
     */
    protected void onClickClarityItem(final int clarityIndex) {
        // The switch continues from the current position, which changeUrl passes on as
        // seekToInAdvance. isClarityChanging must be set before changeUrl so the tip is shown and
        // the key is saved.
        jzDataSource.currentUrlIndex = clarityIndex;
        isClarityChanging = true;
        changeUrl(jzDataSource, getCurrentPositionWhenPlaying());
        clarity.setText(jzDataSource.getCurrentKey().toString());
    }

    /**
     * 动态生成清晰度选项
     */
    protected void showClarityOptionsView() {
        // The option list is rebuilt on each open. Each item's tag is its index in urlsMap, which
        // onClick passes to onClickClarityItem, and the current index is highlighted.
        vgClarityOptionsContainer.removeAllViews();
        LinearLayout clarityLlLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.END;
        clarityLlLayout.setLayoutParams(lp);
        clarityLlLayout.setGravity(Gravity.CENTER);
        clarityLlLayout.setOrientation(LinearLayout.VERTICAL);
        clarityLlLayout.setClickable(true);
        clarityLlLayout.setFocusable(true);
        clarityLlLayout.setBackgroundColor(getResources().getColor(R.color.option_transparent_bg));
        vgClarityOptionsContainer.addView(clarityLlLayout);

        for (int i = 0; i < jzDataSource.urlsMap.size(); i++) {
            String key = jzDataSource.getKeyFromDataSource(i);
            TextView clarityItem = (TextView) inflate(getContext(), R.layout.item_video_clarity, null);
            clarityItem.setText(key);
            clarityItem.setTag(i);
            clarityLlLayout.addView(clarityItem, i);
            clarityItem.setOnClickListener(this);
            if (i == jzDataSource.currentUrlIndex) {
                clarityItem.setTextColor(getResources().getColor(R.color.blue_not_transparent));
            } else {
                clarityItem.setTextColor(Color.WHITE);
            }
        }
        vgClarityOptionsContainer.setVisibility(VISIBLE);
    }

    //隐藏清晰度选项
    protected void hideClarityOptionsView() {
        vgClarityOptionsContainer.setVisibility(GONE);
    }

    public void setValidPlayTimeEnable(boolean enable) {
        this.validPlayTimeEnable = enable;
    }

    //获得有效观看时长
    public long getValidPlayTime() {
        return validPlayTime;
    }

    //重置有效观看时长
    public void resetValidPlayTime() {
        // Clears both the total and the block counter. initValidPlayTimeService also calls this
        // each time a new counter starts.
        validPlayTime = 0;
        currentValidPlayTimeBlockTime = 0;
    }

    //获取视频信息
    public MediaBean getMediaBean() {
        return mediaBean;
    }

    //替换视频信息
    public void setMediaBean(MediaBean mediaBean) {
        this.mediaBean = mediaBean;
    }

    //获取清晰度选择的容器层
    protected ViewGroup getClarityOptionsContainer() {
        return findViewById(R.id.fl_video_player_clarity_options_container);
    }

    //播放进度监听
    public synchronized void handleProgress(final int progress, final long position, final long duration) {
        // Synchronized so progress updates arriving together do not modify the second set and the
        // tick flags at the same moment. At most one tick activates per call: the first unchecked
        // tick at exactly this progress whose preceding seconds were all played. Marking it
        // checked makes it fire only once.
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onProgress(this, progress, position, duration);
        }
        if (mediaBean == null || mediaBean.ticks == null || mediaBean.ticks.isEmpty()) {
            return;
        }
        // The current second is recorded before checking, but the check looks only at earlier
        // seconds. With tickActivationSeconds 5 at position 62400 ms, seconds 57 to 61 must all be
        // present.
        currentContinuousSeconds.add((int) (position / 1000));
        for (TickBean tickBean : mediaBean.ticks
        ) {
            if (!tickBean.checked && tickBean.progressLocation == progress && hasValidContinuousSeconds(position)) {
                tickBean.checked = true;
                onTickActivation(tickBean);
                return;
            }
        }
    }

    //自定义的Tick点激活时，连续播放时间没有断过，对应Tick激活上报，遵循每个Tick默认激活标准
    protected void onTickActivation(final TickBean tickBean) {
        if (onTickActivationListener != null) {
            onTickActivationListener.onTickActivation(tickBean.id);
        }
    }

    @Override
    public void setBatteryLevel() {
    }

    @Override
    public void setSystemTimeAndBattery() {
    }

    protected boolean isValidLastPlayTime() {
        // last_play_time is in seconds and the duration in milliseconds, so the duration is
        // divided by 1000. A resume point of 600 on a 600000 ms video is not below 600 and is
        // rejected.
        return mediaBean != null && mediaBean.last_play_time > 0 && getDuration() > 0 && mediaBean.last_play_time < getDuration() / 1000;//小于总时长
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Ending a drag breaks continuity: the seconds played earlier no longer count, so a tick
        // reached by seeking cannot activate until the required seconds are played again.
        currentContinuousSeconds.clear();
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onSeekbarStopTrackingTouch();
        }
    }

    /**
     * Both protect-eye hooks return false here, so the protect-eye paths stay inactive unless a
     * subclass overrides them.
     */
    protected boolean isRecordProtectTime() {
        return false;
    }

    protected boolean isStartProtectMode() {
        return false;
    }

    public boolean isPlayVideoFileCache() {
        // Any current URL whose text starts with "file" counts as a local cache, which
        // changeUiToError uses to choose the cache-missing message.
        return jzDataSource != null && jzDataSource.getCurrentUrl() != null && jzDataSource.getCurrentUrl().toString().startsWith("file");
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        Logger.info("videoPlayer.setUuid-" + uuid);
        this.uuid = uuid;
    }

    //是否申请资源焦点，默认申请
    public void setRequestAudioFocus(boolean requestAudioFocus) {
        isRequestAudioFocus = requestAudioFocus;
    }

    /**
     * Acts only on real transitions: true after true does not post a second timeout, and false
     * removes the pending one. The booleans returned by the post and remove calls are logged.
     */
    protected synchronized void setBufferingState(final boolean isStart) {
        if (isBuffering != isStart) {
            if (isStart) {
                Logger.info("videoPlayer.缓冲添加" + postDelayed(bufferingRunnable, BUFFERING_TIME_OUT));
            } else {
                Logger.info("videoPlayer.缓冲移除" + removeCallbacks(bufferingRunnable));
            }
        }
        isBuffering = isStart;
    }

    /**
     * Requires each of the tickActivationSeconds whole seconds before the current one to be in the
     * set. A value of 0 requires none, so the check passes immediately.
     */
    private boolean hasValidContinuousSeconds(final long playTime) {
        if (mediaBean == null) {
            return false;
        }
        int currentSeconds = (int) (playTime / 1000);
        for (int i = 1; i <= mediaBean.tickActivationSeconds; i++) {
            if (!currentContinuousSeconds.contains(currentSeconds - i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns at once if a counter already runs, so a second preparing phase neither restarts it
     * nor clears the counts. Each scheduled run posts its work to the view, so state and views are
     * read on the UI thread.
     */
    private synchronized void initValidPlayTimeService() {
        if (validPlayTimeService != null) {
            return;
        }
        resetValidPlayTime();
        validPlayTimeService = Executors.newScheduledThreadPool(4);
        // Time counts only while playing and not buffering. With a 1000 ms interval, 30 playing
        // runs add 30000 ms and the debug label shows 30 seconds.
        validPlayTimeService.scheduleAtFixedRate(() -> post(() -> {
            if (state == STATE_PLAYING && !isBuffering) {
                validPlayTime += VALID_PLAY_TIME_TASK_INTERVAL;
                if (tvValidPlayTime != null) {
                    tvValidPlayTime.setText("观看" + (validPlayTime / 1000) + "秒");
                }
                //记录保护眼睛的逻辑，需要通过实现接口实现
                if (onPlayerStatusChangedListener != null && isStartProtectMode() && isRecordProtectTime()) {
                    if (ProtectEyeTimeManager.getInstance().onPlay()) {
                        onPlayerStatusChangedListener.onProtectEyeTime();
                    }
                }
                if (onPlayerStatusChangedListener != null) {
                    onPlayerStatusChangedListener.onPlayValidTime(getDuration(), getCurrentPositionWhenPlaying());
                }
            }
            // The block counter grows on every run while a listener is set, even when paused or
            // buffering. Once it reaches validPlayTimeBlockInterval, onPlayValidTimeBlockEnd fires
            // on that run and on each later run until resetValidPlayTime clears the counter.
            if (onPlayerStatusChangedListener != null) {
                currentValidPlayTimeBlockTime += VALID_PLAY_TIME_TASK_INTERVAL;
                if (currentValidPlayTimeBlockTime >= validPlayTimeBlockInterval) {
                    onPlayerStatusChangedListener.onPlayValidTimeBlockEnd();
                }
            }
        }), VALID_PLAY_TIME_TASK_INTERVAL, VALID_PLAY_TIME_TASK_INTERVAL, TimeUnit.MILLISECONDS);
    }

    /**
     * Setting the field to null lets the next preparing phase create a new counter. The counts
     * stay readable until that new counter resets them.
     */
    private void releaseValidPlayTimeService() {
        if (validPlayTimeService != null) {
            validPlayTimeService.shutdown();
            validPlayTimeService = null;
        }
    }

    /**
     * 是否允许切换倍速
     */
    public void setSpeedEnable(boolean isSpeedEnable) {
        this.isSpeedEnable = isSpeedEnable;
        if (tvSpeed != null) {
            tvSpeed.setVisibility(isSpeedEnable ? VISIBLE : GONE);
        }
    }

    /**
     * 显示倍速选项列表
     */
    protected void showVideoSpeedSelect() {
        // Without a stored speed, the menu marks VIDEO_SPEEDS[3] (1f) as selected. Choosing an
        // option closes the menu and applies the speed before the toast reads currentSpeed.
        FrameLayout flOptionsContainer = findViewById(R.id.fl_video_player_speed_options_container);
        if (flOptionsContainer == null) {
            return;
        }
        flOptionsContainer.removeAllViews();
        VideoSpeedViewProcessor viewProcessor = new VideoSpeedViewProcessor(flOptionsContainer);
        viewProcessor.process(VIDEO_SPEEDS, currentSpeed == null ? VIDEO_SPEEDS[3] : currentSpeed);
        viewProcessor.setOnVideoSpeedSelectedListener(speed -> {
            hideVideoSpeedSelect();
            setVideoSpeed(speed);
            CommonUtil.showToast(getContext(), "已切换至" + currentSpeed + "倍速播放");
        });
    }

    protected void hideVideoSpeedSelect() {
        FrameLayout flOptionsContainer = findViewById(R.id.fl_video_player_speed_options_container);
        if (flOptionsContainer != null) {
            flOptionsContainer.removeAllViews();
        }
    }

    /**
     * Normal speed, or no speed chosen, shows the plain label. Any other speed shows its value
     * followed by "X", for example "1.5X".
     */
    private void handleVideoSpeedText() {
        if (tvSpeed == null) {
            return;
        }
        if (currentSpeed != null && currentSpeed != VIDEO_SPEEDS[3]) {
            tvSpeed.setText(currentSpeed + "X");
        } else {
            tvSpeed.setText("倍速");
        }
    }

    /**
     * 设置倍速播放，mediaInterface对象存在时立即生效
     */
    public void setVideoSpeed(float currentSpeed) {
        // The listener is told before the value changes, so getCurrentVideoSpeed inside the
        // callback still returns the old speed. The speed is stored even without a media
        // interface, and onVideoSourcePrepared applies it later.
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onVideoSpeedChange();
        }
        this.currentSpeed = currentSpeed;
        if (mediaInterface != null) {
            mediaInterface.setSpeed(this.currentSpeed);
        }
        handleVideoSpeedText();
    }

    /**
     * 获取当前正在使用的倍速播放
     */
    public Float getCurrentVideoSpeed() {
        // Reports 1 when no speed has been chosen, so callers never receive null.
        if (currentSpeed == null) {
            return 1f;
        }
        return currentSpeed;
    }

    /**
     * Runs only if buffering lasts BUFFERING_TIME_OUT, because setBufferingState removes it when
     * buffering ends.
     */
    private Runnable bufferingRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.info("videoPlayer.缓冲回调");
            if (onPlayerStatusChangedListener != null) {
                onPlayerStatusChangedListener.onLoadingTimeout();
            }
        }
    };

    /**
     * Applies the volume immediately, whatever useDefaultAudioFocus is. onStatePlaying applies the
     * stored flag again only in custom focus mode.
     */
    public void setHasAudioFocus(boolean hasAudioFocus) {
        this.hasAudioFocus = hasAudioFocus;
        if (hasAudioFocus) {
            setVolumes(1.0f);
        } else {
            setVolumes(0f);
        }
    }

    public void setUseDefaultAudioFocus(boolean useDefaultAudioFocus) {
        this.useDefaultAudioFocus = useDefaultAudioFocus;
    }

    /**
     * onTickActivation receives the id of a tick that handleProgress activated after enough
     * continuous seconds of play. The animation hooks are empty by default.
     */
    public interface OnTickActivationListener {
        void onTickActivation(final String tickId);

        default void onTickActiveAnimStart() {

        }

        default void onTickActiveAnimEnd() {

        }
    }

    public interface OnShowMobileNetTipsListener extends Serializable {
        //return true: 表示控制器层提示，false：表示自己提示
        boolean onShowMobileNetTips();
    }

    /**
     * 使用移动网络播放的恢复功能实现
     */
    public interface OnClickMobileNetPlayListener extends Serializable {
        void onClickMobileNetPlay();
    }

    public interface OnEventAnalyticsListener extends Serializable {
        void onPlayEvent();
    }

    /**
     * Every callback has an empty default, so implementers override only what they need.
     * onPlayAutoComplete defaults to true, which keeps the base completion behaviour.
     */
    public interface OnPlayerStatusChangedListener extends Serializable {
        /**
         * Returning false makes onAutoCompletion skip the base completion and the exit from
         * fullscreen, leaving the screen mode to the implementer.
         */
        default boolean onPlayAutoComplete(boolean isFullScreen) {
            return true;
        }

        default void onBufferProgress(final int bufferProgress, final long bufferDuration, final long playDuration) {

        }

        default void onProgress(AhaschoolVideoPlayer player, final int progress, final long position, final long duration) {

        }

        default void onPlayValidTime(long duration, long position) {

        }

        default void onPlayValidTimeBlockEnd() {

        }

        default void onChangeUrl(AhaschoolVideoPlayer player) {

        }

        default void onLoading() {

        }

        default void onLoadingTimeout() {

        }

        default void onPlaying(AhaschoolVideoPlayer player) {

        }

        default void onPausing(AhaschoolVideoPlayer player) {

        }

        default void onError() {

        }

        default void onPrepared(AhaschoolVideoPlayer player) {

        }

        default void onDurationChange(long duration) {

        }

        default void onSeekbarStopTrackingTouch() {

        }

        default void onSeekbarProgressChanged(int seekbarProgress, boolean fromUser) {

        }

        default void onQuitFullscreen() {

        }

        default void onFullscreen() {

        }

        default void onVideoSpeedChange() {

        }

        default void onControlViewShow() {

        }

        default void onControlViewHide(boolean isPrepared) {

        }

        default void onRelease() {

        }

        default void onReleaseAfter() {

        }

        //守护眼睛的提醒回调
        default void onProtectEyeTime() {

        }
    }

}
