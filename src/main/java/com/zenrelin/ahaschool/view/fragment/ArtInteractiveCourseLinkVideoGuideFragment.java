/*
 * Plays a short guide video for an art interactive course link and tells an optional listener when
 * the guide is done. Completion is reported once, either when the player finishes on its own or
 * when a fifteen-second timer runs out, whichever comes first. The listener field is cleared after
 * the first report, so the other source then stays silent. Playback follows the fragment lifecycle
 * through pause and resume, and onDestroy releases all videos and cancels the timer.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.view.widget.videoplayer.PlainVideoPlayer;

public class ArtInteractiveCourseLinkVideoGuideFragment extends BaseAppFragment {

    private static final String ARG_VIDEO_URL = "argVideoUrl";


    private CountDownTimer countDownTimer;

    private String videoUrl;

    private OnPlayStatusChangeListener onPlayStatusChangeListener;

    public static ArtInteractiveCourseLinkVideoGuideFragment getInstance(String videoUrl) {
        ArtInteractiveCourseLinkVideoGuideFragment fragment = new ArtInteractiveCourseLinkVideoGuideFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_VIDEO_URL, videoUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            videoUrl = bundle.getString(ARG_VIDEO_URL);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_art_interactive_course_link_video_guide;
    }

    @Override
    public void initView(View view) {
        PlainVideoPlayer videoPlayer = view.findViewById(R.id.video_player);
        MediaBean mediaBean = new MediaBean();
        // Only the video URL from the arguments is set on the MediaBean; it stays null when no
        // arguments were given.
        mediaBean.video_url = videoUrl;
        VideoController.setUp(videoPlayer, mediaBean, null, false);
        videoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {
            @Override
            public boolean onPlayAutoComplete(boolean isFullScreen) {
                if (onPlayStatusChangeListener != null) {
                    onPlayStatusChangeListener.onPlayComplete();
                    // Clearing the listener makes this the only completion report, so a later
                    // timer finish does nothing.
                    onPlayStatusChangeListener = null;
                }
                return false;
            }

            @Override
            public void onError() {
                if (onPlayStatusChangeListener != null) {
                    // Errors are forwarded without clearing the listener, so onError can repeat
                    // and the timer can still report completion afterwards.
                    onPlayStatusChangeListener.onError();
                }
            }
        });

        videoPlayer.startVideo();
        // The timer starts right after playback starts. It keeps counting while the fragment is
        // paused, since onPause only pauses the video.
        initCountDownTimer();
    }

    private void initCountDownTimer() {
        // Report completion after 15 seconds even if the video has not ended
        long duration = 15 * 1000;
        long millisInFuture = duration;
        long countDownInterval = 1000;
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (onPlayStatusChangeListener != null) {
                    onPlayStatusChangeListener.onPlayComplete();
                    onPlayStatusChangeListener = null;
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer here stops a pending onFinish from reporting completion after the
        // fragment is destroyed.
        VideoController.releaseAllVideos();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * pause and resume can also be called from outside the lifecycle callbacks, and both act
     * through VideoController with this fragment's context.
     */
    public void pause() {
        VideoController.pause(getContext());
    }

    public void resume() {
        VideoController.resume(getContext());
    }

    public void setOnPlayStatusChangeListener(OnPlayStatusChangeListener listener) {
        this.onPlayStatusChangeListener = listener;
    }

    public interface OnPlayStatusChangeListener {
        void onPlayComplete();

        void onError();
    }
}
