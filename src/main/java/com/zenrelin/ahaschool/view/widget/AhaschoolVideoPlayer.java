/*
 * A video player view built on the Jzvd player. It swaps in its own layout with three control
 * overlays: an initial one shown before playback, and list and fullscreen ones chosen by
 * currentScreen. The changeUiTo* overrides switch these overlays, and three play buttons are kept
 * showing the same icon. Playback in the list starts at the volume held in listVolume, which is
 * muted until the volume button is pressed. Fullscreen works by creating a second instance of the
 * same class with reflection, moving the shared texture view into it, and registering it as the
 * second floor in JzvdMgr. The static backPress later unwinds that copy.
 */
package com.zenrelin.ahaschool.view.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.Constructor;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;
import cn.jzvd.JzvdStd;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.VideoBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.basic.widget.videoplayer.ExoPlayer;

public class AhaschoolVideoPlayer extends JzvdStd {

    /**
     * Called from changeUiToPreparing, only when a listener was passed to setUp.
     */
    public interface OnEventAnalyticsListener {
        void onPlayEvent();
    }

    /**
     * The init overlay shows in the normal state. progressControlContainerShow picks the list or
     * fullscreen overlay from currentScreen.
     */
    private FrameLayout flInitControlContainer, flListControlContainer, flFullscreenControlContainer;
    private ImageView ivPlayInFullscreen, ivPlayInList, ivVolume;
    private OnEventAnalyticsListener onEventAnalyticsListener;

    /**
     * Volume used while playing in the list. The volume button flips it between 0 (muted) and 1,
     * and onPrepared and playOnThisJzvd apply it again. A fullscreen copy is a new instance, so it
     * starts again at 0.
     */
    private float listVolume = 0;

    public AhaschoolVideoPlayer(Context context) {
        super(context);
    }

    public AhaschoolVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns true when it handled the back press, so the caller should not act on it. If the last
     * fullscreen switch happened less than 300 ms ago, it returns false. For example, a press 200
     * ms after a toggle gives 200 < 300, so it returns false.
     */
    public static boolean backPress(AppCompatActivity activity) {
        if ((System.currentTimeMillis() - Jzvd.CLICK_QUIT_FULLSCREEN_TIME) < 300L)
            return false;
        if (JzvdMgr.getSecondFloor() != null) {
            Jzvd.CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();

            // Checks whether the first floor's source still holds the URL now playing. If it does,
            // playback can go back to the original view. If not, the library's own quit is used.
            if (JzvdMgr.getFirstFloor().jzDataSource.containsTheUrl(JZMediaManager.getDataSource().getCurrentUrl())) {
                Jzvd currentJzvd = JzvdMgr.getSecondFloor();
                // screen 2: fullscreen; event 8: quit fullscreen, event 10: quit tiny window
                currentJzvd.onEvent(currentJzvd.currentScreen == 2 ? 8 : 10);
                // From a landscape copy, toggling again creates a new fullscreen copy in normal
                // orientation, because startWindowFullscreenToggle only picks landscape when the
                // screen is not landscape. From a portrait copy, playback goes back to the list
                // view.
                if (isFullscreenLandscapeOrientation(activity)) {
                    ((AhaschoolVideoPlayer) JzvdMgr.getSecondFloor()).startWindowFullscreenToggle();
                } else {
                    JzvdMgr.getFirstFloor().playOnThisJzvd();
                }
            } else {
                Jzvd.quitFullscreenOrTinyWindow();
            }

            return true;
        } else if (JzvdMgr.getFirstFloor() != null && (JzvdMgr.getFirstFloor().currentScreen == 2
                || JzvdMgr.getFirstFloor().currentScreen == 3)) {
            Jzvd.CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
            Jzvd.quitFullscreenOrTinyWindow();
            return true;
        }
        return false;
    }

    private static boolean isFullscreenLandscapeOrientation(AppCompatActivity activity) {
        // Compares the requested orientation, not the one the device is actually showing.
        return activity.getRequestedOrientation() == FULLSCREEN_ORIENTATION;
    }

    @Override
    public int getLayoutId() {
        // init looks up its overlays and buttons by id in this layout, so those ids must exist
        // here.
        return R.layout.view_video_player;
    }

    /**
     * Left empty so the base class cannot resize the start button in this layout.
     */
    @Override
    public void changeStartButtonSize(int size) {
    }

    @Override
    public void init(Context context) {
        // Must run before the lookups below, because textureViewContainer, fullscreenButton and
        // backButton used here come from the base class.
        super.init(context);
        initMediaInterface();
        flInitControlContainer = findViewById(R.id.fl_video_player_init_control_container);
        flListControlContainer = findViewById(R.id.fl_video_player_list_control_container);
        flFullscreenControlContainer = findViewById(R.id.fl_video_player_fullscreen_control_container);

        ivPlayInFullscreen = findViewById(R.id.iv_video_player_play_in_fullscreen);
        ivPlayInFullscreen.setOnClickListener(this);
        ivPlayInList = findViewById(R.id.iv_video_player_play_in_list);
        ivPlayInList.setOnClickListener(this);
        ivVolume = findViewById(R.id.iv_video_player_volume);
        ivVolume.setOnClickListener(this);
        findViewById(R.id.iv_video_player_fullscreen_in_list).setOnClickListener(this);
        findViewById(R.id.iv_video_player_play_in_list).setOnClickListener(this);

        ConstraintLayout constraintLayout = findViewById(R.id.cl_video_player_root_container);
        // Taps anywhere on the custom root go to textureViewContainer. Touches are passed to
        // onTouch with that view, so the library's tap and swipe handling (seek, volume,
        // brightness) still works over the overlays.
        constraintLayout.setOnClickListener(view -> textureViewContainer.performClick());
        constraintLayout.setOnTouchListener((view, motionEvent) -> onTouch(textureViewContainer, motionEvent));
        // The library's fullscreen button goes through the list fullscreen icon, which onClick
        // sends to startWindowFullscreenToggle.
        fullscreenButton.setOnClickListener(view -> findViewById(R.id.iv_video_player_fullscreen_in_list).performClick());
        // The activity is found from the view's context. The return value of backPress is ignored
        // here.
        backButton.setOnClickListener(view -> backPress(JZUtils.getAppCompActivity(context)));
    }

    /**
     * Only video_url is used and the title is empty. A null listener turns off the play callback.
     */
    public void setUp(VideoBean videoBean, int screen, OnEventAnalyticsListener onEventAnalyticsListener) {
        super.setUp(videoBean.video_url, "", screen);
        this.onEventAnalyticsListener = onEventAnalyticsListener;
    }

    public void setUp(VideoBean videoBean, int screen) {
        setUp(videoBean, screen, null);
    }

    /**
     * Empty so no battery level is drawn in this layout.
     */
    @Override
    public void setBatteryLevel() {
        //nothing to do
    }

    /**
     * Empty override. onClickUiToggle still calls it when the overlays are hidden.
     */
    @Override
    public void setSystemTimeAndBattery() {
        //nothing to do
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent. Then the base class handles its own views
        // before the custom ids are checked.
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_video_player_play_in_list:
            case R.id.iv_video_player_play_in_fullscreen:
                startButton.performClick();
                break;
            case R.id.iv_video_player_volume:
                // Restarts the auto-hide timer so the overlay stays visible after the tap.
                startDismissControlViewTimer();
                // ivVolume is selected when sound is on (see setVolumes). So selected gives 0 and
                // unselected gives 1. For example, muted becomes 1 and the icon is selected again.
                listVolume = ivVolume.isSelected() ? 0 : 1;
                setVolumes(listVolume);
                break;
            case R.id.iv_video_player_fullscreen_in_list:
                startWindowFullscreenToggle();
                break;
        }
    }

    // states: 1 preparing, 3 playing, 5 paused, 6 completed
    @Override
    public void onClickUiToggle() {
        // Only when the overlays are hidden is the clarity label refreshed from the current key of
        // the source, before they are shown.
        if (!isControlViewVisibility()) {
            setSystemTimeAndBattery();
            clarity.setText(jzDataSource.getCurrentKey().toString());
        }
        // Shows or hides the overlays according to state. Other states, including completed and
        // error, leave the UI as it is.
        if (currentState == 1) {
            changeUiToPreparing();
        } else if (currentState == 3) {
            if (isControlViewVisibility()) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (currentState == 5) {
            if (isControlViewVisibility()) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        }
    }

    @Override
    public void onCLickUiToggleToClear() {
        // Can only hide overlays, never show them. The gesture dialogs call it so that controls
        // don't cover them. In the completed state, the result is the init overlay through
        // changeUiToComplete.
        if (currentState == 1) {
            if (isControlViewVisibility()) {
                changeUiToPreparing();
            }
        } else if (currentState == 3) {
            if (isControlViewVisibility()) {
                changeUiToPlayingClear();
            }
        } else if (currentState == 5) {
            if (isControlViewVisibility()) {
                changeUiToPauseClear();
            }
        } else if (currentState == 6) {
            if (isControlViewVisibility()) {
                changeUiToComplete();
            }
        }
    }

    // states: 3 playing, 7 error, 6 completed
    @Override
    public void updateStartImage() {
        // The base start button and the list and fullscreen play buttons get the same play or
        // pause icon. The replay label is shown only when completed.
        if (currentState == 3) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.video_list_pause_icon);
            ivPlayInList.setImageResource(R.drawable.video_list_pause_icon);
            ivPlayInFullscreen.setImageResource(R.drawable.video_pause_icon);
            replayTextView.setVisibility(GONE);
        } else if (currentState == 7) {
            // In error, the start button is hidden and no icons change.
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(GONE);
        } else if (currentState == 6) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.video_list_play_icon);
            ivPlayInList.setImageResource(R.drawable.video_list_play_icon);
            ivPlayInFullscreen.setImageResource(R.drawable.video_play_icon);
            replayTextView.setVisibility(VISIBLE);
        } else {
            // Other states (normal, preparing, paused) show play icons but leave the start
            // button's visibility as it was.
            startButton.setImageResource(R.drawable.video_list_play_icon);
            ivPlayInList.setImageResource(R.drawable.video_list_play_icon);
            ivPlayInFullscreen.setImageResource(R.drawable.video_play_icon);
            replayTextView.setVisibility(GONE);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        LogUtil.log("videoPlayer.onPrepared");
        // In the list, listVolume is used, so a first playback there starts muted. In fullscreen
        // or the normal screen, the volume is full.
        setVolumes(isPlayOnList() ? listVolume : 1);
    }

    @Override
    public void playOnThisJzvd() {
        super.playOnThisJzvd();
        LogUtil.log("videoPlayer.playOnThisJzvd");
        // After completion, neither the volume nor the overlays are touched.
        if (currentState == 6) {
            return;
        }
        setVolumes(isPlayOnList() ? listVolume : 1);
        if (currentState == 3) {
            changeUiToPlayingShow();
        } else {
            changeUiToPauseShow();
        }
        // Shows the overlay, then lets the timer hide it later.
        startDismissControlViewTimer();
    }

    @Override
    public void showWifiDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.tips));
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
        // Confirming sends event 103, starts the video and sets the shared WIFI_TIP_DIALOG_SHOWED
        // flag.
        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
            dialog.dismiss();
            // user agreed to play without wifi
            onEvent(103);
            startVideo();
            WIFI_TIP_DIALOG_SHOWED = true;
        });
        // Declining dismisses the dialog and clears any float screen. Playback does not start.
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> {
            dialog.dismiss();
            clearFloatScreen();
        });
        // Back or an outside tap only dismisses, so nothing plays and nothing is cleared.
        builder.setOnCancelListener(DialogInterface::dismiss);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        // The view is inflated once, and the dialog is kept in the inherited field and reused for
        // later swipes.
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_video_player_volume, null);
            mDialogVolumeImageView = localView.findViewById(R.id.iv_video_player_volume_image_tip);
            mDialogVolumeTextView = localView.findViewById(R.id.tv_video_player_volume);
            mDialogVolumeProgressBar = localView.findViewById(R.id.pb_video_player_volume_progressbar);
            mVolumeDialog = createDialogWithView(localView);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
            VdsAgent.showDialog((Dialog) mVolumeDialog);
        }
        // The icon is chosen from the unclamped value, then the value is clamped to 0–100 for
        // display. For example, 130 gives the add icon and 100%, and -5 gives the close icon and
        // 0%.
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
        mDialogVolumeTextView.setText(volumePercent + "%");
        mDialogVolumeProgressBar.setProgress(volumePercent);
        // Hides the overlays while the gesture dialog is on screen.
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
            VdsAgent.showDialog((Dialog) mBrightnessDialog);
        }
        // Clamped to 0–100 in the same way. For example, 120 shows 100%.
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
            // Fully qualified R here is the same class as the imported one.
            View localView = LayoutInflater.from(getContext()).inflate(com.zenrelin.ahaschool.R.layout.dialog_video_player_progress, null);
            mDialogProgressBar = localView.findViewById(com.zenrelin.ahaschool.R.id.pb_video_player_progress_duration_progressbar);
            mDialogSeekTime = localView.findViewById(com.zenrelin.ahaschool.R.id.tv_video_player_progress_current);
            mDialogTotalTime = localView.findViewById(com.zenrelin.ahaschool.R.id.tv_video_player_progress_duration);
            mDialogIcon = localView.findViewById(com.zenrelin.ahaschool.R.id.iv_video_player_progress_duration_image_tip);
            mProgressDialog = createDialogWithView(localView);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
            VdsAgent.showDialog((Dialog) mProgressDialog);
        }
        mDialogSeekTime.setText(seekTime);
        mDialogTotalTime.setText(" / " + totalTime);
        // The percent uses long arithmetic, so seekTimePosition * 100 does not overflow int. For
        // example, 30000 of 120000 gives 25. A zero or negative duration gives 0 and avoids
        // dividing by zero.
        mDialogProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : (int) (seekTimePosition * 100 / totalTimeDuration));
        // Only a positive swipe shows the forward icon. A zero deltaX shows backward.
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.jz_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.jz_backward_icon);
        }
        onCLickUiToggleToClear();
    }

    @Override
    public void onScreenStateChanged(int screen) {
        super.onScreenStateChanged(screen);
        LogUtil.log("videoPlayer.onScreenStateChanged");
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        LogUtil.log("videoPlayer.changeUiToNormal");
        // Must come before showing the init overlay, because the hide also hides init.
        progressControlContainerHide();
        flInitControlContainer.setVisibility(VISIBLE);
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        LogUtil.log("videoPlayer.changeUiToPreparing");
        // Every time this UI is entered, the listener is told. That includes taps while preparing,
        // which reach here through onClickUiToggle.
        flInitControlContainer.setVisibility(GONE);
        if (onEventAnalyticsListener != null) {
            onEventAnalyticsListener.onPlayEvent();
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        LogUtil.log("videoPlayer.changeUiToPlayingShow");
        progressControlContainerShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        LogUtil.log("videoPlayer.changeUiToPlayingClear");
        progressControlContainerHide();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        LogUtil.log("videoPlayer.changeUiToPauseShow");
        progressControlContainerShow();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        LogUtil.log("videoPlayer.changeUiToPauseClear");
        progressControlContainerHide();
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        LogUtil.log("videoPlayer.changeUiToComplete");
        // A completed video shows the init overlay again, as the normal state does.
        changeUiToNormal();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        LogUtil.log("videoPlayer.changeUiToError");
        // Hides all overlays, including init.
        progressControlContainerHide();
    }

    public void startWindowFullscreenToggle() {
        // Raises the shared media volume to full before switching, whatever listVolume is.
        setVolumes(1);
        int newOrientation;
        // landscape only when already fullscreen (screen 2) but not yet landscape
        if (currentScreen == 2 && !isFullscreenLandscapeOrientation(JZUtils.getAppCompActivity(getContext()))) {
            newOrientation = FULLSCREEN_ORIENTATION;
        } else {
            newOrientation = NORMAL_ORIENTATION;
        }
        hideSupportActionBar(getContext());
        Context context = getContext();
        ViewGroup vp = (JZUtils.scanForActivity(context)).findViewById(android.R.id.content);

        // Removes an earlier fullscreen copy by id, so the content view holds at most one.
        final View oldF = vp.findViewById(R.id.jz_fullscreen_id);
        if (oldF != null) {
            vp.removeView(oldF);
        }

        // The texture view is shared. It must leave this container before the copy can add it,
        // because a View can have only one parent.
        textureViewContainer.removeView(JZMediaManager.textureView);

        try {
            // Uses reflection so subclasses get a copy of their own type. This needs a public
            // constructor that takes a Context. Any exception here is caught and only printed.
            Constructor<? extends AhaschoolVideoPlayer> constructor = AhaschoolVideoPlayer.this.getClass().getConstructor(Context.class);
            AhaschoolVideoPlayer jzVideoPlayer = constructor.newInstance(getContext());
            jzVideoPlayer.setId(R.id.jz_fullscreen_id);
            vp.addView(jzVideoPlayer, new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            final int visibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            jzVideoPlayer.setSystemUiVisibility(visibility);

            // The copy gets the same source as screen 2 and the current state. Registering it as
            // the second floor is what lets backPress find it.
            jzVideoPlayer.setUp(jzDataSource, 2);
            jzVideoPlayer.setState(currentState);
            jzVideoPlayer.addTextureView();
            JzvdMgr.setSecondFloor(jzVideoPlayer);


            JZUtils.setRequestedOrientation(getContext(), newOrientation);

            // Resets this view's UI while the copy plays, then carries the buffered progress over
            // to the copy.
            onStateNormal();
            jzVideoPlayer.progressBar.setSecondaryProgress(progressBar.getSecondaryProgress());
            jzVideoPlayer.startProgressTimer();
            jzVideoPlayer.fullscreenButton.setImageResource(newOrientation == FULLSCREEN_ORIENTATION ? R.drawable.video_quit_fullscreen_icon : R.drawable.video_start_fullscreen_icon);
            // Lets backPress ignore presses that come within 300 ms of this switch.
            CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
            // Stores screen dimensions in the copy that match the requested orientation.
            jzVideoPlayer.initScreenSize(newOrientation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        LogUtil.log("videoPlayer.startWindowFullscreen");
    }

    @Override
    public void startWindowTiny() {
        super.startWindowTiny();
        LogUtil.log("videoPlayer.startWindowTiny");
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
    }

    // states: 0 normal, 7 error, 6 completed; screen 3: tiny window
    @Override
    public void dissmissControlView() {
        // In the normal, error and completed states the overlays are left visible.
        if (currentState != 0
                && currentState != 7
                && currentState != 6) {
            // post runs the view changes on the UI thread, so this can be called from a timer
            // thread.
            post(() -> {
                flFullscreenControlContainer.setVisibility(View.GONE);
                flListControlContainer.setVisibility(View.GONE);
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
                // The thin bottom progress bar replaces the overlays, except in the tiny window.
                if (currentScreen != 3) {
                    bottomProgressBar.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void initMediaInterface() {
        // Only replaces the shared media interface when it is not already an ExoPlayer. This way,
        // each player created, fullscreen copies included, does not install a new one.
        if (!(JZMediaManager.instance().jzMediaInterface instanceof ExoPlayer)) {
            JzvdStd.setMediaInterface(new ExoPlayer());
        }
    }

    // screen 1: list, 2: fullscreen
    private void progressControlContainerShow() {
        // Screens other than 1 and 2 leave the overlays as they are.
        switch (currentScreen) {
            case 1:
                flListControlContainer.setVisibility(VISIBLE);
                flFullscreenControlContainer.setVisibility(GONE);
                break;
            case 2:
                flListControlContainer.setVisibility(GONE);
                flFullscreenControlContainer.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    private void progressControlContainerHide() {
        // Hides the init overlay too. changeUiToNormal shows it again afterwards.
        flListControlContainer.setVisibility(GONE);
        flFullscreenControlContainer.setVisibility(GONE);
        flInitControlContainer.setVisibility(GONE);
        flInitControlContainer.setVisibility(GONE);
    }

    private void setVolumes(float volumes) {
        // Sets both channels on the shared media interface, so it changes whichever player is
        // current. The selected state marks sound on.
        JZMediaManager.instance().jzMediaInterface.setVolume(volumes, volumes);
        ivVolume.setSelected(volumes > 0);
    }

    // neither fullscreen (2) nor normal (0)
    private boolean isPlayOnList() {
        // True for the list (1) and also for the tiny window (3).
        return currentScreen != 2 && currentScreen != 0;
    }

    private boolean isControlViewVisibility() {
        // Only the list and fullscreen overlays count. The init overlay does not.
        return flListControlContainer.getVisibility() == VISIBLE
                || flFullscreenControlContainer.getVisibility() == VISIBLE;
    }

    private void initScreenSize(int newOrientation) {
        // Dimensions are taken from the App instance and swapped for landscape. For example, 1080
        // × 1920 becomes width 1920 and height 1080.
        final int screenWidth = App.getInstance().screenWidth;
        final int screenHeight = App.getInstance().screenHeight;
        if (newOrientation == NORMAL_ORIENTATION) {
            mScreenWidth = screenWidth;
            mScreenHeight = screenHeight;
        } else {
            mScreenWidth = screenHeight;
            mScreenHeight = screenWidth;
        }
    }
}
