/*
 * Extends the Jzvd standard player with this app's controls: a clarity list built from a
 * MediaBean, fullscreen in landscape or portrait, a mobile-network prompt, seek-bar ticks that
 * activate after enough continuous play, and a valid-play-time counter. setUp turns the MediaBean
 * into a JZDataSource whose keys are clarity labels and whose selected index comes from a cached
 * file or a saved preference. The library's state callbacks (onPrepared, onStatePlaying,
 * onProgress, changeUrl, reset) then drive UI changes, resume seeks, tick checks and the timer.
 * The listener interfaces at the end report play, completion, clarity change, preparing, release,
 * tick activation and network events to the host. The static backPress routes the back key through
 * the library's shared CURRENT_JZVD and CONTAINER_LIST, and copyValues lets one instance take over
 * another's media, position, state and listeners.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.MediaBean;
import com.zenrelin.ahaschool.basic.business.course.bean.TickBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.FileUtil;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.widget.videoplayer.ExoPlayer;
import com.zenrelin.ahaschool.view.fragment.DialogNonWifiPlayTipsFragment;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AhaschoolVideoPlayer extends JzvdStd {

    //视频有效播放时间统计间隔
    private static final long VALID_PLAY_TIME_TASK_INTERVAL = 2000L;

    /**
     * Orientation passed to the latest startWindowFullscreen call. It stays NORMAL_ORIENTATION
     * until then and is carried over by copyValues.
     */
    protected int screenOrientation = NORMAL_ORIENTATION;
    /**
     * Source of the URLs, cache info, ticks, last play time and tickActivationSeconds. It is null
     * until setUp, and most readers guard against that.
     */
    protected MediaBean mediaBean;
    /**
     * Shown in the normal (idle) UI by changeUiToNormal and changeUiToComplete, and hidden as soon
     * as preparing starts.
     */
    protected FrameLayout flInitControlContainer;
    /**
     * Its visibility is the only thing isControlViewVisibility checks, so the show/clear toggles
     * depend on it.
     */
    protected FrameLayout flFullscreenControlContainer;
    /**
     * Clicks on this icon are forwarded to startButton, and its image is kept in step with
     * startButton's image in the updateStartImage hooks.
     */
    protected ImageView ivPlayInFullscreen;
    protected ViewGroup vgClarityOptionsContainer;
    /**
     * Shown after each clarity switch in changeUrl. It is hidden again by onPrepared,
     * changeUiToError or its close button.
     */
    protected FrameLayout flChangeClarityTipsContainer;
    protected TextView tvChangeClarityTips;
    protected ProgressBar pbBuffering;
    private TextView tvRetryText;
    /**
     * When true, fullscreen switches between landscape and portrait without leaving fullscreen.
     * Set through setIsFullscreenPortrait.
     */
    private boolean canFullscreenPortrait;
    private OnClickMobileNetPlayListener onClickMobileNetPlayListener;
    private OnEventAnalyticsListener onEventAnalyticsListener;
    private OnPlayerStatusChangedListener onPlayerStatusChangedListener;
    private OnShowMobileNetTipsListener onShowMobileNetTipsListener;
    private OnTickActivationListener onTickActivationListener;
    /**
     * Holds whole seconds of playback position. It is cleared when the user releases the seek bar,
     * and copyValues shares the same set object between instances.
     */
    private HashSet<Integer> currentContinuousSeconds;//当前已经连续播放的时间，用来解决快进导致跳过激活时间点的情况
    /**
     * Set by onBuffering and cleared in onPrepared; the play-time timer adds nothing while it is
     * true.
     */
    protected boolean isBuffering;
    /**
     * Read only in onPrepared, so enabling it after preparation starts nothing until the next
     * onPrepared.
     */
    private boolean validPlayTimeEnable;
    /**
     * Milliseconds counted by the timer task, which runs on the executor's own thread.
     */
    private long validPlayTime;
    /**
     * Created lazily in initValidPlayTimeService, then shut down and set to null in reset.
     */
    private ScheduledExecutorService validPlayTimeService;
    /**
     * Looked up only outside production builds, so it is null in production and the timer checks
     * for that.
     */
    private TextView tvValidPlayTime;
    /**
     * Static, so it is shared by every instance. It records the last fullscreen entry or handled
     * back press, and backPress ignores calls within 300 ms of it.
     */
    private static long CLICK_QUIT_FULLSCREEN_TIME;


    /**
     * The library constructor runs init, which wires this class's views.
     */
    public AhaschoolVideoPlayer(Context context) {
        super(context);
    }

    public AhaschoolVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns true when the back press was consumed, so the host should let the key through only
     * on false. For example, a second call within 300 ms of the first returns false.
     */
    public static boolean backPress(AppCompatActivity activity) {
        // The same window also follows startWindowFullscreen, because it stores the time too. A
        // back press in the first 300 ms of fullscreen is therefore not consumed.
        if ((System.currentTimeMillis() - CLICK_QUIT_FULLSCREEN_TIME) < 300) {
            return false;
        }
        // A non-empty CONTAINER_LIST means some player has been lifted out of its original parent
        // into fullscreen.
        if (CONTAINER_LIST.size() != 0 && CURRENT_JZVD != null) {
            CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
            // Another player (the basic ones) goes back to its container the library's way.
            if (!(CURRENT_JZVD instanceof AhaschoolVideoPlayer)) {
                CURRENT_JZVD.gotoScreenNormal();
                return true;
            }
            // The player was moved out of its own container into fullscreen; it goes back there,
            // or the screen rotates to portrait.
            AhaschoolVideoPlayer jzVideoPlayer = (AhaschoolVideoPlayer) CURRENT_JZVD;
            // Gesture dialogs are closed before the view is moved or rotated, so none stays on
            // screen.
            jzVideoPlayer.dismissDialogs();
            // With portrait allowed, the first back press in landscape fullscreen goes through
            // onFullscreenOrientationToggle to portrait fullscreen. A later press, with portrait
            // now requested, returns to the normal screen.
            if (jzVideoPlayer.canFullscreenPortrait && isFullscreenLandscapeOrientation(activity)) {
                jzVideoPlayer.onFullscreenOrientationToggle();
            } else {
                jzVideoPlayer.gotoScreenNormal();
            }
            return true;
        } else if (CURRENT_JZVD != null && (CURRENT_JZVD.screen == SCREEN_FULLSCREEN || CURRENT_JZVD.screen == SCREEN_TINY)) {
            CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
            CURRENT_JZVD.clearFloatScreen();
            return true;
        }
        return false;
    }

    /**
     * Reads the requested orientation, not the actual one, and counts only these three landscape
     * constants. Unspecified, sensor, portrait and any other value give false.
     */
    public static boolean isFullscreenLandscapeOrientation(AppCompatActivity activity) {
        int currentRequestedOrientation = activity.getRequestedOrientation();
        return currentRequestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                currentRequestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE ||
                currentRequestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }

    @Override
    public int getLayoutId() {
        // The layout that the library inflates in init, which supplies every id looked up below.
        return R.layout.view_base_video_player;
    }

    @Override
    public void init(Context context) {
        // super.init inflates the layout and binds the base views (backButton, clarity,
        // bottomContainer) used below. initMediaInterface must run before setUp, because setUp
        // passes mediaInterfaceClass to the library.
        super.init(context);
        initMediaInterface();
        flInitControlContainer = findViewById(R.id.fl_video_player_init_view_container);
        flFullscreenControlContainer = findViewById(R.id.vg_video_player_control_view_container);
        ivPlayInFullscreen = findViewById(R.id.iv_video_player_play);
        ivPlayInFullscreen.setOnClickListener(this);
        // The on-screen back button goes through the static backPress, so it gets the same
        // debounce and orientation handling as the system back key.
        backButton.setOnClickListener(v -> backPress(JZUtils.getAppCompActivity(context)));
        vgClarityOptionsContainer = getClarityOptionsContainer();
        // Every event is consumed here, so touches never reach the player beneath. The options
        // column added in showClarityOptionsView is clickable and takes touches on itself, so only
        // a press outside it hides the list.
        vgClarityOptionsContainer.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideClarityOptionsView();
            }
            return true;
        });
        findViewById(R.id.iv_video_player_change_clarity_tips_close).setOnClickListener(this);
        flChangeClarityTipsContainer = findViewById(R.id.fl_video_player_change_clarity_tips_container);
        tvChangeClarityTips = findViewById(R.id.tv_video_player_change_clarity_tips);
        // The clarity label opens this class's option list.
        clarity.setOnClickListener(view -> showClarityOptionsView());
        pbBuffering = findViewById(R.id.loading);
        tvRetryText = findViewById(R.id.retry_text);
        // The bottom bar takes no clicks of its own, so taps on it are not consumed by it.
        bottomContainer.setOnClickListener(null);
        bottomContainer.setClickable(false);
        bottomContainer.setFocusable(false);

        // Clicks and touches on the root container are redirected in onClick and onTouch to
        // textureViewContainer. The library's id-based handlers then treat a tap or gesture
        // anywhere on the root as one on the video surface.
        ConstraintLayout actionContainer = findViewById(R.id.cl_video_player_root_container);
        actionContainer.setOnClickListener(this);
        actionContainer.setOnTouchListener(this);
        // Each instance starts with its own set; copyValues may later replace it with another
        // instance's set.
        currentContinuousSeconds = new HashSet<>();
        // The on-screen play-time counter appears only in non-production environments.
        if (!Environment.isProduct()) {
            tvValidPlayTime = findViewById(R.id.tv_video_player_valid_play_time);
            tvValidPlayTime.setVisibility(VISIBLE);
        }
    }

    /**
     * Takes the media, pending seek, state, buffering view, orientation flags and listeners from
     * another player; a null argument changes nothing. mediaBean and the continuous-seconds set
     * are the same objects afterwards, so tick progress is shared.
     */
    protected void copyValues(AhaschoolVideoPlayer jzVideoPlayer) {
        if (jzVideoPlayer != null) {
            this.mediaBean = jzVideoPlayer.mediaBean;
            this.seekToInAdvance = jzVideoPlayer.seekToInAdvance;
            state = jzVideoPlayer.state;
            pbBuffering.setVisibility(jzVideoPlayer.pbBuffering.getVisibility());
            canFullscreenPortrait = jzVideoPlayer.canFullscreenPortrait;
            onEventAnalyticsListener = jzVideoPlayer.onEventAnalyticsListener;
            onClickMobileNetPlayListener = jzVideoPlayer.onClickMobileNetPlayListener;
            onPlayerStatusChangedListener = jzVideoPlayer.onPlayerStatusChangedListener;
            screenOrientation = jzVideoPlayer.screenOrientation;
            onTickActivationListener = jzVideoPlayer.onTickActivationListener;
            currentContinuousSeconds = jzVideoPlayer.currentContinuousSeconds;
        }
    }

    /**
     * Passing null here also clears any analytics listener set earlier.
     */
    public void setUp(MediaBean mediaBean, int screen) {
        setUp(mediaBean, screen, null);
    }

    /**
     * mediaBean must be assigned first because buildJZDataSource reads it, and buildJZDataSource
     * dereferences mediaBean without a null check.
     */
    public void setUp(MediaBean mediaBean, int screen, OnEventAnalyticsListener onEventAnalyticsListener) {
        this.mediaBean = mediaBean;
        this.onEventAnalyticsListener = onEventAnalyticsListener;
        setUp(buildJZDataSource(), screen);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        // Uses the ExoPlayer class chosen in initMediaInterface.
        super.setUp(jzDataSource, screen, mediaInterfaceClass);
        LogUtil.log("videoPlayer.setUp");
        // The icon comes from the activity's requested orientation, not from screen, so
        // portrait fullscreen shows the enter-fullscreen icon.
        fullscreenButton.setImageResource(isFullscreenLandscapeOrientation(JZUtils.getAppCompActivity(getContext())) ?
                R.drawable.video_quit_fullscreen_icon :
                R.drawable.video_start_fullscreen_icon);
        // Pushes the media's ticks to the seek bar each time a source is set.
        if (mediaBean != null) {
            setTicks(mediaBean.ticks);
        }
    }

    /**
     * Builds the clarity map in the order high, standard, fluent, skipping empty URLs; a cached
     * clarity replaces its entry with the local file and a marked label. Example: with no cache,
     * all three URLs present and the saved preference naming fluent, the keys are high, standard,
     * fluent and the index is 2.
     */
    protected JZDataSource buildJZDataSource() {
        // Insertion order matters: the entry order is the index used by currentUrlIndex, changeUrl
        // and the option list.
        LinkedHashMap<String, String> clarityMap = new LinkedHashMap(5);
        Integer currentClarityId = null;
        String currentUrl = null;
        // The cached file's clarity id picks which entry below is replaced by the local file URL.
        if (mediaBean.videoCacheBean != null) {
            currentClarityId = mediaBean.videoCacheBean.clarityId;
            currentUrl = FileUtil.formatVideoCacheFileUrl(mediaBean.videoCacheBean.fileDirectory, mediaBean.videoCacheBean.fileName);
        }
        String defaultClarity = null;
        //已缓存的清晰度只是url不同,key也需要区分,这里直接拼接(已下载)来实现
        if (ObjectUtil.equals(currentClarityId, 3)) {
            defaultClarity = getContext().getString(R.string.video_clarity_high) + "(已下载)";
            clarityMap.put(defaultClarity, currentUrl);
        } else if (!TextUtils.isEmpty(mediaBean.getHighVideoUrl())) {
            clarityMap.put(getContext().getString(R.string.video_clarity_high), mediaBean.getHighVideoUrl());
        }
        if (ObjectUtil.equals(currentClarityId, 2)) {
            defaultClarity = getContext().getString(R.string.video_clarity_standard) + "(已下载)";
            clarityMap.put(defaultClarity, currentUrl);
        } else if (!TextUtils.isEmpty(mediaBean.getVideoUrl())) {
            clarityMap.put(getContext().getString(R.string.video_clarity_standard), mediaBean.getVideoUrl());
        }
        if (ObjectUtil.equals(currentClarityId, 1)) {
            defaultClarity = getContext().getString(R.string.video_clarity_fluent) + "(已下载)";
            clarityMap.put(defaultClarity, currentUrl);
        } else if (!TextUtils.isEmpty(mediaBean.getFluentVideoUrl())) {
            clarityMap.put(getContext().getString(R.string.video_clarity_fluent), mediaBean.getFluentVideoUrl());
        }
        // The map keys become the clarity labels and the title is empty.
        JZDataSource jzDataSource = new JZDataSource(clarityMap, "");
        // Without a cached file, the default is the label last saved by changeUrl, or the standard
        // label if none is saved. With a cached file, it is the marked cached label set above.
        if (currentClarityId == null) {
            defaultClarity = SharedPreferenceManager.getString(getContext().getApplicationContext(),
                    "videoClarity", getContext().getString(R.string.video_clarity_standard));
        }
        int defaultClarityIndex = 0;
        Integer matchedIndex = null;
        int index = 0;
        // Finds the position of the default label in insertion order and stops at the first match.
        for (Map.Entry<String, String> entry : clarityMap.entrySet()) {
            if (TextUtils.equals(defaultClarity, entry.getKey())) {
                matchedIndex = index;
                break;
            }
            index++;
        }
        // Fallbacks when the label is absent: fluent maps to the last entry, the lowest clarity
        // present, and any other label stays at 0. Example: saved high with only standard and
        // fluent URLs gives 0 (standard); saved fluent with only high and standard gives 1
        // (standard).
        if (matchedIndex != null) {
            defaultClarityIndex = matchedIndex;
        } else if (TextUtils.equals(getContext().getString(R.string.video_clarity_fluent), defaultClarity)) {
            defaultClarityIndex = clarityMap.size() - 1;
        }
        jzDataSource.currentUrlIndex = defaultClarityIndex;
        return jzDataSource;
    }

    @Override
    public void startVideo() {
        // jzvd 7.0.5 stops every other player first (the current player is one at a time), makes
        // the media interface, adds the texture view, takes audio focus and keeps the screen on.
        super.startVideo();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The library's onTouch acts by view id, so the root's touches are passed on as if made on
        // the video container, which enables its seek, volume and brightness gestures there.
        if (v.getId() == R.id.cl_video_player_root_container) {
            return super.onTouch(textureViewContainer, event);
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onClick(View v) {
        try {
            // The library handles its own ids first, then the extra ids below. An exception from
            // either, such as a missing tag in the cast, is printed and dropped.
            super.onClick(v);
            switch (v.getId()) {
                case R.id.iv_video_player_play:
                    startButton.performClick();
                    break;
                case R.id.cl_video_player_root_container:
                    textureViewContainer.performClick();
                    break;
                case R.id.tv_video_clarity_text:
                    // The tag is the item's index in the data source, set in
                    // showClarityOptionsView.
                    int definitionIndex = (int) v.getTag();
                    onClickClarityItem(definitionIndex);
                    hideClarityOptionsView();
                    break;
                case R.id.iv_video_player_change_clarity_tips_close:
                    flChangeClarityTipsContainer.setVisibility(GONE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickUiToggle() {
        // The clarity label is refreshed only when the controls are about to appear;
        // setSystemTimeAndBattery is empty in this class.
        if (!isControlViewVisibility()) {
            setSystemTimeAndBattery();
            clarity.setText(jzDataSource.getCurrentKey().toString());
        }
        // Preparing always redraws the preparing UI. Playing and pause flip between shown and
        // cleared depending on whether the fullscreen control container is visible.
        if (state == Jzvd.STATE_PREPARING) {
            changeUiToPreparing();
        } else if (state == Jzvd.STATE_PLAYING) {
            if (isControlViewVisibility()) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (state == Jzvd.STATE_PAUSE) {
            if (isControlViewVisibility()) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        }
    }

    @Override
    public void onCLickUiToggleToClear() {
        // Only ever hides: each branch acts only while controls are visible, so a cleared UI stays
        // cleared. The gesture dialogs call it so controls do not stay under them.
        if (state == Jzvd.STATE_PREPARING) {
            if (isControlViewVisibility()) {
                changeUiToPreparing();
            }
        } else if (state == Jzvd.STATE_PLAYING) {
            if (isControlViewVisibility()) {
                changeUiToPlayingClear();
            }
        } else if (state == Jzvd.STATE_PAUSE) {
            if (isControlViewVisibility()) {
                changeUiToPauseClear();
            }
        } else if (state == Jzvd.STATE_AUTO_COMPLETE) {
            if (isControlViewVisibility()) {
                changeUiToComplete();
            }
        }
    }

    @Override
    public void updateStartImage() {
        // Picks one hook per state; subclasses can override each hook on its own.
        if (state == Jzvd.STATE_PLAYING) {
            updateStartImageOnPlaying();
        } else if (state == STATE_ERROR) {
            updateStartImageOnError();
        } else if (state == Jzvd.STATE_AUTO_COMPLETE) {
            updateStartImageOnComplete();
        } else if (state == Jzvd.STATE_PAUSE) {
            updateStartImageOnPause();
        } else {
            updateStartImageOnOther();
        }
    }

    /**
     * Playing shows pause icons on both buttons and hides the replay text.
     */
    protected void updateStartImageOnPlaying() {
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.drawable.video_list_pause_icon);
        ivPlayInFullscreen.setImageResource(R.drawable.video_pause_icon);
        replayTextView.setVisibility(GONE);
    }

    /**
     * On error, the start button is hidden and the retry views from changeUiToError take its
     * place.
     */
    protected void updateStartImageOnError() {
        startButton.setVisibility(INVISIBLE);
        replayTextView.setVisibility(GONE);
    }

    /**
     * On completion, the play icons and the replay text are shown.
     */
    protected void updateStartImageOnComplete() {
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.drawable.video_list_play_icon);
        ivPlayInFullscreen.setImageResource(R.drawable.video_play_icon);
        replayTextView.setVisibility(VISIBLE);
    }

    protected void updateStartImageOnOther() {
        startButton.setImageResource(R.drawable.video_list_play_icon);
        ivPlayInFullscreen.setImageResource(R.drawable.video_play_icon);
        replayTextView.setVisibility(GONE);
    }

    /**
     * Pause uses the play icons but hides the small start button.
     */
    protected void updateStartImageOnPause() {
        updateStartImageOnOther();
        startButton.setVisibility(INVISIBLE);
    }

    @Override
    public void onPrepared() {
        // After the library's handling, the buffering state and clarity tip are cleared and the
        // timer starts if enabled. The listener receives VideoController's current player, not
        // necessarily this instance.
        super.onPrepared();
        LogUtil.log("videoPlayer.onPrepared");
        hideBufferingView();
        isBuffering = false;
        flChangeClarityTipsContainer.setVisibility(GONE);
        if (validPlayTimeEnable) {
            initValidPlayTimeService();
        }
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onPlay(VideoController.getCurrentVideoPlayer());
        }
    }

    // jzvd 7.0.5 has no prepared state callback: onStatePlaying calls this on the first start
    // after preparing.
    protected void onStatePrepared() {
        // Seek priority: a pending seekToInAdvance (set by changeUrl) first, otherwise the stored
        // last play time in seconds times 1000 when isValidLastPlayTime holds. Example:
        // last_play_time 90 on a 600000 ms video seeks to 90000. When reached from onStatePlaying
        // the state is STATE_PREPARED, so the first branch does not apply there.
        if (seekToInAdvance == 0 && (state == Jzvd.STATE_PLAYING || state == Jzvd.STATE_PAUSE)) {
            seekToInAdvance = getCurrentPositionWhenPlaying();
            mediaInterface.seekTo(seekToInAdvance);
        } else if (seekToInAdvance != 0) {
            mediaInterface.seekTo(seekToInAdvance);
        } else if (mediaBean != null && isValidLastPlayTime()) {
            mediaInterface.seekTo(mediaBean.last_play_time * 1000);
        }
    }

    @Override
    public void onStatePlaying() {
        // Checked before super because super moves the state to playing; afterwards the first
        // start could no longer be told apart.
        if (state == STATE_PREPARED) {
            onStatePrepared();
        }
        super.onStatePlaying();
        // Audio focus is requested on every entry into playing and given up on every pause.
        requestAudioFocus();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        clearAudioFocus();
    }

    @Override
    public void gotoScreenNormal() {
        // Returning from fullscreen: jzvd 7.0.5 moves this same player back into its container.
        // A failure during the library's reattachment is swallowed so the UI restore below still
        // runs.
        try {
            // Failures in the library's reattachment are printed, and the UI restore below still
            // runs.
            super.gotoScreenNormal();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.log("videoPlayer.gotoScreenNormal");
        // Shows the controls again for playing or paused video and starts the library's auto-hide
        // timer.
        if (state == Jzvd.STATE_PLAYING) {
            changeUiToPlayingShow();
            startDismissControlViewTimer();
        } else if (state == Jzvd.STATE_PAUSE) {
            changeUiToPauseShow();
            startDismissControlViewTimer();
        }
        // Switches the tick seek bar back to its normal-screen style.
        onQuitFullscreen();
    }

    @Override
    public void onAutoCompletion() {
        if (onPlayerStatusChangedListener != null) {
            // The listener runs before the library's completion handling. isFullscreen reflects
            // the requested orientation at that moment, not the screen mode.
            onPlayerStatusChangedListener.onPlayAutoComplete(isFullscreenLandscapeOrientation(JZUtils.getAppCompActivity(getContext())));
        }
        super.onAutoCompletion();
        LogUtil.log("videoPlayer.onAutoCompletion");
    }

    @Override
    public void reset() {
        // After the library resets, the clarity list is hidden, the play-time timer stops and the
        // host is told. validPlayTime keeps its value until resetValidPlayTime or the next timer
        // start.
        super.reset();
        LogUtil.log("videoPlayer.reset");
        hideClarityOptionsView();
        releaseValidPlayTimeService();
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onRelease();
        }
    }

    public void onBuffering() {
        // Ignored unless playing, so buffering before the first start shows no spinner and stops
        // no counting.
        if (state == STATE_PLAYING) {
            LogUtil.log("videoPlayer.onBuffering");
            isBuffering = true;
            showBufferingView();
        }
    }

    protected void showBufferingView() {
        pbBuffering.setVisibility(VISIBLE);
    }

    protected void hideBufferingView() {
        pbBuffering.setVisibility(GONE);
    }

    /**
     * Only a tick seek bar has fullscreen styling; any other progress bar is left as is.
     */
    protected void onEnterFullscreen() {
        if (progressBar instanceof AhaschoolTickSeekBar) {
            ((AhaschoolTickSeekBar) progressBar).setFullscreen(true);
        }
    }

    protected void onQuitFullscreen() {
        if (progressBar instanceof AhaschoolTickSeekBar) {
            ((AhaschoolTickSeekBar) progressBar).setFullscreen(false);
        }
    }

    @Override
    public void showWifiDialog() {
        // A host listener that returns true takes over the prompt, and nothing else happens here.
        if (onShowMobileNetTipsListener != null && onShowMobileNetTipsListener.onShowMobileNetTips()) {
            return;
        }
        AppCompatActivity appCompatActivity = JZUtils.getAppCompActivity(getContext());
        // Without an AppCompatActivity no dialog can be shown, so the video is not started.
        if (appCompatActivity == null) {
            return;
        }
        DialogNonWifiPlayTipsFragment dialogNonWifiPlayTipsFragment = DialogNonWifiPlayTipsFragment.getInstance(
                getResources().getString(R.string.tips_not_wifi_confirm),
                getResources().getString(R.string.tips_not_wifi_cancel));
        dialogNonWifiPlayTipsFragment.setOnConfirmClickListener(v -> {
            // Confirming sets the library's WIFI_TIP_DIALOG_SHOWED flag before starting. If the
            // host set a mobile-network listener, it starts playback instead of startVideo.
            WIFI_TIP_DIALOG_SHOWED = true;
            if (onClickMobileNetPlayListener == null) {
                startVideo();
            } else {
                onClickMobileNetPlayListener.onClickMobileNetPlay();
            }
        });
        // Cancelling clears the library's floating screen instead of playing.
        dialogNonWifiPlayTipsFragment.setOnCancelClickListener(v -> clearFloatScreen());
        FragmentController.showDialogFragment(appCompatActivity.getSupportFragmentManager(),
                dialogNonWifiPlayTipsFragment);
    }

    /**
     * Left empty: this overlay shows no battery level.
     */
    @Override
    public void setBatteryLevel() {

    }

    /**
     * Left empty: this overlay shows no clock or battery, so onClickUiToggle's call does nothing.
     */
    @Override
    public void setSystemTimeAndBattery() {

    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        // Each dialog is inflated once, on first use, and reused afterwards.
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
        // The icon is chosen from the raw percent and the value is clamped afterwards. For
        // example, 130 shows the add icon with 100% and -5 shows the mute icon with 0%.
        if (volumePercent <= 0) {
            mDialogVolumeImageView.setBackgroundResource(R.drawable.jz_close_volume);
        } else {
            mDialogVolumeImageView.setBackgroundResource(R.drawable.jz_add_volume);
        }
        if (volumePercent > 100) {
            volumePercent = 100;
        } else if (volumePercent < 0) {
            volumePercent = 0;
        }
        // Clamped to 0..100 before display, so the text and progress always stay in range.
        mDialogVolumeTextView.setText(volumePercent + "%");
        mDialogVolumeProgressBar.setProgress(volumePercent);
        onCLickUiToggleToClear();
    }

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
        // Percent of the target position: 30000 ms of 120000 ms gives 25. A zero or negative
        // duration shows 0 rather than dividing by it.
        mDialogProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : (int) (seekTimePosition * 100 / totalTimeDuration));
        // Dragging right (positive deltaX) shows the forward icon; zero or left shows backward.
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.jz_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.jz_backward_icon);
        }
        onCLickUiToggleToClear();
    }

    /**
     * Left empty, so the start button keeps its layout size.
     */
    @Override
    public void changeStartButtonSize(int size) {

    }

    @Override
    public void changeUiToNormal() {
        // After the library's normal UI, both control containers are hidden and the idle container
        // with its buffering spinner hidden is shown.
        super.changeUiToNormal();
        LogUtil.log("videoPlayer.changeUiToNormal");
        hideAllControlView();
        flInitControlContainer.setVisibility(VISIBLE);
        hideBufferingView();
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        LogUtil.log("videoPlayer.changeUiToPreparing");
        flInitControlContainer.setVisibility(GONE);
        // Every entry into preparing counts one play event and notifies the status listener with
        // this instance.
        if (onEventAnalyticsListener != null) {
            onEventAnalyticsListener.onPlayEvent();
        }
        if(onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onPrepared(this);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        LogUtil.log("videoPlayer.changeUiToPlayingShow");
        // Shows the control container that fits the current screen mode.
        progressControlContainerShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        LogUtil.log("videoPlayer.changeUiToPlayingClear");
        hideAllControlView();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        LogUtil.log("videoPlayer.changeUiToPauseShow");
        progressControlContainerShow();
        hideBufferingView();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        LogUtil.log("videoPlayer.changeUiToPauseClear");
        hideAllControlView();
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        LogUtil.log("videoPlayer.changeUiToComplete");
        // Completion reuses the normal UI, so the idle container returns.
        changeUiToNormal();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        LogUtil.log("videoPlayer.changeUiToError");
        hideAllControlView();
        flChangeClarityTipsContainer.setVisibility(GONE);
        // When a cached local file is playing but no longer exists on disk, the cache tip is shown
        // and retry is hidden, as a retry would open the same missing path. Every other error
        // shows the generic tip with retry.
        if (isPlayVideoFileCache()) {
            if (mediaBean != null && mediaBean.videoCacheBean != null) {
                File videoFile = new File(mediaBean.videoCacheBean.fileDirectory, mediaBean.videoCacheBean.fileName);
                if (!videoFile.exists()) {
                    tvRetryText.setText(R.string.video_error_tips_video_cache);
                    mRetryBtn.setVisibility(View.GONE);
                    return;
                }
            }
        }
        tvRetryText.setText(R.string.video_error_tips);
        mRetryBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void gotoScreenFullscreen() {
        // The library's fullscreen request goes through the toggle, so canFullscreenPortrait is
        // respected.
        onFullscreenOrientationToggle();
    }

    /**
     * Enters fullscreen or only rotates it, then updates the icon, the debounce time, the gesture
     * screen size and the seek bar style. The orientation is stored first so copyValues and the
     * icon use it.
     */
    public void startWindowFullscreen(int screenOrientation) {
        LogUtil.log("videoPlayer.startWindowFullscreen");
        this.screenOrientation = screenOrientation;
        hideClarityOptionsView();
        dismissDialogs();
        // jzvd 7.0.5 moves this player over the window in the fullscreen orientation; when it is
        // fullscreen already, only the orientation changes (portrait and landscape fullscreen).
        if (screen == SCREEN_FULLSCREEN) {
            JZUtils.setRequestedOrientation(getContext(), this.screenOrientation);
        } else {
            // The library reads the static FULLSCREEN_ORIENTATION when entering fullscreen, so it
            // is swapped for the requested value and restored right after. Other players keep the
            // default.
            int fullscreenOrientation = FULLSCREEN_ORIENTATION;
            FULLSCREEN_ORIENTATION = this.screenOrientation;
            super.gotoScreenFullscreen();
            FULLSCREEN_ORIENTATION = fullscreenOrientation;
        }
        // Portrait fullscreen (NORMAL_ORIENTATION) shows the enter-fullscreen icon; any other
        // orientation shows the quit icon.
        fullscreenButton.setImageResource(this.screenOrientation == NORMAL_ORIENTATION ?
                R.drawable.video_start_fullscreen_icon :
                R.drawable.video_quit_fullscreen_icon);
        CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
        initScreenSize(this.screenOrientation);
        onEnterFullscreen();
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
    }

    @Override
    public void dissmissControlView() {
        // Controls are hidden only in active states; idle, error and completed screens keep their
        // views.
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            // Posted to the view's queue so the view changes run on the UI thread whatever thread
            // calls this.
            post(() -> {
                hideAllControlView();
                // The thin bottom progress bar replaces the controls, except in the tiny window.
                if (screen != SCREEN_TINY) {
                    bottomProgressBar.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void changeUrl(int urlIndex, long seekToInAdvance) {
        // After the library switches URL, the controls hide and the tip names the new clarity. The
        // label is saved as the preference that buildJZDataSource reads for later videos. A label
        // with the downloaded mark is saved as is, so it matches only when that same cached entry
        // is built again.
        super.changeUrl(urlIndex, seekToInAdvance);
        dissmissControlView();
        LogUtil.log("videoPlayer.changeUrl");
        flChangeClarityTipsContainer.setVisibility(VISIBLE);
        tvChangeClarityTips.setText(getContext().getString(R.string.video_change_clarity_des, jzDataSource.getCurrentKey()));
        SharedPreferenceManager.putString(getContext().getApplicationContext(), "videoClarity", (String) jzDataSource.getCurrentKey());
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onChangeUrl(this);
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // Each progress update also checks whether a tick should activate.
        progressTicks(progress, position);
    }

    protected void hideAllControlView() {
        flFullscreenControlContainer.setVisibility(GONE);
        flInitControlContainer.setVisibility(GONE);
    }

    protected void onShowFullscreenControlView() {
        flFullscreenControlContainer.setVisibility(VISIBLE);
    }

    protected void onShowNonFullscreenControlView() {
        flFullscreenControlContainer.setVisibility(GONE);
    }

    protected boolean isControlViewVisibility() {
        // Only the fullscreen container counts. In the normal screen that container is kept
        // hidden, so this returns false there.
        return flFullscreenControlContainer.getVisibility() == VISIBLE;
    }

    protected void setVolumes(float volumePercent) {
        // The same level is applied to the left and right channels.
        mediaInterface.setVolume(volumePercent, volumePercent);
    }

    public void setIsFullscreenPortrait(boolean canFullscreenPortrait) {
        this.canFullscreenPortrait = canFullscreenPortrait;
    }

    public void onFullscreenOrientationToggle() {
        // With portrait allowed: portrait fullscreen goes to landscape, and anything else (normal
        // screen or landscape) goes to portrait fullscreen. Without it: the normal screen enters
        // landscape fullscreen, and fullscreen leaves through the library's no-argument backPress,
        // not this class's.
        if (canFullscreenPortrait) {
            if (this.screen == SCREEN_FULLSCREEN &&
                    !isFullscreenLandscapeOrientation(JZUtils.getAppCompActivity(getContext()))) {
                startWindowFullscreen(FULLSCREEN_ORIENTATION);
            } else {
                startWindowFullscreen(NORMAL_ORIENTATION);
            }
        } else {
            if (this.screen != SCREEN_FULLSCREEN) {
                startWindowFullscreen(FULLSCREEN_ORIENTATION);
            } else {
                backPress();
            }
        }
    }

    public void setTopPadding(int topPadding) {
        // Only the top padding is set; the other sides are reset to 0.
        topContainer.setPadding(0, topPadding, 0, 0);
    }

    public void setTicks(List<TickBean> ticks) {
        // The list is stored on the media so progressTicks sees the same objects, and the seek bar
        // is redrawn.
        if (mediaBean != null) {
            mediaBean.ticks = ticks;
        }
        if (progressBar instanceof AhaschoolTickSeekBar) {
            ((AhaschoolTickSeekBar) progressBar).setTicks(ticks);
        }
    }

    public void setOnClickMobileNetPlayListener(OnClickMobileNetPlayListener onClickMobileNetPlayListener) {
        this.onClickMobileNetPlayListener = onClickMobileNetPlayListener;
    }

    public void setOnEventAnalyticsListener(OnEventAnalyticsListener onEventAnalyticsListener) {
        this.onEventAnalyticsListener = onEventAnalyticsListener;
    }

    public void setOnPlayerStatusChangedListener(OnPlayerStatusChangedListener onPlayerStatusChangedListener) {
        this.onPlayerStatusChangedListener = onPlayerStatusChangedListener;
    }

    public void setOnTickActivationListener(OnTickActivationListener onTickActivationListener) {
        this.onTickActivationListener = onTickActivationListener;
    }

    public void setOnShowMobileNetTipsListener(OnShowMobileNetTipsListener onShowMobileNetTipsListener) {
        this.onShowMobileNetTipsListener = onShowMobileNetTipsListener;
    }

    protected void onClickClarityItem(int position) {
        // Switching keeps the current position, so playback resumes where it was in the new
        // clarity.
        changeUrl(position, getCurrentPositionWhenPlaying());
        clarity.setText(jzDataSource.getCurrentKey().toString());
    }

    protected void showClarityOptionsView() {
        // The list is rebuilt on every open, so it always reflects the current data source and
        // selection.
        vgClarityOptionsContainer.removeAllViews();

        LinearLayout layout = new LinearLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.END;
        layout.setLayoutParams(params);
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setClickable(true);
        layout.setFocusable(true);
        layout.setBackgroundColor(getResources().getColor(R.color.option_transparent_bg));
        vgClarityOptionsContainer.addView(layout);

        // Item index i is the data source index, the same one currentUrlIndex and changeUrl use.
        for (int i = 0; i < jzDataSource.urlsMap.size(); i++) {
            String key = jzDataSource.getKeyFromDataSource(i);
            TextView clarityItem = (TextView) View.inflate(getContext(), R.layout.item_video_clarity, null);
            clarityItem.setText(key);
            clarityItem.setTag(i);
            layout.addView(clarityItem, i);
            clarityItem.setOnClickListener(this);

            // The selected clarity is drawn blue and the rest white.
            if (i == jzDataSource.currentUrlIndex) {
                clarityItem.setTextColor(getResources().getColor(R.color.primary_blue));
            } else {
                clarityItem.setTextColor(getResources().getColor(R.color.white));
            }
        }

        vgClarityOptionsContainer.setVisibility(VISIBLE);
    }

    protected void hideClarityOptionsView() {
        vgClarityOptionsContainer.setVisibility(GONE);
    }

    /**
     * Takes effect at the next onPrepared.
     */
    public void setValidPlayTimeEnable(boolean validPlayTimeEnable) {
        this.validPlayTimeEnable = validPlayTimeEnable;
    }

    public long getValidPlayTime() {
        return validPlayTime;
    }

    public void resetValidPlayTime() {
        this.validPlayTime = 0L;
    }

    public MediaBean getMediaBean() {
        return mediaBean;
    }

    protected ViewGroup getClarityOptionsContainer() {
        return findViewById(R.id.fl_video_player_clarity_options_container);
    }

    protected void dismissDialogs() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
    }

    protected synchronized void progressTicks(int progress, long currentDuration) {
        // Records the current second, then activates at most one unchecked tick whose
        // progressLocation equals this progress value and whose preceding seconds were all played.
        // A tick that fails the check stays unchecked and is tried again on later updates.
        if (mediaBean != null && mediaBean.ticks != null && !mediaBean.ticks.isEmpty()) {
            int currentSeconds = (int) (currentDuration / 1000);
            currentContinuousSeconds.add(currentSeconds);
            for (TickBean tickBean : mediaBean.ticks) {
                if (!tickBean.checked) {
                    if (tickBean.progressLocation != progress) {
                        continue;
                    }
                    // Example: with tickActivationSeconds 3 at position 125400 ms, seconds 122,
                    // 123 and 124 must all be in the set.
                    if (hasValidContinuousSeconds(currentDuration)) {
                        tickBean.checked = true;
                        // Resets the same list so the seek bar redraws the tick as checked.
                        setTicks(mediaBean.ticks);
                        onTickActivation(tickBean);
                        break;
                    }
                }
            }
        }
    }

    protected void onTickActivation(TickBean tickBean) {
        if (onTickActivationListener != null) {
            // The host receives only the tick's id.
            onTickActivationListener.onTickActivation(tickBean.id);
        }
    }

    protected boolean isValidLastPlayTime() {
        // last_play_time is in seconds and getDuration in milliseconds, hence the /1000. Example:
        // on a 600 s video, 599 is valid while 600 and 0 are not.
        return mediaBean != null
                && mediaBean.last_play_time > 0
                && getDuration() > 0
                && mediaBean.last_play_time < getDuration() / 1000;
    }

    @Override
    @Instrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // After a drag, earlier seconds no longer count, so a jump onto a tick cannot activate it
        // at once.
        currentContinuousSeconds.clear();
    }

    // jzvd 6's Jzvd.getCurrentUrl, gone from 7.0.5
    public Object getCurrentUrl() {
        // Null before any source is set.
        return jzDataSource == null ? null : jzDataSource.getCurrentUrl();
    }

    public boolean isPlayVideoFileCache() {
        // Local cache files are addressed by URLs starting with "file", unlike network URLs.
        return getCurrentUrl() != null && getCurrentUrl().toString().startsWith("file");
    }

    private boolean hasValidContinuousSeconds(long currentDuration) {
        // Without media no tick can be satisfied.
        if (mediaBean == null) {
            return false;
        }
        int currentSeconds = (int) (currentDuration / 1000);
        // Requires every whole second from currentSeconds-1 back to
        // currentSeconds-tickActivationSeconds. A value of 0 or below skips the loop and returns
        // true at once.
        for (int i = 1; i <= mediaBean.tickActivationSeconds; i++) {
            if (!currentContinuousSeconds.contains(currentSeconds - i)) {
                return false;
            }
        }
        return true;
    }

    private void initScreenSize(int screenOrientation) {
        // Landscape swaps width and height so the library's gesture calculations match the rotated
        // window.
        int screenWidth = App.getInstance().screenWidth;
        int screenHeight = App.getInstance().screenHeight;

        if (screenOrientation == NORMAL_ORIENTATION) {
            mScreenWidth = screenWidth;
            mScreenHeight = screenHeight;
        } else {
            mScreenWidth = screenHeight;
            mScreenHeight = screenWidth;
        }
    }

    private void initMediaInterface() {
        // Every instance plays through this app's ExoPlayer wrapper.
        mediaInterfaceClass = ExoPlayer.class;
    }

    private void progressControlContainerShow() {
        // The tiny window gets neither control container.
        if (screen == SCREEN_NORMAL) {
            onShowNonFullscreenControlView();
        } else if (screen == SCREEN_FULLSCREEN) {
            onShowFullscreenControlView();
        }
    }

    private void initValidPlayTimeService() {
        // The null check keeps one executor per play session even if onPrepared runs again. The
        // counter is reset only when a new executor is created.
        if (validPlayTimeService == null) {
            resetValidPlayTime();
            validPlayTimeService = Executors.newScheduledThreadPool(1);
            validPlayTimeService.scheduleAtFixedRate(() -> {
                // Runs on the executor thread, so the text update is posted back to the view.
                if (VideoController.isPlaying(this) && !isBuffering) {
                    validPlayTime += VALID_PLAY_TIME_TASK_INTERVAL;
                    if (tvValidPlayTime != null) {
                        tvValidPlayTime.post(() -> tvValidPlayTime.setText("观看" + String.valueOf(validPlayTime / 1000) + "秒"));
                    }
                }
            }, VALID_PLAY_TIME_TASK_INTERVAL, VALID_PLAY_TIME_TASK_INTERVAL, TimeUnit.MILLISECONDS);
        }
    }

    private void releaseValidPlayTimeService() {
        // Nulling the field lets the next onPrepared start a fresh executor.
        if (validPlayTimeService != null && !validPlayTimeService.isShutdown()) {
            validPlayTimeService.shutdown();
            validPlayTimeService = null;
        }
    }

    private void requestAudioFocus() {
        // Uses the library's onAudioFocusChangeListener with transient gain on the music stream;
        // clearAudioFocus gives up the same listener's focus.
        AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    private void clearAudioFocus() {
        AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(onAudioFocusChangeListener);
    }

    /**
     * When set, confirming the mobile-network dialog calls this instead of startVideo.
     */
    public interface OnClickMobileNetPlayListener extends Serializable {
        void onClickMobileNetPlay();
    }

    /**
     * 播放器状态变化回调
     */
    public interface OnPlayerStatusChangedListener extends Serializable {
        /**
         * 视频准备完成开始播放时回调
         */
        default void onPlay(AhaschoolVideoPlayer ahaschoolVideoPlayer) {
        }

        /**
         * 对应播放完成动作，表示视频成功播放结束
         */
        default void onPlayAutoComplete(boolean isFullscreen) {
        }

        /**
         * 切换清晰度后回调
         */
        default void onChangeUrl(AhaschoolVideoPlayer ahaschoolVideoPlayer) {
        }

        /**
         * 进入准备状态时回调
         */
        default void onPrepared(AhaschoolVideoPlayer ahaschoolVideoPlayer) {
        }

        /**
         * 播放结束(onCompletion)时回调
         */
        default void onRelease() {
        }
    }

    /**
     * Called on each entry into the preparing UI.
     */
    public interface OnEventAnalyticsListener extends Serializable {
        void onPlayEvent();
    }

    /**
     * Returning true suppresses the built-in mobile-network dialog.
     */
    public interface OnShowMobileNetTipsListener extends Serializable {
        boolean onShowMobileNetTips();
    }

    /**
     * Called once per tick activation with the tick's id.
     */
    public interface OnTickActivationListener {
        void onTickActivation(String tickId);
    }
}
