/*
 * Short-video player that switches itself to fullscreen after five seconds of playback in the
 * normal screen. Playing arms a java.util.Timer; pausing, entering fullscreen or switching media
 * disarms it, and leaving fullscreen re-arms it. The timer task posts back to the UI thread and
 * only goes fullscreen if playback is still running. The class also swaps play and pause icons,
 * keeps the bottom bar out of fullscreen, and refreshes the fullscreen title whenever the data
 * source is set or changed.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Timer;
import java.util.TimerTask;

public class BaseShortVideoPlayer extends AhaschoolVideoPlayer {
    /**
     * Timer and task are both null when no automatic entry is pending; each arm creates fresh ones
     * because a cancelled Timer cannot schedule again.
     */
    private Timer autoFullScreenTimer;
    private AutoFullScreenTimerTask autoFullScreenTimerTask;
    protected View vClickEnterFullscreen;
    protected TextView tvFullScreenTitle;

    public BaseShortVideoPlayer(Context context) {
        super(context);
    }

    public BaseShortVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Leaving fullscreen returns to landscape, the app's orientation (the value SCREEN_NORMAL had here).
        NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        vClickEnterFullscreen = findViewById(R.id.view_click_enter_fullscreen);
        vClickEnterFullscreen.setOnClickListener(this);
        tvFullScreenTitle = findViewById(R.id.tv_short_list_video_fullscreen_tile);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_base_short_video_player;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The overlay view is a second fullscreen trigger that replays a click on the base
        // fullscreen button; the analytics call below records every click either way.
        if (v.getId() == R.id.view_click_enter_fullscreen) {
            fullscreenButton.performClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        fillVideoInfo();
    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        super.changeUrl(jzDataSource, seekToInAdvance);
        fillVideoInfo();
        // Switching URL also clears the previous clip's progress and time labels.
        resetProgressAndTime();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        cancelAutoFullScreenTimer();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // The countdown is only armed from the normal screen, since in fullscreen there is nothing
        // left for it to do.
        if (screen == SCREEN_NORMAL) {
            startAutoFullScreenTimer();
        }
    }

    @Override
    protected boolean isStartProtectMode() {
        return true;
    }

    @Override
    protected void updateStartImageOnComplete() {
        super.updateStartImageOnComplete();
        ivPlay.setImageResource(R.drawable.short_video_play_new_play);
    }

    @Override
    protected void updateStartImageOnOther() {
        super.updateStartImageOnOther();
        ivPlay.setImageResource(R.drawable.short_video_play_new_play);
    }

    @Override
    protected void updateStartImageOnPlaying() {
        super.updateStartImageOnPlaying();
        ivPlay.setImageResource(R.drawable.short_video_play_new_pause);
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        updateStartImage();
        // The bottom bar stays hidden in fullscreen even in the clear playing UI and stays visible
        // outside it, matching the control-view overrides below.
        if (screen == SCREEN_FULLSCREEN) {
            bottomContainer.setVisibility(GONE);
        } else {
            bottomContainer.setVisibility(VISIBLE);
        }
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        if (screen == SCREEN_FULLSCREEN) {
            bottomContainer.setVisibility(GONE);
        } else {
            bottomContainer.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onShowFullscreenControlView() {
        super.onShowFullscreenControlView();
        topContainer.setVisibility(VISIBLE);
        bottomContainer.setVisibility(GONE);
    }

    @Override
    protected void onShowNonFullscreenControlView() {
        super.onShowNonFullscreenControlView();
        topContainer.setVisibility(GONE);
        bottomContainer.setVisibility(VISIBLE);
    }

    @Override
    protected void onQuitFullscreen() {
        // Re-arms the countdown on leaving fullscreen; it only schedules while the state is
        // playing, so a manual exit during playback can be followed by another automatic entry
        // five seconds later.
        startAutoFullScreenTimer();
        super.onQuitFullscreen();
        JZUtils.hideStatusBar(getContext());
    }

    @Override
    protected void onEnterFullscreen() {
        super.onEnterFullscreen();
        // Already fullscreen, so any pending automatic entry is dropped.
        cancelAutoFullScreenTimer();
    }

    @Override
    protected boolean isRecordProtectTime() {
        return VideoController.isFullScreen();
    }

    @Override
    public void changeToNewMedia(MediaBean media) {
        super.changeToNewMedia(media);
        // The cover is only loaded for a non-empty URL, so an empty one keeps the current
        // thumbnail; cancelling afterwards stops the old clip's countdown from firing for the new
        // media.
        if (!TextUtils.isEmpty(media.cover_url)) {
            PictureLoadManager.loadPicture(new AhaschoolHost(getContext()), media.cover_url, "1",
                    thumbImageView);
        }
        cancelAutoFullScreenTimer();
    }

    public void cancelAutoFullScreenTimer() {
        if (autoFullScreenTimer != null) {
            autoFullScreenTimer.cancel();
            autoFullScreenTimer = null;
        }
        if (autoFullScreenTimerTask != null) {
            autoFullScreenTimerTask.cancel();
            autoFullScreenTimerTask = null;
        }
    }

    public void startAutoFullScreenTimer() {
        // Cancelling first keeps at most one pending task, so repeated playing callbacks restart
        // the five-second countdown instead of stacking.
        cancelAutoFullScreenTimer();
        if (state == AhaschoolVideoPlayer.STATE_PLAYING) {
            autoFullScreenTimer = new Timer();
            autoFullScreenTimerTask = new AutoFullScreenTimerTask();
            // Fires once after 5000 ms on the Timer's own background thread, not the UI thread.
            autoFullScreenTimer.schedule(autoFullScreenTimerTask, 5000);
        }
    }

    protected void fillVideoInfo() {
        if (mediaBean == null) {
            return;
        }
        tvFullScreenTitle.setText(mediaBean.title);
    }

    private void autoFullScreen() {
        // Posting moves the work to the view's UI thread, and the state is checked there because
        // playback may have paused or ended during the wait.
        post(() -> {
            if (state == AhaschoolVideoPlayer.STATE_PLAYING && screen != FULLSCREEN_ORIENTATION) {
                gotoScreenFullscreen();
            }
        });
    }

    private class AutoFullScreenTimerTask extends TimerTask {
        @Override
        public void run() {
            autoFullScreen();
        }
    }
}
