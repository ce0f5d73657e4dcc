/*
 * Extends the normal video player with an operation bar (more, TV and audio buttons), an
 * audio-only mode, a resume-time hint while loading, and a star list built from ticks in
 * fullscreen. Most audio and TV actions act on Jzvd.CURRENT_JZVD rather than on this instance, so
 * copyValues and setAudioPlaying keep the listener, the audio flag and button visibilities the
 * same on both. setUp picks control visibility from mediaBean.media_type. TV events and progress
 * go to CourseVideoPlayerTvPlayManager, and tick events go to the star list manager.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.TickBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;

import java.io.Serializable;
import java.util.List;

public class CourseVideoPlayer extends NormalVideoPlayer {

    private LinearLayout llOperationContainer;
    private ImageView ivOperationTv;
    private ImageView ivOperationMore;
    private ImageView ivOperationAudio;
    private TextView tvLoading;

    /**
     * True while the audio URL plays in place of the video; it hides the TV button, the buffering
     * view and the clarity tip, and keeps the audio-only overlay shown.
     */
    private boolean isAudioPlaying;

    /**
     * Created in init, so it is non-null for every method that runs after init.
     */
    private CourseVideoPlayerTvPlayManager tvPlayManager;
    /**
     * Stays null until setTicks runs in fullscreen, and reset sets it back to null, so every use
     * checks for null.
     */
    private CourseVideoPlayerStarListManager starListManager;

    private OnClickOperationListener onClickOperationListener;

    public CourseVideoPlayer(Context context) {
        super(context);
    }

    public CourseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // The views must be found here before setUp or any click handler runs, since those methods
        // use them without null checks.
        super.init(context);
        tvLoading = findViewById(R.id.tv_course_video_player_loading);
        llOperationContainer = findViewById(R.id.ll_course_video_player_operation_container);
        ivOperationMore = findViewById(R.id.iv_course_video_player_operation_more);
        ivOperationMore.setOnClickListener(this);
        ivOperationTv = findViewById(R.id.iv_course_video_player_operation_tv);
        ivOperationTv.setOnClickListener(this);
        ivOperationAudio = findViewById(R.id.iv_course_video_player_operation_audio);
        ivOperationAudio.setOnClickListener(this);
        tvPlayManager = new CourseVideoPlayerTvPlayManager(this);
    }

    @Override
    protected void copyValues(AhaschoolVideoPlayer ahaschoolVideoPlayer) {
        super.copyValues(ahaschoolVideoPlayer);
        // Copies only from another CourseVideoPlayer, so the receiving player shows the same bar,
        // time views and audio mode as the source; the TV manager copies its own state.
        if (ahaschoolVideoPlayer instanceof CourseVideoPlayer) {
            CourseVideoPlayer courseVideoPlayer = (CourseVideoPlayer) ahaschoolVideoPlayer;
            this.onClickOperationListener = courseVideoPlayer.onClickOperationListener;
            this.ivOperationTv.setVisibility(courseVideoPlayer.ivOperationTv.getVisibility());
            this.currentTimeTextView.setVisibility(courseVideoPlayer.currentTimeTextView.getVisibility());
            this.progressBar.setVisibility(courseVideoPlayer.progressBar.getVisibility());
            this.totalTimeTextView.setVisibility(courseVideoPlayer.totalTimeTextView.getVisibility());
            this.isAudioPlaying = courseVideoPlayer.isAudioPlaying;
            this.tvPlayManager.copyValues(courseVideoPlayer.tvPlayManager);
        }
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);

        // When media_type is "1" the time texts and progress bar become INVISIBLE, which keeps
        // their layout space; any other type shows them. The TV and audio buttons are then
        // refreshed from the same bean.
        if (TextUtils.equals(mediaBean.media_type, "1")) {
            currentTimeTextView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            totalTimeTextView.setVisibility(View.INVISIBLE);
        } else {
            currentTimeTextView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            totalTimeTextView.setVisibility(View.VISIBLE);
        }
        progressTvButton();
        progressAudioButton();
    }

    @Override
    protected JZDataSource buildJZDataSource() {
        // When media_type is "3" the source holds only the audio URL, and the flag is set so that
        // onStatePreparing switches to the audio-only view.
        if (TextUtils.equals(mediaBean.media_type, "3")) {
            setAudioPlaying(true);
            return new JZDataSource(mediaBean.getAudioUrl());
        }
        return super.buildJZDataSource();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        // The flag is cleared before playAudioOnly because that method returns early when the flag
        // is already set; playAudioOnly then sets it again, switches to the audio URL and adds the
        // overlay.
        if (isAudioPlaying) {
            setAudioPlaying(false);
            playAudioOnly();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The base class handles its own controls first. More and TV go to the listener when one
        // is set, and the audio button toggles audio mode.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_course_video_player_operation_more:
                if (onClickOperationListener != null) {
                    onClickOperationListener.onClickMore();
                }
                break;
            case R.id.iv_course_video_player_operation_tv:
                if (onClickOperationListener != null) {
                    onClickOperationListener.onClickTv();
                }
                break;
            case R.id.iv_course_video_player_operation_audio:
                progressAudioPlay();
                break;
        }
    }

    @Override
    protected void onShowFullscreenControlView() {
        super.onShowFullscreenControlView();
        llOperationContainer.setVisibility(View.VISIBLE);
        if (starListManager != null) {
            starListManager.handleStarListVisible();
        }
    }

    @Override
    protected void onShowNonFullscreenControlView() {
        super.onShowNonFullscreenControlView();
        llOperationContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        // While loading is shown, progressLastPlayTime chooses between the spinner and the resume
        // text; in every other case the text gets the same visibility as loadingPro.
        if (loadingPro == View.VISIBLE) {
            progressLastPlayTime();
        } else {
            tvLoading.setVisibility(loadingPro);
        }
    }

    @Override
    protected void hideAllControlView() {
        super.hideAllControlView();
        // GONE here, so the hidden bar takes no layout space; the two show methods make it VISIBLE
        // again.
        llOperationContainer.setVisibility(View.GONE);
        if (starListManager != null) {
            starListManager.handleStarListInvisible();
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // The overlay is added again after the base call, so audio mode keeps its view when the UI
        // returns to normal.
        if (isAudioPlaying) {
            showAudioOnlyView();
        }
        progressAudioButton();
    }

    @Override
    protected void showBufferingView() {
        // In audio mode the base buffering view is never shown.
        if (!isAudioPlaying) {
            super.showBufferingView();
        }
    }

    @Override
    public void setTopPadding(int padding) {
        super.setTopPadding(padding);
        llOperationContainer.setPadding(0, padding, 0, 0);
        tvPlayManager.setTopPadding(padding);
    }

    @Override
    public void startWindowFullscreen(int enterRotation) {
        super.startWindowFullscreen(enterRotation);
        // jzvd 7.0.5 takes this same player fullscreen: its TV icon switches to the
        // quit-fullscreen drawable and it closes its clarity options.
        tvPlayManager.setFullScreenRes(R.drawable.video_quit_fullscreen_icon);
        hideClarityOptionsView();
    }

    @Override
    public void gotoScreenNormal() {
        // Mirrors startWindowFullscreen. This restores the start-fullscreen icon before playback
        // moves back into the page.
        tvPlayManager.setFullScreenRes(R.drawable.video_start_fullscreen_icon);
        hideClarityOptionsView();
        super.gotoScreenNormal();
        if (isAudioPlaying) {
            showAudioOnlyView();
        }
        progressAudioButton();
    }

    @Override
    public void changeUrl(int currentClarityIndex, long seekToInAdvance) {
        super.changeUrl(currentClarityIndex, seekToInAdvance);
        // The clarity change tip is hidden while TV or audio playback is active.
        if (tvPlayManager.isTvPlaying() || isAudioPlaying) {
            flChangeClarityTipsContainer.setVisibility(GONE);
        }
    }

    private void progressLastPlayTime() {
        // last_play_time is multiplied by 1000 to get milliseconds: 125 gives 125000, which
        // formats as 2 minutes. A value of zero or less shows the spinner and hides the text.
        long lastPlayTime = mediaBean.last_play_time * 1000;
        if (lastPlayTime > 0) {
            tvLoading.setText(getContext().getString(R.string.video_continue_play_time_text, formatVideoContinuePlayTime(lastPlayTime)));
            loadingProgressBar.setVisibility(INVISIBLE);
            tvLoading.setVisibility(VISIBLE);
        } else {
            loadingProgressBar.setVisibility(VISIBLE);
            tvLoading.setVisibility(INVISIBLE);
        }
    }

    private void progressTvButton() {
        // The TV button is hidden when media_type is "1" or audio plays, and shown otherwise.
        if (TextUtils.equals(mediaBean.media_type, "1") || isAudioPlaying) {
            ivOperationTv.setVisibility(GONE);
        } else {
            ivOperationTv.setVisibility(VISIBLE);
        }
    }

    // Formats milliseconds as seconds, minutes, or hours plus minutes
    private String formatVideoContinuePlayTime(long millis) {
        // Math.ceil rounds a partial second up: 59001 ms gives 60 s and goes to the minutes branch
        // as 1. Because the test is minutes <= 60, 3600 s still reads 60 minutes, while 3660 s
        // gives 61 minutes and formats as 1 hour and 1 minute.
        long seconds = (long) Math.ceil(millis / 1000.0);
        if (seconds < 60) {
            return seconds + "\u79d2\u949f";
        }
        long minutes = seconds / 60;
        if (minutes <= 60) {
            return minutes + "\u5206\u949f";
        }
        return minutes / 60 + "\u5c0f\u65f6" + minutes % 60 + "\u5206\u949f";
    }

    public void setOnClickOperationListener(OnClickOperationListener onClickOperationListener) {
        this.onClickOperationListener = onClickOperationListener;
    }

    public void setOnTvOperationListener(CourseVideoPlayerTvPlayManager.OnTvOperationListener onTvOperationListener) {
        tvPlayManager.setOnTvOperationListener(onTvOperationListener);
    }

    /**
     * The TV manager of the current player gets the event, and then goOnPlayOnPause runs on this
     * instance.
     */
    public void onTvStart(String audioUrl) {
        // The TV callbacks go to the current player's manager, not necessarily this instance.
        if (Jzvd.CURRENT_JZVD instanceof CourseVideoPlayer) {
            ((CourseVideoPlayer) Jzvd.CURRENT_JZVD).tvPlayManager.onTvStart(audioUrl);
        }
        goOnPlayOnPause();
    }

    public void onTvPlay() {
        if (Jzvd.CURRENT_JZVD instanceof CourseVideoPlayer) {
            ((CourseVideoPlayer)Jzvd.CURRENT_JZVD).tvPlayManager.onTvPlay();
        }
    }

    public void onTvStop() {
        if (Jzvd.CURRENT_JZVD instanceof CourseVideoPlayer) {
            ((CourseVideoPlayer)Jzvd.CURRENT_JZVD).tvPlayManager.onTvStop();
        }
    }

    public void onTvPause() {
        if (Jzvd.CURRENT_JZVD instanceof CourseVideoPlayer) {
            ((CourseVideoPlayer)Jzvd.CURRENT_JZVD).tvPlayManager.onTvPause();
        }
    }

    public void onTvPosition(long position) {
        if (Jzvd.CURRENT_JZVD instanceof CourseVideoPlayer) {
            ((CourseVideoPlayer)Jzvd.CURRENT_JZVD).tvPlayManager.onTvPosition(position);
        }
    }

    @Override
    protected void onClickClarityItem(int position) {
        super.onClickClarityItem(position);
        tvPlayManager.onClickClarityItem(position);
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        tvPlayManager.onProgress(progress, position, duration);
    }

    @Override
    public void reset() {
        // The star list manager is released and set to null, so the next setTicks in fullscreen
        // builds a new one with fresh ticks.
        super.reset();
        if (starListManager != null) {
            starListManager.release();
            starListManager = null;
        }
    }

    @Override
    protected ViewGroup getClarityOptionsContainer(){
        return findViewById(R.id.fl_course_video_player_clarity_options_container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_course_video_player;
    }

    public void playAudioOnly() {
        // Every step acts on the current player. Nothing happens when there is none or when it is
        // already in audio mode, and a toast is shown when its bean has no audio URL.
        CourseVideoPlayer playingJzvd = (CourseVideoPlayer)Jzvd.CURRENT_JZVD;
        if (playingJzvd == null) {
            return;
        }
        if (playingJzvd.isAudioPlaying) {
            return;
        }

        if (playingJzvd.mediaBean == null || TextUtils.isEmpty(playingJzvd.mediaBean.getAudioUrl())) {
            CommonUtil.showToast(getContext().getString(R.string.video_audio_url_empty_tips));
            return;
        }
        setAudioPlaying(true);
        // changeUrl gets an empty key and the current position, so audio resumes where the video
        // was.
        playingJzvd.changeUrl(playingJzvd.mediaBean.getAudioUrl(), "", playingJzvd.getCurrentPositionWhenPlaying());
        playingJzvd.showAudioOnlyView();

        if (playingJzvd.screen == SCREEN_FULLSCREEN) {
            playingJzvd.clarity.setVisibility(View.GONE);
        }
        playingJzvd.ivOperationTv.setVisibility(View.GONE);
        playingJzvd.progressAudioButton();
        // The event goes to this instance's listener; copyValues gives the fullscreen copy the
        // same listener.
        if (onClickOperationListener != null) {
            onClickOperationListener.onStartAudioPlay();
        }
    }

    /**
     * Undoes playAudioOnly on the current player and does nothing unless it is in audio mode.
     */
    public void backPlayVideo() {
        CourseVideoPlayer playingJzvd = (CourseVideoPlayer)Jzvd.CURRENT_JZVD;
        if (playingJzvd == null) {
            return;
        }
        if (!playingJzvd.isAudioPlaying) {
            return;
        }
        // buildJZDataSource rebuilds the video source. For media_type "3" it would return audio
        // again, which is why progressAudioPlay shows a toast for that type and showAudioOnlyView
        // hides the resume button.
        playingJzvd.changeUrl(playingJzvd.buildJZDataSource(), playingJzvd.getCurrentPositionWhenPlaying());

        if (playingJzvd.screen == SCREEN_FULLSCREEN) {
            // In fullscreen the clarity label is shown only when the source has more than one URL.
            // With a single URL there is no choice, so it stays hidden.
            if (playingJzvd.jzDataSource.urlsMap.size() <= 1) {
                playingJzvd.clarity.setVisibility(View.GONE);
            } else {
                playingJzvd.clarity.setText(jzDataSource.getCurrentKey().toString());
                playingJzvd.clarity.setVisibility(View.VISIBLE);
            }
        }
        playingJzvd.removeAudioView();
        // The flag is cleared before the two refreshes below because both read it.
        setAudioPlaying(false);
        playingJzvd.progressTvButton();
        playingJzvd.progressAudioButton();
        if (onClickOperationListener != null) {
            onClickOperationListener.onQuitAudioPlay();
        }
    }

    public boolean isAudioPlaying() {
        // Reports the current player's flag, and false when there is no current player.
        CourseVideoPlayer playingJzvd = (CourseVideoPlayer)Jzvd.CURRENT_JZVD;
        if (playingJzvd != null) {
            return playingJzvd.isAudioPlaying;
        }
        return false;
    }

    /**
     * Sets the flag on this instance and on the current player, so they always agree on audio
     * mode.
     */
    private void setAudioPlaying(boolean audioPlaying) {
        isAudioPlaying = audioPlaying;
        if (Jzvd.CURRENT_JZVD instanceof CourseVideoPlayer) {
            ((CourseVideoPlayer)Jzvd.CURRENT_JZVD).isAudioPlaying = audioPlaying;
        }
    }

    @Override
    public void setTicks(List<TickBean> ticks) {
        super.setTicks(ticks);
        tvPlayManager.setTicks(ticks);
        initStarList(ticks);
    }

    @Override
    protected void onTickActivation(TickBean tick) {
        super.onTickActivation(tick);
        // An activated tick shows the star list and passes true to gettingStar.
        if (starListManager != null) {
            starListManager.handleStarListVisible();
            starListManager.gettingStar(true);
        }
    }

    @Override
    protected void onEnterFullscreen() {
        super.onEnterFullscreen();
        tvPlayManager.onEnterFullscreen();
    }

    @Override
    protected void onQuitFullscreen() {
        super.onQuitFullscreen();
        tvPlayManager.onQuitFullscreen();
    }

    private void progressAudioPlay() {
        // Toggles audio mode. With no audio URL it only shows a toast, and when media_type is "3"
        // there is no video to go back to.
        if (TextUtils.isEmpty(mediaBean.getAudioUrl())) {
            CommonUtil.showToast(getContext().getString(R.string.video_audio_url_empty_tips));
            return;
        }
        if (isAudioPlaying) {
            if (TextUtils.equals(mediaBean.media_type, "3")) {
                CommonUtil.showToast(getContext().getString(R.string.video_url_empty_tips));
            } else {
                backPlayVideo();
            }
        } else {
            playAudioOnly();
        }
    }

    private void progressAudioButton() {
        // Hidden without a bean or an audio URL; otherwise the selected state shows whether audio
        // is playing.
        if (mediaBean == null || TextUtils.isEmpty(mediaBean.getAudioUrl())) {
            ivOperationAudio.setVisibility(GONE);
        } else {
            ivOperationAudio.setVisibility(VISIBLE);
            ivOperationAudio.setSelected(isAudioPlaying);
        }
    }

    private void showAudioOnlyView() {
        // Any old overlay is removed first, so repeated calls from changeUiToNormal and
        // gotoScreenNormal never stack overlays.
        removeAudioView();
        // Inflated without attaching, so the parent's layout params are applied and addView below
        // attaches it once.
        View audioOnlyView = LayoutInflater.from(getContext()).inflate(R.layout.include_video_player_audio_only, textureViewContainer, false);
        TextView tvResumeVideo = audioOnlyView.findViewById(R.id.tv_video_player_audio_only_resume_video);
        if (TextUtils.equals(mediaBean.media_type, "3")) {
            tvResumeVideo.setVisibility(GONE);
        } else {
            tvResumeVideo.setVisibility(VISIBLE);
            tvResumeVideo.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                backPlayVideo();
            });
        }
        // The tips text shows only in fullscreen.
        if (screen == SCREEN_FULLSCREEN) {
            audioOnlyView.findViewById(R.id.tv_video_player_audio_only_tips).setVisibility(View.VISIBLE);
        } else {
            audioOnlyView.findViewById(R.id.tv_video_player_audio_only_tips).setVisibility(View.GONE);
        }
        textureViewContainer.addView(audioOnlyView);
    }

    private void removeAudioView() {
        // The overlay is found by the id cl_video_player_audio_only_container, and nothing is done
        // when it is absent.
        View audioOnlyView = textureViewContainer.findViewById(R.id.cl_video_player_audio_only_container);
        if (audioOnlyView != null) {
            textureViewContainer.removeView(audioOnlyView);
        }
    }

    private void initStarList(List<TickBean> ticks) {
        // A star list is built only in fullscreen.
        if (screen != SCREEN_FULLSCREEN) {
            return;
        }
        // The manager is created only once and keeps the first ticks it gets. reset clears
        // it, so the next setTicks call creates a new one.
        if (starListManager == null) {
            // The callback hides the star list again whenever the control view is not visible.
            starListManager = new CourseVideoPlayerStarListManager(this, () -> {
                if (!isControlViewVisibility()) {
                    starListManager.handleStarListInvisible();
                }
            });
            starListManager.setTicks(ticks);
        }
    }

    /**
     * Callbacks for the operation bar. onStartAudioPlay and onQuitAudioPlay fire from
     * playAudioOnly and backPlayVideo after the current player has switched mode.
     */
    public interface OnClickOperationListener extends Serializable {

        void onClickMore();

        void onClickTv();

        void onStartAudioPlay();

        void onQuitAudioPlay();
    }
}
