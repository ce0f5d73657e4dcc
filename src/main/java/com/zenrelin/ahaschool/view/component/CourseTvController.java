/*
 * Connects the course video player to the shared TvPlayManager for TV casting. Player button
 * actions arrive through OnTvOperationListener and are sent to the manager on new
 * AhaschoolThreads. Device callbacks arrive through TvPlayControl and are posted through handler
 * to update the player. A TvPlaySelectDeviceEvent on EventBus starts casting at the local
 * position. Create the controller, call init before casting can work, and call release to stop
 * casting and unregister from EventBus.
 */
package com.zenrelin.ahaschool.view.component;

import android.os.Handler;
import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.eventbus.TvPlaySelectDeviceEvent;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.third.cling.control.TvPlayControl;
import com.zenrelin.ahaschool.third.cling.entity.ClingDevice;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.util.TvPlayManager;
import com.zenrelin.ahaschool.view.activity.CourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.widget.videoplayer.CourseVideoPlayer;
import com.zenrelin.ahaschool.view.widget.videoplayer.CourseVideoPlayerTvPlayManager;
import com.zenrelin.ahaschool.view.widget.videoplayer.VideoController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频播控投屏功能片段
 */
public class CourseTvController implements TvPlayControl.OnVideoTvControllerListener, CourseVideoPlayerTvPlayManager.OnTvOperationListener {

    /**
     * Set to true by onStart. It is cleared by onError, by a stop that is not a completion, and
     * when auto-play moves to audio.
     */
    private boolean isTvPlaying;
    private CourseVideoPlayer courseVideoPlayer;
    /**
     * Created with the constructing thread's Looper, so every handler.post runs on that thread.
     */
    private Handler handler = new Handler();
    private TvPlayManager tvPlayManager;
    private ClingDevice currentSelectedDevice;
    private MembershipInfoBean membershipInfoBean;
    private OnTvPlayStateChangedListener onTvPlayStateChangedListener;

    private String videoUrl;
    private String roomId;
    private String videoGroupId;
    private CourseVideoPlayActivity activity;

    public CourseTvController(CourseVideoPlayActivity activity) {
        this.activity = activity;
        initTvPlayManager();
        // EventBus throws if an object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Until this runs, courseVideoPlayer is null, so playOnTv and every device callback do
     * nothing.
     */
    public void init(CourseVideoPlayer courseVideoPlayer, String videoUrl, String roomId, String videoGroupId,
                     MembershipInfoBean membershipInfoBean) {
        this.courseVideoPlayer = courseVideoPlayer;
        this.courseVideoPlayer.setOnTvOperationListener(this);
        this.roomId = roomId;
        this.videoGroupId = videoGroupId;
        this.membershipInfoBean = membershipInfoBean;
        progressVideoUrl(videoUrl);
    }

    public void release() {
        if (tvPlayManager != null) {
            // The work runs off the caller's thread. If casting is active, the TV is stopped first
            // and its position is copied back to the local player, so local playback continues
            // from where the TV left off.
            new AhaschoolThread(() -> {
                if (isTvPlaying) {
                    tvPlayManager.stop();
                    syncVideoPlayerPosition(tvPlayManager.getTvPlayPosition());
                }
                tvPlayManager.release();
                tvPlayManager.addTVControllerListener(null);
                if (EventBus.getDefault().isRegistered(CourseTvController.this)) {
                    EventBus.getDefault().unregister(CourseTvController.this);
                }
            }).start();
        }
    }

    @Override
    public void onClickTvStop() {
        LogUtil.log("OnTvOperationListener.onClickTvStop");
        if (tvPlayManager != null) {
            new AhaschoolThread(() -> tvPlayManager.stop()).start();
        }
    }

    @Override
    public void onClickTvPlay() {
        LogUtil.log("OnTvOperationListener.onClickTvPlay");
        if (tvPlayManager != null) {
            new AhaschoolThread(() -> tvPlayManager.playContinue()).start();
        }
    }

    @Override
    public void onClickTvPause() {
        LogUtil.log("OnTvOperationListener.onClickTvPause");
        if (tvPlayManager != null) {
            new AhaschoolThread(() -> tvPlayManager.pause()).start();
        }
    }

    @Override
    public void onTvSeekTo(int position) {
        LogUtil.log("OnTvOperationListener.onTvSeekTo-" + position);
        if (tvPlayManager != null) {
            new AhaschoolThread(() -> tvPlayManager.seek(position)).start();
        }
    }

    @Override
    public void onChangeClarityUrl(String clarityUrl) {
        LogUtil.log("OnTvOperationListener.onChangeClarityUrl-" + clarityUrl);
        // The stored URL is updated before the manager switches clarity, so later casts and
        // progress saves use the new URL.
        progressVideoUrl(clarityUrl);
        if (tvPlayManager != null) {
            new AhaschoolThread(() -> tvPlayManager.changeVideoClarity(clarityUrl)).start();
        }
    }

    public void setOnTvPlayStateChangedListener(OnTvPlayStateChangedListener onTvPlayStateChangedListener) {
        this.onTvPlayStateChangedListener = onTvPlayStateChangedListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTvDeviceSelect(TvPlaySelectDeviceEvent tvPlaySelectDeviceEvent) {
        // The event's contents are ignored. The device is read from the manager's
        // currentSelectedDevice.
        playOnTv();
    }

    private void playOnTv() {
        if (tvPlayManager != null) {
            currentSelectedDevice = tvPlayManager.currentSelectedDevice;
            onEventTvPlay();
            // Casting starts from the local player's current position, so the TV picks up where
            // the viewer was.
            playOnTv(VideoController.getPosition());
        }
    }

    private void playOnTv(long position) {
        // Both a selected device and a prior init are required. The selected device is applied
        // even when videoUrl is empty, but nothing is played then.
        if (currentSelectedDevice != null && courseVideoPlayer != null) {
            new AhaschoolThread(() -> {
                tvPlayManager.selectDevice(currentSelectedDevice);
                if (!TextUtils.isEmpty(videoUrl)) {
                    tvPlayManager.playNew(videoUrl, roomId, videoGroupId, membershipInfoBean, "1", null, position, null, 2, null);
                }

            }).start();
        }
    }

    private void initTvPlayManager() {
        tvPlayManager = TvPlayManager.getInstance();
        tvPlayManager.addTVControllerListener(this);
    }

    @Override
    public void onError() {
        LogUtil.log("tvPlayManager.onError");
        isTvPlaying = false;
        if (courseVideoPlayer != null) {
            handler.post(() -> courseVideoPlayer.onTvStop());
        }
    }

    @Override
    public void onStart() {
        LogUtil.log("tvPlayManager.onStart");
        // The player update and the listener call run later, on the handler's thread.
        isTvPlaying = true;
        if (courseVideoPlayer != null) {
            handler.post(() -> {
                courseVideoPlayer.onTvStart(tvPlayManager.getSelectDeviceName());
                if (onTvPlayStateChangedListener != null) {
                    onTvPlayStateChangedListener.onPlayInTv();
                }
            });
        }
    }

    @Override
    public void onPlay() {
        LogUtil.log("tvPlayManager.onPlay");
        if (courseVideoPlayer != null) {
            handler.post(() -> courseVideoPlayer.onTvPlay());
        }
    }

    @Override
    public void onPause() {
        LogUtil.log("tvPlayManager.onPause");
        if (courseVideoPlayer != null) {
            handler.post(() -> courseVideoPlayer.onTvPause());
        }
    }

    /**
     * A completed stop resets the saved local position to 0 and leaves isTvPlaying true. Any other
     * stop clears the flag and copies the TV position to the local player.
     */
    @Override
    public void onStop(boolean isPlayComplete) {
        LogUtil.log("tvPlayManager.onStop-" + isPlayComplete);
        if (courseVideoPlayer != null) {
            handler.post(() -> {
                courseVideoPlayer.onTvStop();
                if (isPlayComplete) {
                    syncVideoPlayerPosition(0);
                    if (onTvPlayStateChangedListener != null) {
                        onTvPlayStateChangedListener.onAutoPlayCompleteInTv();
                    }
                } else {
                    isTvPlaying = false;
                    if (tvPlayManager != null) {
                        syncVideoPlayerPosition(tvPlayManager.getTvPlayPosition());
                    }
                }
            });
        }
    }

    @Override
    public void onPosition(long position) {
        LogUtil.log("tvPlayManager.onPosition-" + position);
        if (courseVideoPlayer != null) {
            handler.post(() -> courseVideoPlayer.onTvPosition(position));
        }
    }

    public boolean isTvPlaying() {
        return isTvPlaying;
    }

    /**
     * 自动播放下一节时，投屏切换到下一节视频；音频则停止投屏
     */
    public void progressAutoTvPlay() {
        if (courseVideoPlayer != null) {
            // getMediaBean must be non-null here. Media type "3" leaves casting and shows a tip
            // instead of sending the item to the TV.
            if (TextUtils.equals(courseVideoPlayer.getMediaBean().media_type, "3")) {
                isTvPlaying = false;
                courseVideoPlayer.onTvStop();
                CommonUtil.showToast(activity.getString(R.string.video_audio_tv_tips));
            } else {
                // Casts the stored videoUrl from the start, reusing the previously selected
                // device.
                playOnTv(0);
            }
        }
    }

    /**
     * 同步投屏播放进度到视频播放器本地
     *
     * @param position 播放位置
     */
    private void syncVideoPlayerPosition(long position) {
        handler.post(() -> {
            // The seek and the saved progress both use the stored videoUrl, which is the http form
            // when an https URL was given.
            VideoController.seekTo(position);
            VideoController.saveSeekProgress(App.getInstance(), videoUrl, position);
        });
    }

    /**
     * 起播前处理视频地址，针对http和https优先使用http
     */
    private void progressVideoUrl(String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl) && videoUrl.startsWith("https")) {
            this.videoUrl = videoUrl.replace("https", "http");
        } else {
            this.videoUrl = videoUrl;
        }
    }

    private void onEventTvPlay() {
        if (currentSelectedDevice != null) {
            // Logs an analytics event with the chosen device, room, group and URL. It is skipped
            // when no device is selected.
            EventAnalyticsUtil.onEventTvPlay(App.getInstance().getApplicationContext(),
                    currentSelectedDevice.getDevice(), 1, roomId, videoGroupId, videoUrl, null, null);
        }
    }

    /**
     * Lets the screen react when casting begins and when the TV finishes the video on its own, as
     * opposed to being stopped.
     */
    public interface OnTvPlayStateChangedListener {

        /**
         * 投屏启动了
         */
        void onPlayInTv();

        /**
         * 投屏正常播放停止，说明完整播放完毕
         */
        void onAutoPlayCompleteInTv();
    }
}
