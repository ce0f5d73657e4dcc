/*
 * Drives the video player on an improvement-plan course screen: it builds a MediaBean from the
 * CourseRoomBean, wires the player's status callbacks, and keeps a media session, an optional
 * TV-cast controller and a sitting-posture monitor in step with playback. The activity constructs
 * it, calls init with its content view and room, and then forwards lifecycle calls (start, pause,
 * resume, stop, onActivityStop, release). Played time builds up inside the player and is reported
 * through uploadValidPlayedDuration at pauses, completion, release, speed changes and audio or TV
 * switches, with the player's counter reset after each report. Progress and completion leave
 * through OnPlayStatusListener, and membership-buy clicks leave through a separate click listener.
 */
package com.zenrelin.ahaschool.view.component;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.business.course.bean.TickBean;
import com.zenrelin.ahaschool.basic.business.course.bean.VideoTickBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.HttpDNSUtil;
import com.zenrelin.ahaschool.util.PingUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.util.VideoDiagnosisUtil;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.fragment.DialogLessonProtectEyeFragment;
import com.zenrelin.ahaschool.view.fragment.DialogLessonSittingAdjustmentFragment;
import com.zenrelin.ahaschool.view.widget.videoplayer.NewCourseVideoPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

/**
 * Acts as the player's click-operation listener and the TV controller's play-state listener, so
 * both report back into this one object.
 */
public class IncreasingPlanCourseVideoController implements NewCourseVideoPlayer.OnClickOperationListener, NewCourseTvController.OnTvPlayStateChangedListener {

    private IncreasingPlanCourseVideoPlayActivity activity;
    private NewCourseVideoPlayer courseVideoPlayer;
    /**
     * Stays null on auto-system-channel builds, so every use checks for null first.
     */
    private NewCourseTvController courseTvController;
    private VideoPlayerMediaSession videoPlayerMediaSession;

    private CourseRoomBean courseRoomBean;
    private MediaBean mediaBean;
    /**
     * Zero until the first onPlaying after a media setup reads the real duration; this
     * non-positive value is what lets onPlaying build the star ticks once per media.
     */
    private long videoDuration;
    private FrameLayout flStatusViewContainer;
    /**
     * Must be set before init, because initVideoPlayer hands it to the player only when it first
     * looks the player up.
     */
    private AhaschoolVideoPlayer.OnTickActivationListener onTickActivationListener;
    private OnPlayStatusListener onPlayStatusListener;
    private View.OnClickListener onSubscribeMembershipClickListener;

    /**
     * Created on first use and then reused for every posture alert.
     */
    private DialogLessonSittingAdjustmentFragment sittingAdjustmentFragment;

    public IncreasingPlanCourseVideoController(IncreasingPlanCourseVideoPlayActivity activity) {
        this.activity = activity;
        if (!Build.isAutoSystemChannel()) {
            this.courseTvController = new NewCourseTvController();
            this.courseTvController.setOnTvPlayStateChangedListener(this);
        }
        this.videoPlayerMediaSession = new VideoPlayerMediaSession(activity);
    }

    /**
     * Order matters: courseRoomBean must be stored before initMediaBean reads it, mediaBean must
     * exist before the player is set up with it, and uploadPlayCount must run after
     * initVideoPlayer because it reads the player's uuid without a null check. The posture monitor
     * starts only when the stored preference flag is true.
     */
    public void init(View contentView, CourseRoomBean courseRoomBean) {
        this.courseRoomBean = courseRoomBean;
        if (this.courseTvController != null) {
            this.courseTvController.setPlaySource(2, "");
        }
        flStatusViewContainer = contentView.findViewById(R.id.fl_course_video_player_status_view_container);
        initMediaBean();
        initVideoPlayer();
        uploadPlayCount();
        if (SharedPreferenceManager.getBoolean(App.getInstance().getApplicationContext(), "settingProtectEyeSittingAdjustmentFlag")) {
            initSittingManager();
        }
        videoPlayerMediaSession.init();
        videoPlayerMediaSession.setMediaTitle(courseRoomBean.title);
    }

    public void start() {
        VideoController.start(courseVideoPlayer);
    }

    public void pause() {
        VideoController.pause(activity);
    }

    public void resume() {
        VideoController.resume(activity);
    }

    /**
     * When the activity is not quitting and audio-only mode is on, the player is left running so
     * audio carries on while the screen is stopped.
     */
    public void stop(boolean quitActivity) {
        if (quitActivity || !courseVideoPlayer.isAudioPlaying()) {
            VideoController.pause(activity);
        }
    }

    public void onActivityStop() {
        uploadValidPlayedDuration();
    }

    /**
     * Clears the media first, then releases every video and the shared posture manager; the media
     * session is released last.
     */
    public void release() {
        reset();
        VideoController.releaseAllVideos();
        SittingAdjustManager.getInstance().release();
        if (videoPlayerMediaSession != null) {
            videoPlayerMediaSession.release();
        }
    }

    /**
     * Only drops the MediaBean, so clearLastPlayTime does nothing until init builds a new one.
     */
    public void reset() {
        mediaBean = null;
    }

    public void releaseTvController() {
        if (courseTvController != null) {
            courseTvController.release();
        }
    }

    /**
     * Only the playing state counts as playing. isVideoActive also accepts the paused state.
     */
    public boolean isPlaying() {
        return courseVideoPlayer != null && courseVideoPlayer.state == Jzvd.STATE_PLAYING;
    }

    public boolean isVideoActive() {
        return courseVideoPlayer != null && (courseVideoPlayer.state == Jzvd.STATE_PLAYING || courseVideoPlayer.state == Jzvd.STATE_PAUSE);
    }

    public boolean isTvPlaying() {
        return courseTvController != null && courseTvController.isTvPlaying();
    }

    public void onClickAudioPlay() {
        if (courseVideoPlayer != null) {
            courseVideoPlayer.progressAudioPlay();
        }
    }

    /**
     * Returns an empty string rather than null when no source or URL is set; this value goes to
     * the TV controller and the device-list page.
     */
    public String getOnlineVideoUrl() {
        if (courseVideoPlayer != null && courseVideoPlayer.jzDataSource != null && courseVideoPlayer.jzDataSource.getCurrentUrl() != null) {
            return courseVideoPlayer.jzDataSource.getCurrentUrl().toString();
        }
        return "";
    }

    /**
     * Any existing status view is removed first, so passing null just clears the container.
     * Returns null when the container was not found or no layout is given; the mobile-network tip
     * callback uses the result directly, so the container must exist by then.
     */
    public View setVideoPlayerStatusView(Integer layoutId) {
        if (flStatusViewContainer != null) {
            flStatusViewContainer.removeAllViews();
            if (layoutId != null) {
                View rootView = LayoutInflater.from(activity).inflate(layoutId, flStatusViewContainer, false);
                flStatusViewContainer.addView(rootView);
                return rootView;
            }
        }
        return null;
    }

    /**
     * Both copies are zeroed, so a MediaBean rebuilt later from courseRoomBean will not resume
     * from the old position.
     */
    public void clearLastPlayTime() {
        if (mediaBean != null && courseRoomBean != null) {
            mediaBean.last_play_time = 0;
            courseRoomBean.last_play_time = 0;
        }
    }

    /**
     * Chooses pause type 3 while audio-only playback is on and 2 otherwise, the same codes
     * onQuitAudioPlay and onStartAudioPlay pass.
     */
    public synchronized void uploadValidPlayedDuration() {
        if (courseVideoPlayer != null) {
            uploadValidPlayedDuration(courseVideoPlayer.isAudioPlaying() ? 3 : 2);
        }
    }

    /**
     * Both overloads lock this object, so one report and its counter reset cannot interleave with
     * another. The early returns skip the reset too, so unreported time stays in the player for
     * the next call. Room and group ids must be numeric strings, since Integer.parseInt throws on
     * anything else.
     */
    public synchronized void uploadValidPlayedDuration(int pauseType) {
        if (courseVideoPlayer == null) {
            return;
        }
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            return;
        }
        // Counts as a preview only when the user lacks watch permission and the room is flagged as
        // a preview.
        boolean isPreview = !courseRoomBean.hasWatchPermission() && courseRoomBean.isPreview();
        // Position is sent in seconds (milliseconds divided by 1000), the cache flag as 2 for a
        // cached file and 1 otherwise, and the speed as its value followed by X.
        EventAnalyticsUtil.onEventCourseVideoPlayTime(pauseType, Integer.parseInt(courseRoomBean.id), Integer.parseInt(courseRoomBean.video_group.id), courseVideoPlayer.getValidPlayTime(), 2, "",
                VideoController.getClarityIdValueByText(activity.getApplicationContext()), courseRoomBean.member_info, courseVideoPlayer.getCurrentPositionWhenPlaying() / 1000L, courseVideoPlayer.isPlayVideoFileCache() ? 2 : 1,
                isPreview ? 1 : 0, videoDuration, courseVideoPlayer.getUuid(), courseVideoPlayer.getCurrentVideoSpeed() + "X");
        // The second event gets the same values as the first, minus member_info.
        TaEventUtil.courseVideoPlayTime(pauseType, Integer.parseInt(courseRoomBean.id), Integer.parseInt(courseRoomBean.video_group.id), courseVideoPlayer.getValidPlayTime(), 2, "", VideoController.getClarityIdValueByText(activity.getApplicationContext()),
                courseVideoPlayer.getCurrentPositionWhenPlaying() / 1000L, courseVideoPlayer.isPlayVideoFileCache() ? 2 : 1,
                isPreview ? 1 : 0, videoDuration, courseVideoPlayer.getUuid(), courseVideoPlayer.getCurrentVideoSpeed() + "X");
        // The reset comes only after both events have read getValidPlayTime.
        courseVideoPlayer.resetValidPlayTime();
    }

    public void setOnPlayStatusListener(OnPlayStatusListener onPlayStatusListener) {
        this.onPlayStatusListener = onPlayStatusListener;
    }

    public void setOnSubscribeMembershipClickListener(View.OnClickListener onSubscribeMembershipClickListener) {
        this.onSubscribeMembershipClickListener = onSubscribeMembershipClickListener;
    }

    public void setOnTickActivationListener(AhaschoolVideoPlayer.OnTickActivationListener onTickActivationListener) {
        this.onTickActivationListener = onTickActivationListener;
    }

    /**
     * Copies shared fields from the room, then picks URLs by media_type: "2" takes the three video
     * qualities and, when present, the record's mp3; "3" takes only the audio URL; any other type
     * leaves the URLs unset. A null media_type makes the string switch throw a
     * NullPointerException.
     */
    private void initMediaBean() {
        mediaBean = new MediaBean();
        mediaBean.id = courseRoomBean.room_no;
        mediaBean.videoCacheBean = courseRoomBean.videoCacheBean;
        mediaBean.media_type = courseRoomBean.type;
        mediaBean.last_play_time = courseRoomBean.last_play_time;
        mediaBean.cover_url = courseRoomBean.pic_url;
        mediaBean.tickActivationSeconds = ConfigInfoManager.getInstance().getBasicDataConfigBean().time_to_acquire_star;
        switch (mediaBean.media_type) {
            case "2":
                if (courseRoomBean.record != null) {
                    mediaBean.video_url = courseRoomBean.record.getVideoUrl();
                    mediaBean.high_video_url = courseRoomBean.record.getHighVideoUrl();
                    mediaBean.fluent_video_url = courseRoomBean.record.getFluentVideoUrl();
                    String audioUrl = courseRoomBean.record.getMp3Url();
                    // An empty mp3 URL is skipped, so audio_url is never set to an empty string
                    // from here.
                    if (!TextUtils.isEmpty(audioUrl)) {
                        mediaBean.audio_url = audioUrl;
                    }
                }
                break;
            case "3":
                if (courseRoomBean.audio_vo != null) {
                    mediaBean.audio_url = courseRoomBean.audio_vo.getMp3Url();
                }
                break;
            default:
        }
    }

    /**
     * The first call finds the player view, wires every listener, sets up the media and starts it;
     * later calls only swap in the new MediaBean. videoDuration is cleared first so onPlaying
     * rebuilds the ticks for whatever media follows.
     */
    private void initVideoPlayer() {
        videoDuration = 0L;
        if (courseVideoPlayer == null) {
            courseVideoPlayer = activity.findViewById(R.id.video_player);
            courseVideoPlayer.setValidPlayTimeEnable(true);
            videoPlayerMediaSession.setVideoPlayer(courseVideoPlayer);
            courseVideoPlayer.hidePlayNextIcon();
            courseVideoPlayer.hideOperationMoreIcon();
            courseVideoPlayer.setOnClickOperationListener(this);
            courseVideoPlayer.setOnTickActivationListener(onTickActivationListener);
            // On a mobile network the player asks for a tip view; the continue button sets the
            // static WIFI_TIP_DIALOG_SHOWED flag, shared by all players, and then starts playback
            // through prepareStart, which clears the tip view.
            courseVideoPlayer.setOnShowMobileNetTipsListener(() -> {
                setVideoPlayerStatusView(R.layout.view_video_status_not_wifi).findViewById(R.id.tv_video_status_not_wifi_hint_continue).setOnClickListener(v -> {
                    AhaschoolVideoPlayer.WIFI_TIP_DIALOG_SHOWED = true;
                    prepareStart();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
                return true;
            });
            courseVideoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {
                @Override
                public void onPrepared(AhaschoolVideoPlayer player) {
                    // Audio focus is requested again once the media is prepared, and the
                    // member-guide overlay is refreshed for this room.
                    videoPlayerMediaSession.requestAudioFocus();
                    progressVideoPreView();
                }

                @Override
                public void onPlaying(AhaschoolVideoPlayer player) {
                    // Reads the duration on the first playing callback for each media, because the
                    // player only knows it once playback begins, then lays out the star ticks.
                    if (videoDuration <= 0) {
                        videoDuration = courseVideoPlayer.getDuration();
                        initCourseVideoTicks();
                    }
                    // While the lesson is being cast to a TV the local player is paused as soon as
                    // it starts; otherwise the media session is told that playback is running.
                    if (isTvPlaying()) {
                        pause();
                    } else if (videoPlayerMediaSession != null) {
                        videoPlayerMediaSession.requestAudioFocus();
                        videoPlayerMediaSession.setPlaybackState(3);
                    }
                }

                @Override
                public void onPausing(AhaschoolVideoPlayer player) {
                    // Session state is left alone while casting, so the TV side owns it.
                    if (!isTvPlaying() && videoPlayerMediaSession != null) {
                        videoPlayerMediaSession.setPlaybackState(2);
                    }
                }

                @Override
                public void onProgress(AhaschoolVideoPlayer player, int percent, long currentPosition, long duration) {
                    if (IncreasingPlanCourseVideoController.this.onPlayStatusListener != null) {
                        IncreasingPlanCourseVideoController.this.onPlayStatusListener.onProgress(player, percent, currentPosition, duration);
                    }
                }

                @Override
                public boolean onPlayAutoComplete(boolean isFullScreen) {
                    // The remaining played time is reported before listeners hear of completion.
                    uploadValidPlayedDuration();
                    if (onPlayStatusListener != null) {
                        onPlayStatusListener.onPlayComplete();
                    }
                    if (!isTvPlaying() && videoPlayerMediaSession != null) {
                        videoPlayerMediaSession.setPlaybackState(1);
                    }
                    return false;
                }

                @Override
                public void onRelease() {
                    // Reports whatever time is still counted before the player goes away.
                    uploadValidPlayedDuration();
                    if (!isTvPlaying() && videoPlayerMediaSession != null) {
                        videoPlayerMediaSession.setPlaybackState(1);
                    }
                }

                @Override
                public void onProtectEyeTime() {
                    // Pauses first so the eye-rest dialog is shown over a stopped video; its
                    // action button resumes playback.
                    pause();
                    showProtectEyeDialog();
                }

                @Override
                public void onLoadingTimeout() {
                    doVideoDiagnosis();
                }

                // Closing each time block and each speed change with a report keeps every uploaded
                // span to one block at one speed.
                @Override
                public void onPlayValidTimeBlockEnd() {
                    uploadValidPlayedDuration();
                }

                @Override
                public void onVideoSpeedChange() {
                    uploadValidPlayedDuration();
                }
            });
            VideoController.setUp(courseVideoPlayer, mediaBean);
            courseVideoPlayer.screen = 1;
            courseVideoPlayer.widthRatio = 0;
            courseVideoPlayer.heightRatio = 0;
            prepareStart();
        } else {
            courseVideoPlayer.changeToNewMedia(mediaBean);
        }
        // The TV controller is re-initialised on every call with the URL of the media just set up;
        // a room without video_group is cast with a null group id. If casting is already under
        // way, progressAutoTvPlay follows straight after.
        if (courseTvController != null) {
            if (courseRoomBean != null) {
                // A room with no video_group is cast without a group id.
                courseTvController.init(courseVideoPlayer, getOnlineVideoUrl(), courseRoomBean.id, courseRoomBean.video_group != null ? courseRoomBean.video_group.id : null, courseRoomBean.member_info, courseRoomBean.watch_premissions, courseRoomBean.try_watch);
            }
            if (isTvPlaying()) {
                courseTvController.progressAutoTvPlay();
            }
        }
    }

    /**
     * The status view is cleared first; playback starts only when audio focus is granted,
     * otherwise the player stays idle.
     */
    private void prepareStart() {
        setVideoPlayerStatusView(null);
        if(videoPlayerMediaSession.requestAudioFocus()){
            VideoController.start(courseVideoPlayer);
        }
    }

    /**
     * Relies on initVideoPlayer having already set courseVideoPlayer.
     */
    private void uploadPlayCount() {
        if (courseRoomBean != null) {
            EventAnalyticsUtil.onEventCourseVideoPlay(courseRoomBean, courseVideoPlayer.getUuid(), 2, ""); // 上传课程播放数
        }
    }

    /**
     * Hides all member-guide views first so nothing from earlier media remains, then shows them
     * again only for a preview room watched by a user without standard membership.
     */
    private void progressVideoPreView() {
        if (courseVideoPlayer != null) {
            courseVideoPlayer.hideMemberGuideAllViews();
            if (courseRoomBean != null && courseRoomBean.isPreview() && !UserInfoManager.getInstance().isStandardMembership()) {
                courseVideoPlayer.showMemberGuideAllViews();
                showMembershipBuyGuideView();
                if (courseRoomBean.video_group != null && courseRoomBean.video_group.isMemberCourse()) {
                    EventAnalyticsUtil.onEventMembershipSubscribeButtonShow("CoursePlayPage_openmemberbutton_02");
                }
            }
        }
    }

    /**
     * Works on the player VideoController reports as current rather than on the field, and applies
     * the same preview and membership checks before showing the buy guide.
     */
    private void showMembershipBuyGuideView() {
        NewCourseVideoPlayer courseVideoPlayer = (NewCourseVideoPlayer) VideoController.getCurrentVideoPlayer();
        if (courseVideoPlayer != null && courseRoomBean != null && courseRoomBean.isPreview() && !UserInfoManager.getInstance().isStandardMembership() && courseRoomBean.video_group != null) {
            courseVideoPlayer.showMembershipBuyGuideView(courseRoomBean.video_group.isMemberCourse());
        }
    }

    /**
     * Converts each break point to a whole percentage of the video, treating break_location as
     * seconds and videoDuration as milliseconds; for example 30 s in a 120000 ms video gives
     * 30*1000/120000*100 = 25. The fraction is cut by the int cast. With no duration or no break
     * points an empty list is set, clearing old ticks, and the report button is refreshed either
     * way.
     */
    private void initCourseVideoTicks() {
        List<TickBean> tickBeanList = new ArrayList<>();
        if (videoDuration > 0 && courseRoomBean != null && courseRoomBean.lesson_star != null && courseRoomBean.lesson_star.lesson_break_point_vo_list != null && !courseRoomBean.lesson_star.lesson_break_point_vo_list.isEmpty()) {
            for (VideoTickBean videoTickBean : courseRoomBean.lesson_star.lesson_break_point_vo_list) {
                float percent = videoTickBean.break_location * 1000.0F / videoDuration * 100;
                tickBeanList.add(new TickBean(videoTickBean.star_id, (int) percent, videoTickBean.isGet()));
            }
        }
        courseVideoPlayer.setTicks(tickBeanList);
        refreshReportState();
    }

    /**
     * Nothing is shown when the room has no video_group, and the video then stays paused.
     */
    private void showProtectEyeDialog() {
        if (courseRoomBean != null && courseRoomBean.video_group != null) {
            DialogLessonProtectEyeFragment dialogLessonProtectEyeFragment = DialogLessonProtectEyeFragment.getInstance();
            dialogLessonProtectEyeFragment.setOnActionClickListener(() -> resume());
            FragmentController.showDialogFragment(activity.getSupportFragmentManager(), dialogLessonProtectEyeFragment);
        }
    }

    /**
     * The cast click is logged even when no room is loaded yet.
     */
    @Override
    public void onClickTv() {
        EventAnalyticsUtil.onEventTouPing();
        if (courseRoomBean == null) {
            return;
        }
        CommonPageExchange.goTvPlayDeviceListPage(new AhaschoolHost(activity), getOnlineVideoUrl(), courseRoomBean.id);
    }

    /**
     * Left empty; the next icon is hidden in initVideoPlayer.
     */
    @Override
    public void onClickPlayNext() {

    }

    /**
     * Entering audio mode closes the video span just played, hence type 2.
     */
    @Override
    public void onStartAudioPlay() {
        uploadValidPlayedDuration(2);
        EventAnalyticsUtil.onEventCourseAudioPlay();
    }

    @Override
    public void onQuitAudioPlay() {
        uploadValidPlayedDuration(3);
    }

    /**
     * Switching to the TV closes the local span as a video pause.
     */
    @Override
    public void onPlayInTv() {
        uploadValidPlayedDuration(2);
    }

    @Override
    public void onStopInTv() {

    }

    @Override
    public void onBuyMembership(View v) {
        if (onSubscribeMembershipClickListener != null) {
            onSubscribeMembershipClickListener.onClick(v);
        }
    }

    @Override
    public void onClickReport() {
        activity.handleReportClick();
    }

    /**
     * Completion on the TV is reported to the listener the same way as local completion.
     */
    @Override
    public void onAutoPlayCompleteInTv() {
        if (onPlayStatusListener != null) {
            onPlayStatusListener.onPlayComplete();
        }
    }

    /**
     * The report button shows as selected once the user has gained at least one lesson star.
     */
    public void refreshReportState() {
        if (courseRoomBean != null && courseRoomBean.lesson_star != null) {
            if (courseVideoPlayer != null) {
                courseVideoPlayer.getTvOperationReport().setSelected(courseRoomBean.lesson_star.lesson_star_user_acquired > 0);
            }
        }
    }

    /**
     * Runs the pings and DNS lookups on a new AhaschoolThread, off the caller's thread; each ping
     * result array must hold at least three entries, and the player must have a data source with a
     * URL when this runs.
     */
    private void doVideoDiagnosis() {
        if (courseRoomBean != null) {
            new AhaschoolThread(() -> {
                String[] recordPing = PingUtil.getPingResultForEvent("api.host.example");
                String[] videoPing = PingUtil.getPingResultForEvent("media.host.example");
                String videoUrl = courseVideoPlayer.jzDataSource.getCurrentUrl().toString();
                EventAnalyticsUtil.onEventNetDiagnosis(courseRoomBean, videoUrl,
                        ConnectionClassManager.getInstance().getDownloadKBitsPerSecond(), HttpDNSUtil.getLocalDNS(), HttpDNSUtil.getIPByHost(activity.getApplicationContext(), "media.host.example"),
                        HttpDNSUtil.getIPByHost(activity.getApplicationContext(), "api.host.example"), recordPing[0], recordPing[1], recordPing[2], videoPing[0], videoPing[1], videoPing[2],
                        VideoDiagnosisUtil.parseTSHeaders(videoUrl), VideoDiagnosisUtil.getUserIP());
            }).start();
        }
    }

    /**
     * On bad posture during video playback (not audio-only), it pauses, shows the adjustment
     * dialog and logs that it appeared. When posture is normal again while that dialog is visible
     * and the video is not playing, it resumes and dismisses the dialog. Because isPlaying is
     * false while paused, the second branch only acts after the first has paused playback.
     */
    private void initSittingManager() {
        SittingAdjustManager.getInstance().setListener(isSittingNormal -> {
            if (isPlaying() && !isSittingNormal && !courseVideoPlayer.isAudioPlaying()) {
                pause();
                showSittingAdjustmentDialog();
                // 保护眼睛弹框
                EventAnalyticsUtil.onEventProtectEyeSittingAjdustmentPopShow();
                TaEventUtil.protectEyeSittingAdjustmentPopShow();
            } else if (isSittingNormal && sittingAdjustmentFragment != null && sittingAdjustmentFragment.isVisible() && !isPlaying()) {
                resume();
                sittingAdjustmentFragment.dismissAllowingStateLoss();
            }
        }, new AhaschoolHost(activity));
    }

    /**
     * A dialog that already exists is dismissed before being shown again, so the same fragment is
     * never shown twice at once.
     */
    private void showSittingAdjustmentDialog() {
        if (sittingAdjustmentFragment == null) {
            sittingAdjustmentFragment = DialogLessonSittingAdjustmentFragment.getInstance();
        } else {
            sittingAdjustmentFragment.dismissAllowingStateLoss();
        }
        FragmentController.showDialogFragment(activity.getSupportFragmentManager(), sittingAdjustmentFragment);
    }

    public boolean isAudioPlaying() {
        return courseVideoPlayer != null ? courseVideoPlayer.isAudioPlaying() : false;
    }

    /**
     * Lets the activity turn the media session on or off without touching playback.
     */
    public void setMediaSessionActive(boolean active) {
        if (videoPlayerMediaSession != null) {
            if (active) {
                videoPlayerMediaSession.init();
            } else {
                videoPlayerMediaSession.release();
            }
        }
    }

    /**
     * Implemented by the screen to learn of progress ticks and of completion, whether playback was
     * local or on a TV.
     */
    public interface OnPlayStatusListener {

        void onPlayComplete();

        void onProgress(AhaschoolVideoPlayer player, int percent, long currentPosition, long duration);
    }
}
