/*
 * Plays a video on a UPnP media renderer through ClingPlayControl and reports the renderer's state
 * back to the app through OnVideoTvControllerListener. startPlayInTV either resumes the current
 * URL or stores the new session fields and sends setAVTransportURI followed by play. When play
 * succeeds, a one-second poller reads PositionInfo, completes pending seeks, counts played ticks
 * and stops near the end of the track. Position, duration, seek target and seek flags are shared
 * between the caller's seek calls and the poller thread. Stopping or switching videos reports
 * watch time to analytics, and a StringBuilder holds a timestamped lifecycle log that is attached
 * to tv-play events.
 */
package com.zenrelin.ahaschool.third.cling.control;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.third.cling.control.callback.ControlCallback;
import com.zenrelin.ahaschool.third.cling.control.callback.ControlReceiveCallback;
import com.zenrelin.ahaschool.third.cling.entity.ClingResponse;
import com.zenrelin.ahaschool.third.cling.entity.IResponse;
import com.zenrelin.ahaschool.third.cling.service.manager.ClingManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.util.TvPlayManager;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.PositionInfo;

public class TvPlayControl {

    /**
     * Both strings are compared with "1" in uploadPlayTime: a session counts as a preview when
     * watchPermission is not "1" and coursePreview is "1".
     */
    public String coursePreview;
    public String watchPermission;
    /**
     * Set when a new video starts past 2000 ms; each poller tick re-sends seek(startDuration)
     * until a seek succeeds.
     */
    boolean isNeedSeek;
    /**
     * Set when a seek target is more than 2000 ms after (right) or before (left) the last reported
     * position. While set, the poller reports the target instead of the lagging TV position.
     */
    boolean isRightSeek;
    boolean isLeftSeek;
    /**
     * Last renderer position in ms, written by the poller; seek(100) forces it to videoDuration.
     */
    long currentTVDuration;
    /**
     * Track length in ms, where 0 means unknown. It is reset by onStop and onPlayNewSuccess and
     * read again on the next poll.
     */
    long videoDuration;
    /**
     * Number of poll ticks in which the position advanced, which is about one per played second.
     * uploadPlayTime reports it times 1000 and then clears it.
     */
    long validPlayedDuration;
    /**
     * Pending seek target in ms; 0 means no seek is pending.
     */
    long startDuration;
    OnVideoTvControllerListener onVideoTVControllerListener;
    private ClingPlayControl clingPlayControl = new ClingPlayControl();
    /**
     * Created by startTimer and shut down and nulled in onStop, so the next start creates a fresh
     * poller.
     */
    private ScheduledExecutorService scheduledService = null;

    private String videoGroupId;
    private String videoUrl;
    private MembershipInfoBean membershipInfo;
    private boolean playNew;
    private String playUuid;
    private int source;
    private String sourceId;
    private String roomId;
    /**
     * Lifecycle log for the current session, cleared on each startPlayInTV. It is null before the
     * first call, so writeLifeCycleLog records nothing until then.
     */
    private StringBuilder stringBuilder;

    /**
     * A true value forces the next startPlayInTV to reload even for the same URL; the flag is
     * cleared when that reload happens.
     */
    public void setPlayNew(boolean playNew) {
        this.playNew = playNew;
    }

    public void startPlayInTV(String videoUrl, String roomId, String videoGroupId, MembershipInfoBean membershipInfo,
                               String watchPermission,
                               String coursePreview,
                               long currentPosition,
                               final String playUuid, int source,String sourceId) {
        // Resume is possible only for the same URL while the renderer is playing (state 1) or
        // paused (state 2).
        boolean isSame = isSimpleVideo(videoUrl) && (isPlaying() || isPause());
        if (stringBuilder == null) {
            stringBuilder = new StringBuilder();
        } else {
            // The log is cleared before the first entry so it describes only this start request.
            stringBuilder.delete(0, stringBuilder.length());
        }
        writeLifeCycleLog("startPlayInTV");
        if (isSame && !playNew) {
            playContinue();
        } else {
            playNew = false;
            // This must run before setUp, because uploadPlayTime reads roomId, videoGroupId and
            // the counters of the previous session, which setUp then overwrites.
            uploadPlayTime();
            setUp(videoUrl, roomId, videoGroupId, membershipInfo, watchPermission, coursePreview, playUuid, source,sourceId);
            this.playNew(currentPosition);
        }
    }

    /**
     * The listener's onPause fires only after the renderer confirms the pause; a failure is only
     * logged and leaves the state unchanged.
     */
    public void pausePlayInTV() {
        if (clingPlayControl != null) {
            Logger.info("TvPlay pausePlayInTV");
            clingPlayControl.pause(new ControlCallback() {
                @Override
                public void success(IResponse response) {
                    Logger.info("TvPlay pause success");
                    onPause();
                }

                @Override
                public void fail(IResponse response) {
                    Logger.info("TvPlay  pause fail:");
                }
            });
        }
    }

    /**
     * The receiver is unregistered before the stop request is sent. The state change and analytics
     * happen in onStop, and only on success.
     */
    public synchronized void stopPlayInTV() {
        writeLifeCycleLog("stopPlayInTV");
        if (clingPlayControl != null) {
            Logger.info("TvPlay stopPlayInTV");
            TvPlayManager.getInstance().unregisterReceiver();
            clingPlayControl.stop(new ControlCallback() {
                @Override
                public void success(IResponse response) {
                    Logger.info("TvPlay stop success");

                    onStop();
                }

                @Override
                public void fail(IResponse response) {
                    Logger.info("TvPlay stop fail:");
                }
            });
        }
    }

    /**
     * progress is a percentage of videoDuration, and 100 with a known duration ends the session
     * locally without a renderer request. For example, 50 of 600000 seeks to 300000, and 0 becomes
     * 0 ms and then 1000.
     */
    public void seek(final int progress) {
        if (progress == 100 && videoDuration != 0) {
            currentTVDuration = videoDuration;
            writeLifeCycleLog("onSeekStop--");

            // Because currentTVDuration was set to videoDuration, onStop reports this as a
            // completed play.
            onStop();
        } else {
            long msec = (long) (progress / 100F * videoDuration);
            // The target is pulled 5000 ms earlier so it cannot land within the poller's 2000 ms
            // auto-complete window. For example, with a duration of 400000, progress 99 gives
            // 396000, which leaves 4000, so the target becomes 391000.
            if (videoDuration > 0 && videoDuration - msec <= 5000) {
                msec -= 5000;
            }
            // Targets at or below zero become 1000 ms. When the duration is unknown, every
            // percentage gives 0 and therefore 1000.
            seek(msec <= 0 ? 1000 : msec);
        }

    }

    public void setVolume(final int mVolume) {
        if (clingPlayControl != null) {
            clingPlayControl.setVolume(mVolume, new ControlCallback() {
                @Override
                public void success(IResponse response) {
                    Logger.info("TvPlay volume success");
                }

                @Override
                public void fail(IResponse response) {
                    Logger.info("TvPlay volume fail");
                }
            });
        }
    }

    /**
     * Only a different URL reloads the video, at the last polled position. Session fields and
     * counters are kept.
     */
    public void changeVideoClarity(String videoUrl) {
        if (!TextUtils.equals(this.videoUrl, videoUrl)) {
            writeLifeCycleLog("changeVideoClarity");
            this.videoUrl = videoUrl;
            this.playNew(getCurrentTVDuration());
        }
    }

    /**
     * The state check means the listener's onPlay fires once per transition into state 1, even
     * when onStart and playContinue both call this method.
     */
    public synchronized void onPlay() {
        if (getCurrentState() == 1) {
            return;
        }
        writeLifeCycleLog("onPlay--");
        if (clingPlayControl != null) {
            clingPlayControl.setCurrentState(1);
        }
        if (onVideoTVControllerListener != null) {
            onVideoTVControllerListener.onPlay();
        }
    }

    /**
     * There is no state guard here, so every call sets state 2 and notifies the listener.
     */
    public synchronized void onPause() {
        if (clingPlayControl != null) {
            clingPlayControl.setCurrentState(2);
        }

        if (onVideoTVControllerListener != null) {
            onVideoTVControllerListener.onPause();
        }
    }

    public synchronized void onStop() {
        // The state 3 guard ensures that a stop from the poller's auto-complete and a stop from
        // the caller upload time and send the event only once.
        if (getCurrentState() == 3) {
            return;
        }
        writeLifeCycleLog("onStop--");
        uploadPlayTime();
        onEventTvPlay(2, null);
        if (scheduledService != null) {
            scheduledService.shutdown();
            scheduledService = null;
        }
        if (clingPlayControl != null) {
            clingPlayControl.setCurrentState(3);
        }
        if (onVideoTVControllerListener != null) {

            // A play counts as complete within 3000 ms of a known end. For example, with a
            // duration of 600000, position 597500 gives true; the poller's own stop at 2000 ms
            // before the end always qualifies.
            onVideoTVControllerListener.onStop(videoDuration > 0 && currentTVDuration >= videoDuration - 3000);

        }
        // Cleared so the first poll of the next session reads the track duration again.
        videoDuration = 0;
    }

    /**
     * Compares the given URL with the current one; TextUtils.equals treats two nulls as equal.
     */
    public boolean isSimpleVideo(String videoUrl) {
        return TextUtils.equals(this.videoUrl, videoUrl);
    }


    public boolean isPlaying() {
        return getCurrentState() == 1;
    }

    public boolean isPause() {
        return getCurrentState() == 2;
    }


    public long getCurrentTVDuration() {
        return currentTVDuration;
    }

    public long getValidPlayedDuration() {
        return validPlayedDuration;
    }

    public void setOnVideoTVControllerListener(OnVideoTvControllerListener onVideoTVControllerListener) {
        this.onVideoTVControllerListener = onVideoTVControllerListener;
    }

    /**
     * Runs in two steps, setAVTransportURI and then play. Only a successful play starts the poller
     * through onPlayNewSuccess, and an empty URL sends nothing and triggers no callbacks.
     */
    private void playNew(final long currentPosition) {
        writeLifeCycleLog("playNew");
        if (clingPlayControl != null && !TextUtils.isEmpty(videoUrl)) {
            clingPlayControl.setAVTransportURI(videoUrl, new ControlCallback() {
                @Override
                public void success(IResponse response) {
                    writeLifeCycleLog("setAVTransportURISuccess");
                    clingPlayControl.play(new ControlCallback() {
                        @Override
                        public void success(IResponse response) {
                            writeLifeCycleLog("playNewSuccess");
                            Logger.info("TvPlay playNew success " + currentPosition);
                            onPlayNewSuccess();
                            // Positions of 2000 ms or less start from the beginning. Larger ones
                            // become a pending target that the poller seeks to once playback is
                            // running. onPlayNewSuccess resets the positions but leaves
                            // startDuration untouched.
                            if (currentPosition > 2000) {
                                isNeedSeek = true;
                                startDuration = currentPosition;
                            }
                        }

                        @Override
                        public void fail(IResponse response) {
                            Logger.info("TvPlay playNew fail:");
                            writeLifeCycleLog("playNewFail");
                            // On failure, an event with playState 0 is sent using the UPnP
                            // response text as the error code, and then onError fires. The play
                            // state is not changed.
                            if (response != null) {
                                ClingResponse clingResponse = (ClingResponse) response;
                                onEventTvPlay(0, clingResponse.getUpnpResponse() + "");
                            }
                            if (onVideoTVControllerListener != null) {
                                onVideoTVControllerListener.onError();
                            }
                        }
                    });
                }

                @Override
                public void fail(IResponse response) {
                    writeLifeCycleLog("setAVTransportURIFail");
                    if (response != null) {
                        ClingResponse clingResponse = (ClingResponse) response;
                        onEventTvPlay(0, clingResponse.getUpnpResponse() + "");
                    }
                    if (onVideoTVControllerListener != null) {
                        onVideoTVControllerListener.onError();
                    }
                }
            });
        }
    }


    /**
     * Resumes the loaded media; the listener's onPlay fires only on success.
     */
    public void playContinue() {
        writeLifeCycleLog("playContinue");
        if (clingPlayControl != null) {
            clingPlayControl.play(new ControlCallback() {
                @Override
                public void success(IResponse response) {
                    writeLifeCycleLog("playContinueSuccess");
                    Logger.info("TvPlay play Continue success");

                    onPlay();
                }

                @Override
                public void fail(IResponse response) {
                    writeLifeCycleLog("playContinueFail");
                    Logger.info("TvPlay  play Continue fail:");

                }
            });
        }
    }

    /**
     * Returns 1 for playing, 2 for paused and 3 for stopped as used in this class, and -1 when
     * there is no control.
     */
    public int getCurrentState() {
        return clingPlayControl != null ? clingPlayControl.getCurrentState() : -1;
    }

    /**
     * startDuration is set before the request so the poller treats the target as pending while the
     * renderer catches up. For example, with the current position at 100000, a target of 150000
     * sets isRightSeek, and 101000 sets neither flag.
     */
    private void seek(final long msec) {
        writeLifeCycleLog("seek");
        startDuration = msec;
        if (msec > currentTVDuration + 2000) {
            isRightSeek = true;
        }
        if (msec < currentTVDuration - 2000) {
            isLeftSeek = true;
        }
        if (clingPlayControl != null) {
            clingPlayControl.seek((int) msec, new ControlCallback() {
                @Override
                public void success(IResponse response) {
                    writeLifeCycleLog("seekSuccess");
                    Logger.info("TvPlay seek success " + startDuration);
                    // Success only stops the poller from re-sending the seek; the target stays
                    // pending until the TV position reaches it.
                    isNeedSeek = false;
                }

                @Override
                public void fail(IResponse response) {
                    writeLifeCycleLog("seekFail");
                    Logger.info("TvPlay seek fail");
                    // Failure drops the pending target, and the direction flags are left as they
                    // are.
                    startDuration = 0;
                }
            });
        }


    }


    private void startTimer() {
        // Only one poller exists at a time, so repeated starts do nothing until onStop nulls the
        // field. The poller keeps ticking while paused but queries only in state 1.
        if (scheduledService == null) {
            scheduledService = new ScheduledThreadPoolExecutor(1);
            // Poll the TV's playback position once a second while playing
            scheduledService.scheduleAtFixedRate(() -> {
                if (getCurrentState() == 1) {
                    clingPlayControl.getPositionInfo(new ControlReceiveCallback() {
                        @Override
                        public void receive(IResponse response) {
                            PositionInfo positionInfo = (PositionInfo) response.getResponse();
                            if (positionInfo != null) {
                                // RelTime is parsed to whole seconds and scaled to ms, so
                                // "00:01:05" gives 65000.
                                long tvDuration = ModelUtil.fromTimeString(positionInfo.getRelTime()) * 1000;

                                // When the renderer reports a positive RelCount smaller than
                                // tvDuration + 1000, the pending target is sent again and the rest
                                // of this tick is skipped.
                                if (positionInfo.getRelCount() > 0 && tvDuration + 1000 > positionInfo.getRelCount()) {
                                    writeLifeCycleLog("tvDuration-" + tvDuration + "relCount-" + positionInfo.getRelCount());

                                    seek(startDuration);
                                    return;
                                }

                                // The first tick after a reset only records the track length and
                                // does not process a position.
                                if (videoDuration == 0) {
                                    videoDuration = ModelUtil.fromTimeString(positionInfo.getTrackDuration()) * 1000;

                                } else if (tvDuration - 2000 > videoDuration) {
                                    writeLifeCycleLog("tvDuration-" + tvDuration + "videoDuration-" + videoDuration);
                                } else if (tvDuration == 0 && getValidPlayedDuration() > 2 && startDuration == 0) {
                                    // 投屏的时候退出了
                                    Logger.info("TvPlay 退出投屏 ----  ");
                                    writeLifeCycleLog("playAbnormalStop");
                                    stopPlayInTV();
                                } else {
                                    // For example, with a target of 300000, a TV position of
                                    // 120000 and isRightSeek set, the listener gets 300000 and the
                                    // tick ends. Once the TV position is within 2000 ms, the flags
                                    // and the target are cleared.
                                    if (startDuration != 0) {
                                        if (isNeedSeek) {
                                            seek(startDuration);
                                        }
                                        if (isRightSeek && startDuration - tvDuration > 2000) {
                                            if (onVideoTVControllerListener != null) {
                                                onVideoTVControllerListener.onPosition(startDuration);
                                            }
                                            return;
                                        }
                                        if (isLeftSeek && tvDuration - startDuration > 2000) {
                                            if (onVideoTVControllerListener != null) {
                                                onVideoTVControllerListener.onPosition(startDuration);
                                            }
                                            return;
                                        }

                                        isRightSeek = false;
                                        isLeftSeek = false;
                                        startDuration = 0;
                                    }
                                    // Only a changed, non-zero position counts, so paused or
                                    // stalled ticks do not add to validPlayedDuration.
                                    if (currentTVDuration != tvDuration && tvDuration != 0) {
                                        validPlayedDuration++;
                                        currentTVDuration = tvDuration;
                                        if (onVideoTVControllerListener != null) {
                                            onVideoTVControllerListener.onPosition(currentTVDuration);
                                        }

                                        // For example, with a duration of 600000, the session
                                        // stops once the position reaches 598000.
                                        if (videoDuration != 0 && currentTVDuration >= videoDuration - 2000) {
                                            // 投屏结束了
                                            Logger.info("TvPlay auto complete stop ----  ");
                                            writeLifeCycleLog("autoComplete");
                                            stopPlayInTV();
                                        }
                                    }
                                }
                            }
                        }


                        // Failed position queries are ignored, and the next tick retries.
                        @Override
                        public void fail(IResponse response) {
                        }

                        @Override
                        public void success(IResponse response) {

                        }
                    });
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
    }


    /**
     * The positions are reset so the poller reads the new track duration. onStart then sets state
     * 1, which the poller needs before it sends queries.
     */
    private void onPlayNewSuccess() {
        currentTVDuration = 0;
        videoDuration = 0;
        startTimer();
        onStart();
        // Calls the ClingManager registration for AVTransport and RenderingControl with the
        // application context.
        ClingManager.getInstance().registerAVTransport(App.getInstance());
        ClingManager.getInstance().registerRenderingControl(App.getInstance());
    }

    private void onStart() {
        if (onVideoTVControllerListener != null) {
            onVideoTVControllerListener.onStart();
        }

        onPlay();
    }

    /**
     * Stores the fields that uploadPlayTime and onEventTvPlay read later; counters and positions
     * are not touched here.
     */
    private void setUp(String videoUrl, String roomId, String videoGroupId, MembershipInfoBean membershipInfo,
                       String watchPermission,
                       String coursePreview,

                       final String playUuid, int source,String sourceId) {
        this.videoUrl = videoUrl;
        this.roomId = roomId;
        this.videoGroupId = videoGroupId;
        this.membershipInfo = membershipInfo;
        this.watchPermission = watchPermission;
        this.coursePreview = coursePreview;

        this.playUuid = playUuid;
        this.source = source;
        this.sourceId = sourceId;

    }

    private synchronized void uploadPlayTime() {
        // Nothing is reported unless both ids are present, and both must be decimal integer
        // strings because they go through Integer.parseInt.
        if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(videoGroupId)) {
            boolean isPreview = !ObjectUtil.equals(watchPermission, "1") && ObjectUtil.equals(this.coursePreview, "1");

            Logger.info("TvPlay 视频：" + roomId + " 观看了----" + getValidPlayedDuration() + "秒");

            // Played ticks are sent as ms and the position as whole seconds, with the speed fixed
            // at "1.0X". For example, 90 ticks and a position of 125400 send 90000 and 125.
            EventAnalyticsUtil.onEventCourseVideoPlayTime(1, Integer.parseInt(roomId), Integer.parseInt(videoGroupId), getValidPlayedDuration() * 1000,
                    source,sourceId, VideoController.getClarityIdValueByText(App.getInstance()),
                    membershipInfo, currentTVDuration / 1000, 1, isPreview ? 1 : 0, videoDuration, playUuid, "1.0X");

            TaEventUtil.courseVideoPlayTime(1, Integer.parseInt(roomId), Integer.parseInt(videoGroupId), getValidPlayedDuration() * 1000,
                    source,sourceId, VideoController.getClarityIdValueByText(App.getInstance()),
                     currentTVDuration / 1000, 1, isPreview ? 1 : 0, videoDuration, playUuid, "1.0X");
        }

        // The counter is cleared even when nothing was reported, so ticks from a session without
        // ids are discarded.
        validPlayedDuration = 0;
    }


    /**
     * playState 2 comes from onStop and 0 from load or play failures. The event carries the
     * current lifecycle log text.
     */
    private void onEventTvPlay(int playState, String errorCode) {
        Device selectDevice = TvPlayManager.getInstance().getSelectDevice();
        EventAnalyticsUtil.onEventTvPlay(selectDevice, playState, roomId, videoGroupId, videoUrl, errorCode, stringBuilder != null ? stringBuilder.toString() : null);
    }

    /**
     * Appends a line made of a millisecond timestamp, three spaces and the label. Empty labels are
     * skipped.
     */
    final void writeLifeCycleLog(String lifeCycle) {
        if (stringBuilder != null && !TextUtils.isEmpty(lifeCycle)) {
            String s = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss SSS");
            stringBuilder.append(s + "   " + lifeCycle + "\n");
        }
    }


    /**
     * Receives renderer state changes. onPosition takes ms, and onStop's flag tells whether
     * playback reached the end.
     */
    public interface OnVideoTvControllerListener {
        void onStart();

        void onPlay();

        void onPause();

        void onStop(boolean complete);

        void onPosition(final long position);

        void onError();
    }
}
