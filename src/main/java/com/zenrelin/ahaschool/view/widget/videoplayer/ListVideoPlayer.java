/*
 * Extends the player with a control bar for list (non-full-screen) mode, with play, volume and
 * full-screen buttons. The play and full-screen buttons forward to the inherited start and
 * full-screen buttons. The bar's play icon follows the inherited start-image updates, and the
 * volume icon's selected state mirrors whether volume is above zero. The bar is shown with the
 * non-full-screen controls and hidden with the full-screen or all-hidden states. Optional
 * listeners hear about full-screen entry and exit and volume toggles.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;

import cn.jzvd.JZUtils;

public class ListVideoPlayer extends AhaschoolVideoPlayer {

    protected ImageView ivNonFullscreenScreenButton;
    protected ImageView ivNonFullscreenVolume;

    private ViewGroup vgNonFullscreenControlContainer;
    private ImageView ivNonFullscreenPlay;

    private OnPlayScreenChangedListener onPlayScreenChangedListener;
    private OnVolumeChangeListener onVolumeChangeListener;
    /**
     * Defaults to false, so full screen keeps the orientation chosen by the superclass unless
     * setIsFullscreenPortrait(true) is called.
     */
    private boolean fullscreenPortrait;

    public ListVideoPlayer(Context context) {
        super(context);
    }

    public ListVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // These ids must exist in the inflated layout, including subclass layouts, or the
        // setOnClickListener calls throw NullPointerException.
        vgNonFullscreenControlContainer = findViewById(R.id.vg_video_player_control_view_container);
        ivNonFullscreenPlay = findViewById(R.id.iv_video_player_non_fullscreen_play);
        ivNonFullscreenPlay.setOnClickListener(this);
        ivNonFullscreenVolume = findViewById(R.id.iv_video_player_non_fullscreen_volume);
        ivNonFullscreenVolume.setOnClickListener(this);
        ivNonFullscreenScreenButton = findViewById(R.id.iv_video_player_non_fullscreen_fullscreen);
        ivNonFullscreenScreenButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_video_player_non_fullscreen_play:
                // Delegates to the inherited start button, so list-mode play goes through the same
                // handling as the main control.
                startButton.performClick();
                break;
            case R.id.iv_video_player_non_fullscreen_volume:
                startDismissControlViewTimer();
                // Toggles the volume. The icon is selected when volume is above zero (see
                // setVolumes), so a selected icon gives setVolumes(0) and an unselected one gives
                // setVolumes(1).
                setVolumes(ivNonFullscreenVolume.isSelected() ? 0 : 1);
                if (onVolumeChangeListener != null) {
                    // Read after setVolumes has updated the icon, so the listener receives the new
                    // value. For example, muting gives selected false and reports 0.
                    onVolumeChangeListener.onVolumeChange(ivNonFullscreenVolume.isSelected() ? 1 : 0);
                }
                break;
            case R.id.iv_video_player_non_fullscreen_fullscreen:
                fullscreenButton.performClick();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Whether full screen stays in portrait (true) or turns to the full-screen orientation
     * (false, the player's default).
     */
    public void setIsFullscreenPortrait(boolean fullscreenPortrait) {
        this.fullscreenPortrait = fullscreenPortrait;
    }

    @Override
    protected void onEnterFullscreen() {
        super.onEnterFullscreen();
        if (fullscreenPortrait) {
            // Runs after super.onEnterFullscreen, so this portrait request comes after anything
            // the superclass did when entering full screen.
            JZUtils.setRequestedOrientation(JZUtils.scanForActivity(getContext()), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (onPlayScreenChangedListener != null) {
            // Listener is notified after the orientation request, once the full-screen transition
            // has been applied.
            onPlayScreenChangedListener.onPlayInFullscreen();
        }
    }

    @Override
    protected void onQuitFullscreen() {
        super.onQuitFullscreen();
        if (onPlayScreenChangedListener != null) {
            onPlayScreenChangedListener.onPlayInList();
        }
    }

    @Override
    public void setVolumes(float volumes) {
        super.setVolumes(volumes);
        // Keeps the invariant that the volume icon is selected exactly when the last volume set is
        // above zero; onClick relies on it to decide the toggle direction.
        ivNonFullscreenVolume.setSelected(volumes > 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_list_video_player;
    }

    @Override
    protected void updateStartImageOnPlaying() {
        super.updateStartImageOnPlaying();
        // Mirrors the inherited start-image updates on the list play icon: pause while playing,
        // play icon on completion and in every other state.
        ivNonFullscreenPlay.setImageResource(R.drawable.video_list_pause_icon);
    }

    @Override
    protected void updateStartImageOnComplete() {
        super.updateStartImageOnComplete();
        ivNonFullscreenPlay.setImageResource(R.drawable.video_list_play_icon);
    }

    @Override
    protected void updateStartImageOnOther() {
        super.updateStartImageOnOther();
        ivNonFullscreenPlay.setImageResource(R.drawable.video_list_play_icon);
    }

    @Override
    protected void hideAllControlView() {
        super.hideAllControlView();
        // Hiding all controls also hides the list control bar.
        vgNonFullscreenControlContainer.setVisibility(GONE);
    }

    @Override
    protected boolean isControlViewVisibility() {
        // Counts as visible if either the inherited controls or the list bar is showing.
        return super.isControlViewVisibility() || vgNonFullscreenControlContainer.getVisibility() == VISIBLE;
    }

    @Override
    protected void onShowFullscreenControlView() {
        super.onShowFullscreenControlView();
        // Full-screen controls and the list bar are mutually exclusive: showing full-screen
        // controls hides the bar, and showing the non-full-screen controls shows it.
        vgNonFullscreenControlContainer.setVisibility(GONE);
    }

    @Override
    protected void onShowNonFullscreenControlView() {
        super.onShowNonFullscreenControlView();
        vgNonFullscreenControlContainer.setVisibility(VISIBLE);
    }

    /**
     * Both listeners are optional; they are null-checked before every call.
     */
    public void setOnPlayScreenChangedListener(OnPlayScreenChangedListener onPlayScreenChangedListener) {
        this.onPlayScreenChangedListener = onPlayScreenChangedListener;
    }

    public void setOnVolumeChangeListener(OnVolumeChangeListener onVolumeChangeListener) {
        this.onVolumeChangeListener = onVolumeChangeListener;
    }

    /**
     * Both methods default to no-ops, so an implementation can handle just one transition.
     */
    public interface OnPlayScreenChangedListener extends Serializable {
        default void onPlayInFullscreen() {

        }

        default void onPlayInList() {

        }
    }

    public interface OnVolumeChangeListener extends Serializable {
        void onVolumeChange(float newVolume);
    }
}
