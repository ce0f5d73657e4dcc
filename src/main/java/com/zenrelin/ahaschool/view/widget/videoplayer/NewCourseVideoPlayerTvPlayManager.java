/*
 * Mirrors a cast-to-TV session on an overlay inside the given player. The constructor looks up the
 * control views once, onTvStart shows the overlay and fills its labels from the current Jzvd
 * player, and onTvStop hides it. The remote side pushes state in through onTvPlay, onTvPause,
 * onTvPosition and onProgress, while taps, seek drags and clarity choices go back out through
 * OnTvOperationListener. Position updates and seek drags share the isTvSeekBarTracking flag. The
 * play button's tag records which icon is shown, so a tap knows whether to ask for play or pause.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.TickBean;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolTickSeekBar;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.List;

public class NewCourseVideoPlayerTvPlayManager implements View.OnClickListener, View.OnTouchListener {
    private AhaschoolVideoPlayer videoPlayer;
    private FrameLayout flTvControlPanelContainer;
    private FrameLayout flTvControlBackContainer;
    private FrameLayout flTvControlContainer;
    private ImageView ivTvControlOperationMore;
    private ImageView ivTvControlPlay;
    private ImageView ivTvControlBack;
    private TextView tvTvControlCurrent;
    private SeekBar sbTvControlProgress;
    private TextView tvTvControlTotal;
    private TextView tvTvControlDeviceName;
    private TextView tvTvControlClarity;
    private TextView tvTvControlDisconnect;
    private LinearLayout llTvControlOperationContainer;
    /**
     * True from onTvStart (when a current player exists) until onTvStop; onClickClarityItem
     * forwards a new URL only while it is set.
     */
    private boolean isTvPlaying;
    /**
     * Set while the user drags the seek bar; onTvPosition skips its updates meanwhile so incoming
     * positions don't move the thumb under the finger.
     */
    private boolean isTvSeekBarTracking;
    /**
     * Pending task that hides the panel 3000 ms after it was shown; it is kept so the next touch
     * can cancel it.
     */
    private Runnable panelControlDissmionRunable;
    private OnTvOperationListener onTvOperationListener;

    /**
     * Callbacks through which the overlay's controls ask the host to drive the TV. Every call site
     * checks for a null listener first, so with none set, taps only change local views.
     */
    public interface OnTvOperationListener extends Serializable {
        void onChangeClarityUrl(final String url);

        void onClickOperationMore();

        void onClickTvPlay();

        void onClickTvPause();

        void onTvSeekTo(final int progress);

        void onClickTvStop();
    }

    /**
     * The player must already contain the overlay views, because init looks them up and wires
     * listeners straight away.
     */
    public NewCourseVideoPlayerTvPlayManager(final AhaschoolVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
        init();
    }

    public void setOnTvOperationListener(OnTvOperationListener onTvOperationListener) {
        this.onTvOperationListener = onTvOperationListener;
    }

    public boolean isTvPlaying() {
        return isTvPlaying;
    }

    /**
     * Copies time, progress, total and clarity label from the global current Jzvd player rather
     * than the field. With no current player it returns before setting isTvPlaying and leaves the
     * overlay as it was.
     */
    public void onTvStart(final String deviceName) {
        Jzvd jzvd = Jzvd.CURRENT_JZVD;
        if (jzvd == null) {
            return;
        }
        isTvPlaying = true;
        flTvControlContainer.setVisibility(View.VISIBLE);
        tvTvControlDeviceName.setText(deviceName);
        tvTvControlCurrent.setText(JZUtils.stringForTime(jzvd.getCurrentPositionWhenPlaying()));
        sbTvControlProgress.setProgress(jzvd.progressBar.getProgress());
        tvTvControlTotal.setText(JZUtils.stringForTime(jzvd.getDuration()));
        tvTvControlClarity.setText((String) jzvd.jzDataSource.getCurrentKey());
    }

    /**
     * The tag is set together with the icon, so onClick can read which one is showing.
     */
    public void onTvPlay() {
        ivTvControlPlay.setImageResource(R.drawable.new_course_video_pause_icon);
        ivTvControlPlay.setTag(R.drawable.new_course_video_pause_icon);
    }

    /**
     * Only hides the overlay; labels and seek bar keep their last values until the next onTvStart.
     */
    public void onTvStop() {
        isTvPlaying = false;
        flTvControlContainer.setVisibility(View.GONE);
    }

    public void onTvPause() {
        ivTvControlPlay.setImageResource(R.drawable.new_course_video_play_icon);
        ivTvControlPlay.setTag(R.drawable.new_course_video_play_icon);
    }

    /**
     * Reads the duration from VideoController's current player, not the field. It updates the
     * current-time label and the seek bar, then passes the same values to that player's
     * handleProgress so its own views follow the TV.
     */
    public void onTvPosition(long currentPosition) {
        AhaschoolVideoPlayer videoPlayer = VideoController.getCurrentVideoPlayer();
        if (videoPlayer == null || isTvSeekBarTracking) {
            return;
        }
        long duration = videoPlayer.getDuration();
        // A percentage from 0 to 100, computed by multiplying before dividing: 30000 of 120000
        // gives 100*30000/120000 = 25. A zero duration is replaced by 1, so the division cannot
        // throw.
        int progress = (int) (100 * currentPosition / (duration == 0 ? 1 : duration));
        tvTvControlCurrent.setText(JZUtils.stringForTime(currentPosition));
        sbTvControlProgress.setProgress(progress);
        videoPlayer.handleProgress(progress, currentPosition, duration);
    }

    /**
     * Runs after the player's clarity picker has changed the selection. The label takes the
     * player's current key, and while casting the new current URL goes to the listener so the TV
     * switches too.
     */
    public void onClickClarityItem(int clarityIndex) {
        AhaschoolVideoPlayer videoPlayer = VideoController.getCurrentVideoPlayer();
        if (videoPlayer == null) {
            return;
        }
        tvTvControlClarity.setText((String) videoPlayer.jzDataSource.getCurrentKey());
        if (isTvPlaying && onTvOperationListener != null) {
            onTvOperationListener.onChangeClarityUrl((String) videoPlayer.jzDataSource.getCurrentUrl());
        }
    }

    /**
     * Only the total is taken from these values; the current time and seek position come from
     * onTvPosition.
     */
    public void onProgress(int progress, long position, long duration) {
        tvTvControlTotal.setText(JZUtils.stringForTime(duration));
    }

    /**
     * The layout's seek bar must be an AhaschoolTickSeekBar, or this cast throws
     * ClassCastException.
     */
    public void setTicks(List<TickBean> ticks) {
        ((AhaschoolTickSeekBar)sbTvControlProgress).setTicks(ticks);
    }

    /**
     * Needs the same seek bar type as setTicks.
     */
    public void setTickDisplayMode(String tickDisplayMode) {
        ((AhaschoolTickSeekBar)sbTvControlProgress).setTickDisplayMode(tickDisplayMode);
    }

    public void hideOperationMoreIcon() {
        if (ivTvControlOperationMore != null) {
            ivTvControlOperationMore.setVisibility(View.GONE);
        }
    }

    /**
     * Clarity and back taps are passed to the player's own controls so their existing handling
     * runs; the other buttons go to the listener. Every click, matched or not, is then reported to
     * both analytics helpers.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_video_player_tv_play_control_clarity:
                videoPlayer.clarity.performClick();
                break;
            case R.id.iv_video_player_tv_play_control_back:
                videoPlayer.backButton.performClick();
                break;
            case R.id.iv_video_player_tv_play_control_operation_more:
                if (onTvOperationListener != null) {
                    onTvOperationListener.onClickOperationMore();
                }
                break;
            case R.id.iv_video_player_tv_play_control_play:
                if (onTvOperationListener != null) {
                    // The tag holds the drawable id set with the icon. The play icon means the TV
                    // is paused, so the tap asks to play; any other icon asks to pause.
                    if ((int) ivTvControlPlay.getTag() == R.drawable.new_course_video_play_icon) {
                        onTvOperationListener.onClickTvPlay();
                    } else {
                        onTvOperationListener.onClickTvPause();
                    }
                }
                break;
            case R.id.tv_video_player_tv_play_control_disconnect:
                if (onTvOperationListener != null) {
                    onTvOperationListener.onClickTvStop();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * Tapping the overlay toggles the control panel. ACTION_DOWN cancels any pending auto-hide,
     * and ACTION_UP either hides a visible panel or shows it and schedules a hide after 3000 ms.
     * Nothing happens while the panel has no Handler, that is, while it is not attached to a
     * window. Returning false leaves the event unconsumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.fl_video_player_tv_play_control_container && flTvControlPanelContainer.getHandler() != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    flTvControlPanelContainer.getHandler().removeCallbacks(panelControlDissmionRunable);
                    break;
                case MotionEvent.ACTION_UP:
                    if (flTvControlPanelContainer.getVisibility() == View.VISIBLE) {
                        flTvControlPanelContainer.setVisibility(View.GONE);
                    } else {
                        flTvControlPanelContainer.setVisibility(View.VISIBLE);
                        // A new runnable is stored each time, so the next ACTION_DOWN cancels
                        // exactly this scheduled hide.
                        panelControlDissmionRunable = () -> flTvControlPanelContainer.setVisibility(View.GONE);
                        flTvControlPanelContainer.getHandler().postDelayed(panelControlDissmionRunable, 3000);
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Finds every control under the overlay container and registers this object as click and touch
     * listener. The seek bar gets an anonymous listener that handles the drag state.
     */
    private void init() {
        flTvControlContainer = videoPlayer.findViewById(R.id.fl_video_player_tv_play_control_container);
        flTvControlContainer.setOnTouchListener(this);
        flTvControlPanelContainer = flTvControlContainer.findViewById(R.id.fl_video_player_tv_play_control_panel_container);
        flTvControlBackContainer = flTvControlContainer.findViewById(R.id.fl_video_player_tv_play_control_back_container);
        ivTvControlBack = flTvControlContainer.findViewById(R.id.iv_video_player_tv_play_control_back);
        ivTvControlBack.setOnClickListener(this);
        ivTvControlPlay = flTvControlContainer.findViewById(R.id.iv_video_player_tv_play_control_play);
        ivTvControlPlay.setOnClickListener(this);
        tvTvControlCurrent = flTvControlContainer.findViewById(R.id.tv_video_player_tv_play_control_current);
        sbTvControlProgress = flTvControlContainer.findViewById(R.id.sb_video_player_tv_play_control_seek);
        tvTvControlTotal = flTvControlContainer.findViewById(R.id.tv_video_player_tv_play_control_total);
        tvTvControlDeviceName = flTvControlContainer.findViewById(R.id.tv_video_player_tv_play_control_device_name);
        tvTvControlClarity = flTvControlContainer.findViewById(R.id.tv_video_player_tv_play_control_clarity);
        tvTvControlClarity.setOnClickListener(this);
        tvTvControlDisconnect = flTvControlContainer.findViewById(R.id.tv_video_player_tv_play_control_disconnect);
        tvTvControlDisconnect.setOnClickListener(this);
        ivTvControlOperationMore = flTvControlContainer.findViewById(R.id.iv_video_player_tv_play_control_operation_more);
        ivTvControlOperationMore.setOnClickListener(this);
        llTvControlOperationContainer = flTvControlContainer.findViewById(R.id.ll_video_player_tv_play_control_operation_container);
        sbTvControlProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Shows the time under the thumb while dragging: progress 25 with a duration
                    // of 120000 gives 30000. Progress set from code is ignored here.
                    tvTvControlCurrent.setText(JZUtils.stringForTime(progress * videoPlayer.getDuration() / 100));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTvSeekBarTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the final thumb position, as a percentage from 0 to 100, is sent on
                // release. Tracking is cleared after the callback so position updates resume.
                if (onTvOperationListener != null) {
                    onTvOperationListener.onTvSeekTo(seekBar.getProgress());
                }
                isTvSeekBarTracking = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                ThinkingDataAutoTrackHelper.trackViewOnClick(seekBar, "");
            }
        });
        // Starts with the pause icon and tag, so the first tap on the button asks for a pause.
        ivTvControlPlay.setImageResource(R.drawable.new_course_video_pause_icon);
        ivTvControlPlay.setTag(R.drawable.new_course_video_pause_icon);
    }

}
