/*
 * Plays one video from a URL and closes the page when playback completes or the back button is
 * tapped. getInstance puts the URL in the arguments bundle, initPageArguments reads it back, and
 * initData wraps it in a MediaBean, sets up the player through VideoController and starts
 * playback. Pause, resume and destroy are forwarded to the static VideoController, so playback
 * follows the fragment's lifecycle. Short fade animations are used for entering and leaving.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.view.widget.videoplayer.SimplePlayVideoPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 简单视频播放
 */
public class SimpleVideoPlayFragment extends BaseAppFragment {
    private static final String ARG_VIDEO_URL = "argVideoUrl";
    private String videoUrl;
    private SimplePlayVideoPlayer videoPlayer;
    public static SimpleVideoPlayFragment getInstance(final String videoUrl) {
        SimpleVideoPlayFragment fragment = new SimpleVideoPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_VIDEO_URL, videoUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        // videoUrl stays null when there are no arguments, and initData then sets up the player
        // with a null URL.
        if (arguments != null) {
            videoUrl = arguments.getString(ARG_VIDEO_URL);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_simple_video_play;
    }

    @Override
    public void initView(View rootView) {
        videoPlayer = rootView.findViewById(R.id.video_player);
        videoPlayer.setValidPlayTimeEnable(false);
        // Automatic completion closes the page the same way as the back button.
        videoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {
            @Override
            public boolean onPlayAutoComplete(boolean isFullScreen) {
                removePage();
                return true;
            }
        });
        videoPlayer.setOnBackClickListener(v -> {
            removePage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoController.pause(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoController.resume(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All videos are released through VideoController, not just this fragment's player.
        VideoController.releaseAllVideos();
    }

    @Override
    protected void initData() {
        super.initData();
        // The MediaBean carries only the video URL; no other fields are set here.
        MediaBean mediaBean = new MediaBean();
        mediaBean.video_url = videoUrl;
        VideoController.setUp(videoPlayer, mediaBean, null, false);
        videoPlayer.startVideo();
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.fade_out_short;
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.fade_in_short;
    }

    /**
     * The page is left through the activity's onBackPressed, and only while the fragment is
     * visible and attached, so a completion or click arriving after that does nothing.
     */
    private void removePage() {
        if (isVisible() && getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
