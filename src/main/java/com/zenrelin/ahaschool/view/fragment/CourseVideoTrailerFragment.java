/*
 * Plays one video over the current page and closes by making the host activity go back. The URL
 * comes in through the arguments, and initView sets up and starts the player. The lifecycle
 * methods pause and resume both the VideoController playback and the orientation sensor, and all
 * videos are released when the view goes away.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseFragment;
import com.zenrelin.ahaschool.business.bean.MediaBean;
import com.zenrelin.ahaschool.view.component.VideoOrientationSensorManager;
import com.zenrelin.ahaschool.view.widget.videoplayer.NormalVideoPlayer;
import com.zenrelin.ahaschool.view.widget.videoplayer.VideoController;

@Deprecated
public class CourseVideoTrailerFragment extends BaseFragment {

    private static final String ARGUMENT_VIDEO_URL = "argumentVideoUrl";
    private VideoOrientationSensorManager videoOrientationSensorManager;
    private String videoUrl;

    public static CourseVideoTrailerFragment getInstance(String videoUrl) {
        CourseVideoTrailerFragment fragment = new CourseVideoTrailerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_VIDEO_URL, videoUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        videoUrl = bundle.getString(ARGUMENT_VIDEO_URL);
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        bundle.putString(ARGUMENT_VIDEO_URL, videoUrl);
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.overlay).setOnTouchListener((v, event) -> {
            //抬起手指时关闭，不消费触摸事件
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return false;
        });
        NormalVideoPlayer videoPlayer = view.findViewById(R.id.video_player);
        VideoController.setUp(videoPlayer, new MediaBean(videoUrl), 0, null);
        VideoController.start(videoPlayer);
        // The player's back button closes the page the same way as lifting a finger on the
        // overlay.
        videoPlayer.setOnBackClickListener(() -> dismiss());
        // Created here and enabled only in onResume, which runs after initView; onPause disables
        // it again.
        videoOrientationSensorManager = new VideoOrientationSensorManager(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoController.pause();
        videoOrientationSensorManager.disable();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoController.resume();
        videoOrientationSensorManager.enable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called when the view is torn down, after onPause has already paused playback.
        VideoController.releaseAllVideos();
    }

    /**
     * Closing goes through the activity's back handling, so the host decides what back does;
     * nothing happens once the fragment is detached.
     */
    private void dismiss() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_video_trailer;
    }
}
