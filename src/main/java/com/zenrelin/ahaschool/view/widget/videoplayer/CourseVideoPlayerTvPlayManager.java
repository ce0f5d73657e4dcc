/*
 * Drives the overlay shown over a course video player while its video is cast to a TV. Callers
 * report TV events through the onTv methods, which fill the overlay from the current Jzvd player.
 * Taps on the overlay become calls on an OnTvOperationListener, or are forwarded as clicks to the
 * player's own back, fullscreen and clarity buttons. The constructor looks up every overlay view
 * once from the given player, so that player's layout must already contain them. The play button's
 * tag holds the drawable id it shows, and that tag, not isTvPlaying, decides whether a tap asks
 * for play or pause.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.TickBean;

import java.io.Serializable;
import java.util.List;

public class CourseVideoPlayerTvPlayManager implements View.OnClickListener, View.OnTouchListener{

    private final CourseVideoPlayer courseVideoPlayer;
    private FrameLayout flTvControlContainer, flTvControlPanelContainer, flTvControlBackContainer;
    private ImageView ivTvControlBack, ivTvControlPlay, ivTvControlFullscreen;
    private TextView tvTvControlDeviceName, tvTvControlCurrent, tvTvControlTotal, tvTvControlClarity, tvTvControlDisconnect;
    private SeekBar sbTvControlProgress;
    /**
     * Set by onTvStart and cleared by onTvStop; onClickClarityItem forwards a new URL only while
     * it is true.
     */
    private boolean isTvPlaying;
    private CourseVideoPlayerTvPlayManager.OnTvOperationListener onTvOperationListener;
    /**
     * True from the start to the end of a user drag on the seek bar; while it is set, onTvPosition
     * drops position reports so they do not pull the thumb away from the finger.
     */
    private boolean isTvSeekBarTracking;
    /**
     * Kept in a field so that an ACTION_DOWN can cancel the pending auto-hide posted on an earlier
     * ACTION_UP.
     */
    private Runnable panelControlDissmionRunable;


    public CourseVideoPlayerTvPlayManager(CourseVideoPlayer courseVideoPlayer) {
        this.courseVideoPlayer = courseVideoPlayer;
        init();
    }

    /**
     * Moves the overlay state of another manager onto this one: listener, casting flag, play icon
     * and tag, labels, seek progress and container visibility. The int cast of the other tag works
     * because init always sets it. The tracking flag and any pending hide runnable are not carried
     * over.
     */
    public void copyValues(CourseVideoPlayerTvPlayManager manager){
        onTvOperationListener = manager.onTvOperationListener;
        isTvPlaying = manager.isTvPlaying;
        ivTvControlPlay.setTag(manager.ivTvControlPlay.getTag());
        ivTvControlPlay.setImageResource((int)manager.ivTvControlPlay.getTag());
        tvTvControlDeviceName.setText(manager.tvTvControlDeviceName.getText().toString());
        tvTvControlClarity.setText(manager.tvTvControlClarity.getText().toString());
        tvTvControlCurrent.setText(manager.tvTvControlCurrent.getText().toString());
        tvTvControlTotal.setText(manager.tvTvControlTotal.getText().toString());
        sbTvControlProgress.setProgress(manager.sbTvControlProgress.getProgress());
        flTvControlContainer.setVisibility(manager.flTvControlContainer.getVisibility());
    }

    public void setOnTvOperationListener(OnTvOperationListener onTvOperationListener) {
        this.onTvOperationListener = onTvOperationListener;
    }

    public void setFullScreenRes(int fullscreenResId){
        ivTvControlFullscreen.setImageResource(fullscreenResId);
    }

    /**
     * Only the top padding is set; the left, right and bottom padding become zero.
     */
    public void setTopPadding(int topPadding){
        flTvControlBackContainer.setPadding(0, topPadding, 0, 0);
    }

    public boolean isTvPlaying(){
        return isTvPlaying;
    }

    /**
     * Reads Jzvd.CURRENT_JZVD, so a current player must exist. The TV bar starts from the player's
     * own progress bar and time, and the clarity label comes from the data source's current key.
     * The play icon is left as it was.
     */
    public void onTvStart(String tvDeviceName){
        Jzvd jzvd = Jzvd.CURRENT_JZVD;
        isTvPlaying = true;
        flTvControlContainer.setVisibility(View.VISIBLE);
        tvTvControlDeviceName.setText(tvDeviceName);
        tvTvControlCurrent.setText(JZUtils.stringForTime(jzvd.getCurrentPositionWhenPlaying()));
        sbTvControlProgress.setProgress(jzvd.progressBar.getProgress());
        tvTvControlTotal.setText(JZUtils.stringForTime(jzvd.getDuration()));
        tvTvControlClarity.setText((String)jzvd.jzDataSource.getCurrentKey());
    }

    public void onTvPlay(){
        // The icon and the tag are set together because onClick decides play or pause from the
        // tag.
        ivTvControlPlay.setImageResource(R.drawable.video_pause_icon);
        ivTvControlPlay.setTag(R.drawable.video_pause_icon);
    }

    public void onTvStop(){
        isTvPlaying = false;
        flTvControlContainer.setVisibility(View.GONE);
    }

    public void onTvPause(){
        ivTvControlPlay.setImageResource(R.drawable.video_play_icon);
        ivTvControlPlay.setTag(R.drawable.video_play_icon);
    }

    /**
     * Converts a TV position into a percentage for the bar and passes both values to the current
     * player's progressTicks; nothing happens while the user is dragging.
     */
    public void onTvPosition(long position){
        AhaschoolVideoPlayer jzvd = (AhaschoolVideoPlayer) Jzvd.CURRENT_JZVD;
        if (!isTvSeekBarTracking){
            long duration = jzvd.getDuration();
            // Progress is a percentage: position 30000 with duration 120000 gives 30. A duration
            // of 0 is replaced by 1 to avoid dividing by zero.
            int progress = (int) (position * 100 /  (duration == 0 ? 1 : duration));
            tvTvControlCurrent.setText(JZUtils.stringForTime(position));
            sbTvControlProgress.setProgress(progress);
            jzvd.progressTicks(progress, position);
        }
    }

    public void onClickClarityItem(int currentClarityIndex){
        // The label is taken from the data source's current key rather than from the index
        // argument.
        tvTvControlClarity.setText((String)Jzvd.CURRENT_JZVD.jzDataSource.getCurrentKey());
        if (isTvPlaying && null != onTvOperationListener){
            onTvOperationListener.onChangeClarityUrl((String)Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl());
        }
    }

    public void onProgress(int progress, long seekProgress, long duration){
        // Only the total time label is refreshed here; the current time and the bar follow
        // onTvPosition.
        tvTvControlTotal.setText(JZUtils.stringForTime(duration));
    }

    /**
     * The cast requires the seek bar in the layout to be an AhaschoolTickSeekBar; the same holds
     * for the two fullscreen methods below.
     */
    public void setTicks(List<TickBean> ticks) {
        ((AhaschoolTickSeekBar) sbTvControlProgress).setTicks(ticks);
    }

    public void onEnterFullscreen() {
        ((AhaschoolTickSeekBar) sbTvControlProgress).setFullscreen(true);
    }

    public void onQuitFullscreen() {
        ((AhaschoolTickSeekBar) sbTvControlProgress).setFullscreen(false);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.iv_video_player_tv_play_control_back:
                // Back, fullscreen and clarity taps click the player's own buttons, so the same
                // handling runs as without a TV.
                courseVideoPlayer.backButton.performClick();
                break;
            case R.id.iv_video_player_tv_play_control_play:
                if (null != onTvOperationListener){
                    // A shown play icon means the TV is paused, so the tap asks for play. The icon
                    // itself changes only when onTvPlay or onTvPause is called.
                    if ((int) ivTvControlPlay.getTag() == R.drawable.video_play_icon){
                        onTvOperationListener.onClickTvPlay();
                    } else {
                        onTvOperationListener.onClickTvPause();
                    }
                }
                break;
            case R.id.iv_video_player_tv_play_control_fullscreen:
                courseVideoPlayer.fullscreenButton.performClick();
                break;
            case R.id.tv_video_player_tv_play_control_clarity:
                courseVideoPlayer.clarity.performClick();
                break;
            case R.id.tv_video_player_tv_play_control_disconnect:
                if (null != onTvOperationListener){
                    onTvOperationListener.onClickTvStop();
                }
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only touches on the overlay container toggle the control panel. A null handler means the
        // panel is not attached, and the event is then ignored.
        if (v.getId() == R.id.fl_video_player_tv_play_control_container){
            if (null != flTvControlPanelContainer.getHandler()) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Cancels a pending auto-hide so the panel does not vanish during a new
                        // touch.
                        flTvControlPanelContainer.getHandler().removeCallbacks(panelControlDissmionRunable);
                        break;
                    case MotionEvent.ACTION_UP:
                        // On release, a shown panel is hidden right away. A hidden panel is shown
                        // and scheduled to hide again after 3000 ms.
                        if (flTvControlPanelContainer.getVisibility() == View.VISIBLE) {
                            flTvControlPanelContainer.setVisibility(View.GONE);
                        } else {
                            flTvControlPanelContainer.setVisibility(View.VISIBLE);
                            panelControlDissmionRunable = () -> flTvControlPanelContainer.setVisibility(View.GONE);
                            flTvControlPanelContainer.getHandler().postDelayed(panelControlDissmionRunable, 3000);
                        }
                        break;
                }
            }
        }
        // Returning false leaves the event to the view's own touch handling.
        return false;
    }

    /**
     * Sets every view field and listener, so it must run before any other method; the constructor
     * calls it.
     */
    private void init() {
        flTvControlContainer = courseVideoPlayer.findViewById(R.id.fl_video_player_tv_play_control_container);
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
        ivTvControlFullscreen = flTvControlContainer.findViewById(R.id.iv_video_player_tv_play_control_fullscreen);
        ivTvControlFullscreen.setOnClickListener(this);
        tvTvControlDeviceName = flTvControlContainer.findViewById(R.id.tv_video_player_tv_play_control_device_name);
        tvTvControlClarity = flTvControlContainer.findViewById(R.id.tv_video_player_tv_play_control_clarity);
        tvTvControlClarity.setOnClickListener(this);
        tvTvControlDisconnect = flTvControlContainer.findViewById(R.id.tv_video_player_tv_play_control_disconnect);
        tvTvControlDisconnect.setOnClickListener(this);
        sbTvControlProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Shows the time under the dragged thumb: progress 25 with a duration of
                    // 200000 ms shows 50000 ms. The duration comes from courseVideoPlayer, not
                    // from CURRENT_JZVD.
                    tvTvControlCurrent.setText(JZUtils.stringForTime(progress * courseVideoPlayer.getDuration() / 100));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTvSeekBarTracking = true;
            }

            @Override
            @Instrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                VdsAgent.onStopTrackingTouch(this, seekBar);
                if (null != onTvOperationListener){
                    // The listener receives the bar's percentage, not a time in milliseconds.
                    onTvOperationListener.onTvSeekTo(seekBar.getProgress());
                }
                // Cleared only after the listener call, so position reports are still ignored
                // while the seek is requested.
                isTvSeekBarTracking = false;
            }
        });
        // The overlay starts with the pause icon, so the first tap on it asks the TV to pause.
        ivTvControlPlay.setImageResource(R.drawable.video_pause_icon);
        ivTvControlPlay.setTag(R.drawable.video_pause_icon);
    }



    /**
     * Serializable, like the other player listeners, so it can be held by objects that are
     * serialized.
     */
    public interface OnTvOperationListener extends Serializable {

        void onClickTvPlay();

        void onClickTvPause();

        void onClickTvStop();

        void onTvSeekTo(int progress);

        void onChangeClarityUrl(String clarityUrl);
    }
}
