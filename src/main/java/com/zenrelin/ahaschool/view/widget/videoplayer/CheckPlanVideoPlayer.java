/*
 * Video player that blocks seeking until the clip is marked as watched. setWatched swaps between
 * the normal progress container and a time-only container whose labels mirror the base time views
 * through text watchers. While unwatched, the seek preview dialog is suppressed and a drag ends
 * without a position change. startFullScreen and clearFloatScreen attach the player to, and detach
 * it from, the activity window's decor view.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.videoplayer.NormalVideoPlayer;

public class CheckPlanVideoPlayer extends NormalVideoPlayer {
    /**
     * Set to false at the end of init; gates both the seek dialog and the position change on
     * touch-up.
     */
    private boolean isWatched;
    private LinearLayout llProgressContainer, llNotWatchedProgressContainer;
    private TextView tvNotWatchedCurrentTime, tvNotWatchedTotalTime;

    public CheckPlanVideoPlayer(Context context) {
        super(context);
    }

    public CheckPlanVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        llProgressContainer = findViewById(R.id.ll_check_plan_video_player_progress_container);
        llNotWatchedProgressContainer = findViewById(R.id.ll_check_plan_video_player_not_watched_progress_container);
        tvNotWatchedCurrentTime = findViewById(R.id.tv_check_plan_video_player_not_watched_current_time);
        tvNotWatchedTotalTime = findViewById(R.id.tv_check_plan_video_player_not_watched_total_time);
        // Copies every change of the base time text into the unwatched label, so both containers
        // show the same time whichever one is visible.
        currentTimeTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvNotWatchedCurrentTime.setText(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        totalTimeTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvNotWatchedTotalTime.setText(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts unwatched, so seeking is blocked until a caller sets it otherwise.
        setWatched(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_check_plan_video_player;
    }

    public void startFullScreen(final boolean autoStart) {
        // Status bar, orientation and system UI are changed before the view is attached; if a
        // later step throws, these changes remain.
        JZUtils.hideStatusBar(getContext());
        JZUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);
        JZUtils.hideSystemUI(getContext());
        ViewGroup vp = (ViewGroup) JZUtils.scanForActivity(getContext()).getWindow().getDecorView();
        try {
            // The player is added full size to the decor view, above the activity content, then
            // set up in fullscreen mode with the media's video URL and registered as the current
            // player before optionally starting.
            vp.addView(this, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            setUp(new JZDataSource(getMediaBean().video_url, ""), SCREEN_FULLSCREEN);
            setCurrentJzvd(this);
            if (autoStart) {
                startVideo();
            }
        } catch (Exception e) {
            // Any exception here, such as a null media bean or the view already having a parent,
            // is printed and swallowed.
            e.printStackTrace();
        }
    }

    public void setWatched(boolean isWatched) {
        this.isWatched = isWatched;
        if (isWatched) {
            llProgressContainer.setVisibility(VISIBLE);
            llNotWatchedProgressContainer.setVisibility(GONE);
        } else {
            llProgressContainer.setVisibility(GONE);
            llNotWatchedProgressContainer.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        if (!isWatched) {
            return;
        }
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Clearing mChangePosition on finger lift makes the base handler treat a horizontal
            // drag as no position change.
            if (!isWatched) {
                mChangePosition = false;
            }
        }
        return super.onTouch(v, event);
    }

    @Override
    public void clearFloatScreen() {
        // Undoes startFullScreen: detach from the decor view first, then release the media, clear
        // the global current player and run the base fullscreen exit.
        ViewGroup vp = (ViewGroup) JZUtils.scanForActivity(getContext()).getWindow().getDecorView();
        vp.removeView(this);
        if (mediaInterface != null) {
            mediaInterface.release();
        }
        CURRENT_JZVD = null;
        super.onQuitFullscreen();
    }

    @Override
    protected void onBackClick() {
        // Runs the base back handling first, then notifies the optional listener.
        backPress();
        if (onBackClickListener != null) {
            onBackClickListener.onBackClick();
        }
    }
}
