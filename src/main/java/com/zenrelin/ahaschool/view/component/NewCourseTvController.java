/*
 * Connects a course video player to TV casting through the shared TvPlayManager. Player button
 * presses arrive through the OnTvOperationListener methods and are passed to the TV manager on new
 * background threads. The TV manager's state callbacks come back through
 * OnVideoTvControllerListener and are posted to the handler, so the player is updated on the
 * handler's thread. Casting starts when a device-selection event arrives over EventBus or when
 * progressAutoTvPlay is called. init must run first to supply the player and video details, and
 * release stops event delivery and frees the TV session.
 */
package com.zenrelin.ahaschool.view.component;

import android.os.Handler;
import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.eventbus.TvPlaySelectDeviceEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.third.cling.control.TvPlayControl;
import com.zenrelin.ahaschool.third.cling.entity.ClingDevice;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TvPlayManager;
import com.zenrelin.ahaschool.view.widget.videoplayer.NewCourseVideoPlayer;
import com.zenrelin.ahaschool.view.widget.videoplayer.NewCourseVideoPlayerTvPlayManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewCourseTvController implements TvPlayControl.OnVideoTvControllerListener, NewCourseVideoPlayerTvPlayManager.OnTvOperationListener {

    private ClingDevice currentSelectedDevice;
    private TvPlayManager tvPlayManager;
    /**
     * Created by the constructor on the constructing thread's looper, so the controller must be
     * built on a thread that has a looper, such as the main thread.
     */
    private Handler handler;
    private NewCourseVideoPlayer courseVideoPlayer;
    /**
     * Set when the TV reports a start, and cleared on an error, a manual stop or a refused auto
     * play. release reads it to decide whether to stop the TV and copy its position back.
     */
    private boolean isTvPlaying;
    private OnTvPlayStateChangedListener onTvPlayStateChangedListener;
    private String roomId;
    private String videoUrl;
    private String videoGroupId;
    private MembershipInfoBean membershipInfoBean;
    private String watchPermission;
    private String coursePreview;
    /**
     * source and sourceId are only stored here and passed on to playNew.
     */
    private int source;
    private String sourceId;

    /**
     * Subscribes to the shared TvPlayManager and to EventBus straight away, so TV callbacks and
     * device events can arrive before init. The callbacks and playOnTv check courseVideoPlayer for
     * null.
     */
    public NewCourseTvController() {
        handler = new Handler();
        initTvPlayManager();
        EventBusUtil.register(this);
    }

    public void init(final NewCourseVideoPlayer courseVideoPlayer,
                     final String videoUrl,
                     final String roomId,
                     final String videoGroupId,
                     final MembershipInfoBean membershipInfoBean,
                     final String watchPermission,
                     final String coursePreview) {
        this.courseVideoPlayer = courseVideoPlayer;
        this.courseVideoPlayer.setOnTvOperationListener(this);
        this.roomId = roomId;
        this.videoGroupId = videoGroupId;
        this.membershipInfoBean = membershipInfoBean;
        this.watchPermission = watchPermission;
        this.coursePreview = coursePreview;
        // Stores the URL after normalising its scheme in progressVideoUrl.
        progressVideoUrl(videoUrl);
    }

    /**
     * Unregisters from EventBus straight away. Then, on a background thread, it stops a running
     * cast, copies the TV position back to the local player, releases the manager and detaches
     * this listener.
     */
    public void release() {
        EventBusUtil.unregister(this);
        if (tvPlayManager != null) {
            new AhaschoolThread(() -> {
                if (isTvPlaying) {
                    tvPlayManager.stop();
                    syncVideoPlayerPosition(tvPlayManager.getTvPlayPosition());
                }
                tvPlayManager.release();
                tvPlayManager.addTVControllerListener(null);
            }).start();
        }
    }

    /**
     * Each TV command in this group runs on its own new thread and is skipped when no manager is
     * held.
     */
    @Override
    public void onClickTvStop() {
        Logger.info("OnTvOperationListener.onClickTvStop");
        if (tvPlayManager != null) {
            new AhaschoolThread(() -> tvPlayManager.stop()).start();
        }
    }

    @Override
    public void onClickTvPlay() {
        Logger.info("OnTvOperationListener.onClickTvPlay");
        if (tvPlayManager != null) {
            new AhaschoolThread(() -> tvPlayManager.playContinue()).start();
        }
    }

    @Override
    public void onClickTvPause() {
        Logger.info("OnTvOperationListener.onClickTvPause");
        if (tvPlayManager != null) {
            new AhaschoolThread(() -> tvPlayManager.pause()).start();
        }
    }

    @Override
    public void onTvSeekTo(int position) {
        Logger.info("OnTvOperationListener.onTvSeekTo-" + position);
        if (tvPlayManager != null) {
            new AhaschoolThread(() -> tvPlayManager.seek(position)).start();
        }
    }

    /**
     * The normalised URL is copied into a final local so the background thread uses the value set
     * by this call.
     */
    @Override
    public void onChangeClarityUrl(String url) {
        Logger.info("OnTvOperationListener.onChangeClarityUrl-" + url);
        progressVideoUrl(url);
        final String clarityUrl = videoUrl;
        if (tvPlayManager != null) {
            new AhaschoolThread(() -> tvPlayManager.changeVideoClarity(clarityUrl)).start();
        }
    }

    @Override
    public void onClickOperationMore() {
        if (courseVideoPlayer != null) {
            courseVideoPlayer.onOperationMoreClick();
        }
    }

    public void setOnTvPlayStateChangedListener(OnTvPlayStateChangedListener onTvPlayStateChangedListener) {
        this.onTvPlayStateChangedListener = onTvPlayStateChangedListener;
    }

    /**
     * Delivered on the main thread whenever any device-selection event is posted; the event's
     * contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTvDeviceSelect(final TvPlaySelectDeviceEvent selectDeviceEvent) {
        playOnTv();
    }

    /**
     * Takes the device the manager currently has selected, records the analytics event, and
     * continues on TV from the local player's current position.
     */
    private void playOnTv() {
        if (tvPlayManager != null) {
            currentSelectedDevice = tvPlayManager.currentSelectedDevice;
            onEventTvPlay();
            playOnTv(VideoController.getPosition());
        }
    }

    private void playOnTv(final long startDuration) {
        // Returns without doing anything if no device has been chosen or init has not supplied a
        // player.
        if (currentSelectedDevice == null || courseVideoPlayer == null) {
            return;
        }
        new AhaschoolThread(() -> {
            tvPlayManager.selectDevice(currentSelectedDevice);
            // With an empty URL the device is still selected but nothing is played.
            if (!TextUtils.isEmpty(videoUrl)) {
                tvPlayManager.playNew(videoUrl, roomId, videoGroupId, membershipInfoBean, watchPermission, coursePreview, startDuration, courseVideoPlayer.getUuid(), source, sourceId);
            }
        }).start();
    }

    private void initTvPlayManager() {
        tvPlayManager = TvPlayManager.getInstance();
        tvPlayManager.addTVControllerListener(this);
    }

    @Override
    public void onError() {
        Logger.info("tvPlayManager.onError");
        isTvPlaying = false;
        if (courseVideoPlayer != null) {
            // The player is told the TV stopped, so it can leave casting mode after a failure.
            handler.post(() -> courseVideoPlayer.onTvStop());
        }
    }

    @Override
    public void onStart() {
        Logger.info("tvPlayManager.onStart");
        isTvPlaying = true;
        if (courseVideoPlayer != null) {
            handler.post(() -> {
                // The device name is read from the manager on the handler's thread, after the
                // start is reported.
                courseVideoPlayer.onTvStart(tvPlayManager.getSelectDeviceName());
                if (onTvPlayStateChangedListener != null) {
                    onTvPlayStateChangedListener.onPlayInTv();
                }
            });
        }
    }

    @Override
    public void onPlay() {
        Logger.info("tvPlayManager.onPlay");
        if (courseVideoPlayer != null) {
            handler.post(() -> courseVideoPlayer.onTvPlay());
        }
    }

    @Override
    public void onPause() {
        Logger.info("tvPlayManager.onPause");
        if (courseVideoPlayer != null) {
            handler.post(() -> courseVideoPlayer.onTvPause());
        }
    }

    @Override
    public void onStop(boolean autoComplete) {
        Logger.info("tvPlayManager.onStop-" + autoComplete);
        if (courseVideoPlayer != null) {
            handler.post(() -> {
                courseVideoPlayer.onTvStop();
                if (autoComplete) {
                    syncVideoPlayerPosition(0);
                    if (onTvPlayStateChangedListener != null) {
                        onTvPlayStateChangedListener.onAutoPlayCompleteInTv();
                    }
                } else {
                    isTvPlaying = false;
                    if (tvPlayManager != null) {
                        syncVideoPlayerPosition(tvPlayManager.getTvPlayPosition());
                    }
                    if (onTvPlayStateChangedListener != null) {
                        onTvPlayStateChangedListener.onStopInTv();
                    }
                }
            });
        }
    }

    @Override
    public void onPosition(long position) {
        Logger.info("tvPlayManager.onPosition-" + position);
        if (courseVideoPlayer != null) {
            handler.post(() -> courseVideoPlayer.onTvPosition(position));
        }
    }

    public boolean isTvPlaying() {
        return isTvPlaying;
    }

    /**
     * Casts the current video from the start on the device already selected. Media type "3" and an
     * empty URL are refused: the flag is cleared, the player is told the TV stopped, and a tip is
     * shown.
     */
    public void progressAutoTvPlay() {
        if (courseVideoPlayer != null) {
            if (TextUtils.equals(courseVideoPlayer.getMediaBean().media_type, "3")) {
                isTvPlaying = false;
                courseVideoPlayer.onTvStop();
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.video_audio_tv_tips);
                return;
            }
            if (TextUtils.isEmpty(videoUrl)) {
                isTvPlaying = false;
                courseVideoPlayer.onTvStop();
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.video_tv_invalid_url);
                return;
            }
            playOnTv(0);
        }
    }

    public interface OnTvPlayStateChangedListener {

        void onPlayInTv();

        void onAutoPlayCompleteInTv();

        void onStopInTv();
    }

    /**
     * Seeks the local player and saves the progress under the current videoUrl, both on the
     * handler's thread.
     */
    private void syncVideoPlayerPosition(final long position) {
        handler.post(() -> {
            VideoController.seekTo(position);
            VideoController.saveSeekProgress(App.getInstance(), videoUrl, position);
        });
    }

    private void progressVideoUrl(final String originUrl) {
        if (!TextUtils.isEmpty(originUrl) && originUrl.startsWith("https")) {
            videoUrl = originUrl.replace("https", "http");
        } else {
            videoUrl = originUrl;
        }
    }

    /**
     * No event is recorded when no device is selected.
     */
    private void onEventTvPlay() {
        if (currentSelectedDevice != null) {
            EventAnalyticsUtil.onEventTvPlay(currentSelectedDevice.getDevice(), 1, roomId, videoGroupId, videoUrl, null, null);
        }
    }

    public void setPlaySource(int source, String sourceId) {
        this.source = source;
        this.sourceId = sourceId;
    }
}
