/*
 * Plays a single trailer video in a full-screen dialog through VideoPlayerViewController and
 * switches between portrait and landscape layouts. The URL arrives in the arguments bundle and is
 * written back by savePageArguments. initView builds the player inside the container, sizes it,
 * sets up handlers for errors, completion, full-screen and back, and starts playback.
 * switch2ScreenPortrait and switch2ScreenLandscape change the same four things together: the
 * activity's requested orientation, the window's fullscreen flag, the player height and the black
 * background. onAttach must run before initView, because the activity it caches is used to build
 * the player and to read and set orientation. onDestroy releases the player.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.ViewSizeUtil;
import com.zenrelin.ahaschool.view.component.VideoPlayerViewController;

public class DialogTrailerFragment extends BaseDialogFragment {
    private static final String ARGUMENT_VIDEO_URL = "argumentVideoUrl";
    /**
     * Cached in onAttach; the orientation methods and the player controller depend on it, so they
     * need the fragment to be attached.
     */
    private BaseActivity activity;
    VideoPlayerViewController videoPlayerViewController;
    private View vBlackBg;
    private RelativeLayout rlVideoPlayerContainer;

    private String videoUrl;
    /**
     * Portrait player height, set once in initView and restored whenever the dialog returns to
     * portrait.
     */
    private int videoHeight;

    public static DialogTrailerFragment getInstance(String videoUrl) {
        DialogTrailerFragment dialog = new DialogTrailerFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_VIDEO_URL, videoUrl);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void initPageArguments(@NonNull Bundle bundle) {
        videoUrl = bundle.getString(ARGUMENT_VIDEO_URL);
    }

    @Override
    protected void savePageArguments(@NonNull Bundle bundle) {
        // Writes the URL under the same key that initPageArguments reads.
        bundle.putString(ARGUMENT_VIDEO_URL, videoUrl);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BaseActivity)getActivity();
    }

    @Override
    public void initView(View view) {
        vBlackBg = view.findViewById(R.id.view_trailer_black_bg);
        FrameLayout videoContainer = view.findViewById(R.id.fl_trailer_video_player_container);
        // A click that reaches the container itself closes the trailer.
        videoContainer.setOnClickListener(v -> dismissAllowingStateLoss());
        videoHeight = ViewSizeUtil.geometricSize(App.getInstance().screenWidth, 4);
        videoPlayerViewController = new VideoPlayerViewController(activity);
        videoPlayerViewController.init(videoContainer, videoUrl, false);

        rlVideoPlayerContainer = videoPlayerViewController.getVideoRootContainer();
        // The cast expects the player root to sit directly in a FrameLayout. It is centered there,
        // and its height is set to the portrait value computed from the screen width.
        FrameLayout.LayoutParams videoPlayerContainerParams = (FrameLayout.LayoutParams)rlVideoPlayerContainer.getLayoutParams();
        videoPlayerContainerParams.gravity = Gravity.CENTER;
        rlVideoPlayerContainer.getLayoutParams().height = videoHeight;
        videoPlayerViewController.setOnVideoListener(new VideoPlayerViewController.OnVideoListener() {
            @Override
            public void onBufferingStart() {

            }

            @Override
            public void onBufferingEnd() {

            }

            @Override
            public void onPlayError() {
                videoPlayerViewController.stopVideo();
                View videoStatusView = videoPlayerViewController.showVideoStatusView(R.layout.view_video_status_unknow_error);
                videoStatusView.findViewById(R.id.tv_video_status_reload).setOnClickListener((View v) -> {
                    videoPlayerViewController.showVideoStatusView(R.layout.view_video_status_init);
                    videoPlayerViewController.startVideo(videoPlayerViewController.getVideoUrl());
                });
            }

            @Override
            public void onCompletion() {
                // Shows the replay view with its next button hidden, so the user can only replay;
                // replay restarts playback from the loading view.
                View videoStatusView = videoPlayerViewController.showVideoStatusView(R.layout.view_video_status_replay);
                videoStatusView.findViewById(R.id.tv_video_status_next).setVisibility(View.GONE);
                View tvReplay = videoStatusView.findViewById(R.id.tv_video_status_replay);
                tvReplay.setOnClickListener(v -> {
                    videoPlayerViewController.showVideoStatusView(R.layout.view_video_status_init);
                    videoPlayerViewController.startVideo();
                });
            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onFullScreenClick() {
                // Chooses the layout from the activity's current orientation, so one button
                // toggles in both directions.
                if (screenIsLand()) {
                    switch2ScreenPortrait();
                } else {
                    switch2ScreenLandscape();
                }
            }

            @Override
            public void onShowVideoLoadSlow() {

            }

            @Override
            public void onBackClick() {
                // The on-screen back button first leaves landscape; only in portrait does it close
                // the dialog.
                if (screenIsLand()) {
                    switch2ScreenPortrait();
                } else {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onVideoReportClick() {
            }
        });
        // The loading view goes up before playback starts, and the report and TV controls are
        // hidden for trailers.
        videoPlayerViewController.showVideoStatusView(R.layout.view_video_status_init);
        videoPlayerViewController.startVideo();
        videoPlayerViewController.setVideoReportAndTVVisibility(View.GONE);

        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // The hardware back key, when pressed in landscape, is consumed by rotating back to
            // portrait. Returning false in every other case leaves the dialog's default back
            // handling in place.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (screenIsLand()) {
                    switch2ScreenPortrait();
                    return true;
                }
                return false;
            }
            return false;
        });
        // Keeps the screen awake for as long as this dialog window is showing.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_trailer;
    }

    @Override
    protected Integer getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onDestroy() {
        // The player is released before super so its resources are freed while the fragment is
        // still valid.
        if (videoPlayerViewController != null) {
            videoPlayerViewController.releaseVideoPlayer();
        }
        super.onDestroy();
    }

    /**
     * Needs initView to have run, since it uses the player container and the black background
     * without null checks.
     */
    public void switch2ScreenPortrait(){
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        rlVideoPlayerContainer.getLayoutParams().height = videoHeight;
        vBlackBg.setVisibility(View.GONE);
        if (videoPlayerViewController != null) {
            videoPlayerViewController.setVideoFullScreenIcon(false);
        }
    }

    public void switch2ScreenLandscape() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // In landscape the player height becomes the App screenWidth value, where portrait uses
        // the smaller videoHeight derived from that same width.
        rlVideoPlayerContainer.getLayoutParams().height = App.getInstance().screenWidth;
        vBlackBg.setVisibility(View.VISIBLE);
        if (videoPlayerViewController != null) {
            videoPlayerViewController.setVideoFullScreenIcon(true);
        }
    }

    /**
     * Pauses rather than stops, so startPlay can resume. Both methods do nothing until initView
     * has created the controller.
     */
    public void stopPlay() {
        if (videoPlayerViewController != null) {
            videoPlayerViewController.pauseVideo();
        }
    }

    public void startPlay() {
        if (videoPlayerViewController != null) {
            videoPlayerViewController.startVideo();
        }
    }

    public boolean screenIsLand() {
        // Reads the configuration that is in effect now. A rotation requested through
        // setRequestedOrientation may not show up here yet.
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
