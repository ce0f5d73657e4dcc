/*
 * Drives a lesson's playback screen: it binds a course room's data to the video player widget, an
 * optional TV casting controller and a media session, and passes player events on to the hosting
 * activity and to analytics. The activity calls init with a parent view and the course room; init
 * builds a media bean from the course, then either sets up and starts the player or refreshes the
 * existing bean and its tick marks. Player status callbacks drive the media session's playback
 * state, create tick marks once the duration is known, and trigger played-duration uploads, which
 * also store the play position of downloaded lessons. Lifecycle calls decrypt a cached video file
 * at start and encrypt it again at stop, reset or release.
 */
package com.zenrelin.ahaschool.view.component;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.zenrelin.ahaschool.db.LessonDownloadDataManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.listener.MediaEventCallback;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.HttpDNSUtil;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;
import com.zenrelin.ahaschool.util.PingUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.util.VideoDiagnosisUtil;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.fragment.CourseVideoSettingFragment;
import com.zenrelin.ahaschool.view.fragment.DialogLessonProtectEyeFragment;
import com.zenrelin.ahaschool.view.fragment.DialogLessonSittingAdjustmentFragment;
import com.zenrelin.ahaschool.view.widget.videoplayer.NewCourseVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

/**
 * Acts as the player's click listener and the TV controller's state listener, so clicks on the
 * player and casting events both arrive here and are forwarded to the activity or to the
 * OnPlayListener.
 */
public class NewCourseVideoController implements NewCourseVideoPlayer.OnClickOperationListener, NewCourseTvController.OnTvPlayStateChangedListener {

    private NewCourseVideoPlayActivity activity;
    private CourseRoomBean courseRoomBean;
    /**
     * Null before the first init and after reset; init uses this to choose between a full player
     * setup and a refresh of the current lesson's data.
     */
    private MediaBean mediaBean;
    private NewCourseVideoPlayer courseVideoPlayer;
    private NewCourseTvController courseTvController;
    private FrameLayout flStatusViewContainer;
    private TextView tvNetDiagnosis;
    private View.OnClickListener onClickNetDiagnosisViewListener;
    private View.OnClickListener onBuyMembershipClickListener;
    private OnPlayListener onPlayListener;
    private VideoPlayerMediaSession videoPlayerMediaSession;
    private AhaschoolVideoPlayer.OnTickActivationListener onTickActivationListener;
    private DialogLessonSittingAdjustmentFragment sittingAdjustmentFragment;
    /**
     * Player duration as read on the first playing callback; zero means it is not yet known, and
     * tick positions are only computed once it is positive.
     */
    private long videoDuration;
    private String videoCirculateMode;
    /**
     * Numeric play source parsed in init, defaulting to 2 when none is given; it is sent with
     * every played-duration event and handed to the TV controller.
     */
    private int source;
    private String sourceId;

    /**
     * The TV controller is only created when Build.isAutoSystemChannel() is false, so every
     * casting method here checks it for null; a media-button "next" press runs the same path as
     * tapping play-next.
     */
    public NewCourseVideoController(final NewCourseVideoPlayActivity activity) {
        this.activity = activity;
        if (!Build.isAutoSystemChannel()) {
            courseTvController = new NewCourseTvController();
            courseTvController.setOnTvPlayStateChangedListener(this);
        }
        videoPlayerMediaSession = new VideoPlayerMediaSession(activity);
        videoPlayerMediaSession.setMediaButtonEventCallback(new MediaEventCallback() {
            @Override
            public void onNext() {
                onClickPlayNext();
            }
        });
    }

    /**
     * Synchronized with the upload methods so course data and the player are not swapped while a
     * played-duration event is being built. The source string must be empty or a decimal integer,
     * since Integer.parseInt throws on anything else.
     */
    public synchronized void init(final View parent, final CourseRoomBean courseRoomBean, String source, final String sourceId) {
        this.courseRoomBean = courseRoomBean;
        if (TextUtils.isEmpty(source)) {
            this.source = 2;
        } else {
            this.source = Integer.parseInt(source);
        }
        this.sourceId = sourceId;
        if (courseTvController != null) {
            courseTvController.setPlaySource(this.source, sourceId);
        }
        flStatusViewContainer = parent.findViewById(R.id.fl_course_video_player_status_view_container);
        tvNetDiagnosis = parent.findViewById(R.id.tv_course_video_player_diagnosis);
        tvNetDiagnosis.setOnClickListener(v -> {
            if (onClickNetDiagnosisViewListener != null) {
                onClickNetDiagnosisViewListener.onClick(v);
            }
        });
        // A null media bean means first entry or a prior reset, so a new bean is built, the player
        // is set up or switched, and a play-count event is sent; otherwise only the URLs and tick
        // marks are refreshed for the same bean.
        if (mediaBean == null) {
            initMediaBean();
            initVideoPlayer();
            uploadPlayCount();
        } else {
            fillMediaBean();
            initCourseVideoTicks();
        }
        // The posture listener is only installed when the stored eye-protection sitting flag is
        // set.
        if (SharedPreferenceManager.getBoolean(App.getInstance().getApplicationContext(), "settingProtectEyeSittingAdjustmentFlag")) {
            initSittingManager();
        }
        videoPlayerMediaSession.init();
        videoPlayerMediaSession.setMediaTitle(courseRoomBean.title);
        // Runs last, after the player exists, so the membership guide views can be shown or hidden
        // on it.
        progressVideoPreView();
    }

    /**
     * Paired with onActivityStop: the cached file is decrypted while the screen is visible and
     * encrypted again when it stops.
     */
    public void onActivityStart() {
        videoDecryptWhenHaveFileCache();
    }

    public void onActivityStop() {
        videoEncryptWhenHaveFileCache();
        // Also flushes the valid play time gathered so far, so nothing accumulated before the
        // screen stops goes unreported.
        uploadValidPlayedDuration();
    }

    /**
     * reset runs first so the cached file is encrypted while the media bean still holds its id;
     * after that the global players, the posture manager and the media session are released.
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
     * Encryption must happen before the bean is cleared, because the bean's id names the file; the
     * next init then takes the full setup path.
     */
    public void reset() {
        videoEncryptWhenHaveFileCache();
        mediaBean = null;
    }

    public void releaseTvController() {
        if (courseTvController != null) {
            courseTvController.release();
        }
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

    public void stop(boolean isExit) {
        //在播放器返回时，如果音频尚在播放，则不停止音频播放
        if (isExit || !courseVideoPlayer.isAudioPlaying()) {
            VideoController.pause(activity);
        }
    }

    /**
     * Always empties the container first; a null layout id just clears it and returns null,
     * otherwise the inflated view is returned so the caller can wire its buttons.
     */
    public View setVideoPlayerStatusView(final Integer layoutId) {
        if (flStatusViewContainer != null) {
            flStatusViewContainer.removeAllViews();
            if (layoutId != null) {
                View statusView = LayoutInflater.from(activity).inflate(layoutId, flStatusViewContainer, false);
                flStatusViewContainer.addView(statusView);
                return statusView;
            }
        }
        return null;
    }

    @Override
    public void onClickMore() {
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            return;
        }
        // Requires a course with a video group; the settings sheet gets the current circulate mode
        // so it can show the selection.
        FragmentController.showFragmentInDecorView(activity, CourseVideoSettingFragment.getInstance(courseRoomBean, videoCirculateMode));
    }

    @Override
    public void onClickTv() {
        EventAnalyticsUtil.onEventTouPing();
        if (courseRoomBean == null) {
            return;
        }
        // Casting needs a network URL even when the lesson plays from a local file, hence
        // getOnlineVideoUrl.
        CommonPageExchange.goTvPlayDeviceListPage(new AhaschoolHost(activity), getOnlineVideoUrl(), courseRoomBean.id);
    }

    @Override
    public void onClickReport() {
        activity.handleReportClick();
    }

    @Override
    public void onClickPlayNext() {
        activity.handlePlayNewLesson();
    }

    @Override
    public void onBuyMembership(View view) {
        if (onBuyMembershipClickListener != null) {
            onBuyMembershipClickListener.onClick(view);
        }
    }

    /**
     * Switching to audio closes the video interval so far, reported with type 2, the type the
     * no-argument overload picks while audio is not playing.
     */
    @Override
    public void onStartAudioPlay() {
        uploadValidPlayedDuration(2);
        EventAnalyticsUtil.onEventCourseAudioPlay();
    }

    /**
     * Leaving audio closes the audio interval with type 3, the type used while audio is playing.
     */
    @Override
    public void onQuitAudioPlay() {
        uploadValidPlayedDuration(3);
    }

    public void setOnPlayListener(final OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    public void setOnActionClickListener(final View.OnClickListener onBuyMembershipClickListener) {
        this.onBuyMembershipClickListener = onBuyMembershipClickListener;
    }

    public void showNetDiagnosisView() {
        // Only starts when the view is GONE, so repeated calls while it is showing do nothing; it
        // slides in and hides itself after 5000 ms.
        if (tvNetDiagnosis != null && tvNetDiagnosis.getVisibility() == View.GONE) {
            Animation rightToLeftAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_translate_right_in_short);
            rightToLeftAnimation.setFillAfter(true);
            tvNetDiagnosis.startAnimation(rightToLeftAnimation);
            tvNetDiagnosis.setVisibility(View.VISIBLE);
            tvNetDiagnosis.postDelayed(() -> hideNetDiagnosisView(), 5000);
        }
    }

    public void setOnClickNetDiagnosisViewListener(final View.OnClickListener onClickNetDiagnosisViewListener) {
        this.onClickNetDiagnosisViewListener = onClickNetDiagnosisViewListener;
    }

    public void setOnTickActivationListener(AhaschoolVideoPlayer.OnTickActivationListener onTickActivationListener) {
        this.onTickActivationListener = onTickActivationListener;
    }

    /**
     * Returns "" when there is no player yet. When playing from the file cache, the URL is picked
     * from the bean by the saved clarity id, so casting still gets a network address; otherwise it
     * is the player's current source URL, or "" when that is null.
     */
    public String getOnlineVideoUrl() {
        if (courseVideoPlayer == null) {
            return "";
        }
        if (mediaBean != null && courseVideoPlayer.isPlayVideoFileCache()) {
            // clarity id: 1 fluent, 3 high, otherwise the default url
            switch (VideoController.getClarityIdValueByText(activity.getApplicationContext())) {
                case 1:
                    return mediaBean.getFluentVideoUrl();
                case 3:
                    return mediaBean.getHighVideoUrl();
                default:
                    return mediaBean.getVideoUrl();
            }
        } else {
            return courseVideoPlayer.jzDataSource.getCurrentUrl() == null ? "" : courseVideoPlayer.jzDataSource.getCurrentUrl().toString();
        }
    }

    @Override
    public void onPlayInTv() {
        uploadValidPlayedDuration(2);
        if (onPlayListener != null) {
            onPlayListener.onPlayInTv();
        }
    }

    @Override
    public void onStopInTv() {
        if (onPlayListener != null) {
            onPlayListener.onStopInTv();
        }
    }

    @Override
    public void onAutoPlayCompleteInTv() {
        if (onPlayListener != null) {
            onPlayListener.onPlayComplete();
        }
    }

    /**
     * Chooses the interval type from the current mode: 3 while audio is playing, otherwise 2.
     */
    public synchronized void uploadValidPlayedDuration() {
        if (courseVideoPlayer != null) {
            int playtimeType = 2;
            if (courseVideoPlayer.isAudioPlaying()) {
                playtimeType = 3;
            }
            uploadValidPlayedDuration(playtimeType);
        }
    }

    /**
     * Sends the same interval to both analytics sinks and then resets the player's valid play
     * time, so each stretch is reported once. The course and group ids must be numeric strings for
     * Integer.parseInt, and positions are sent in whole seconds, e.g. 95400 ms becomes 95.
     */
    public synchronized void uploadValidPlayedDuration(final int playtimeType) {
        if (courseVideoPlayer == null) {
            return;
        }
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            return;
        }
        int preview = 0;
        // Flagged as a preview only when the user lacks watch permission and the lesson is a
        // preview.
        if (!courseRoomBean.hasWatchPermission() && courseRoomBean.isPreview()) {
            preview = 1;
        }
        EventAnalyticsUtil.onEventCourseVideoPlayTime(playtimeType, Integer.parseInt(courseRoomBean.id),
                Integer.parseInt(courseRoomBean.video_group.id), courseVideoPlayer.getValidPlayTime(),
                source, sourceId, VideoController.getClarityIdValueByText(activity.getApplicationContext()),
                courseRoomBean.member_info, courseVideoPlayer.getCurrentPositionWhenPlaying() / 1000,
                courseVideoPlayer.isPlayVideoFileCache() ? 2 : 1, preview, videoDuration, courseVideoPlayer.getUuid(), courseVideoPlayer.getCurrentVideoSpeed() + "X");
        TaEventUtil.courseVideoPlayTime(playtimeType, Integer.parseInt(courseRoomBean.id),
                Integer.parseInt(courseRoomBean.video_group.id), courseVideoPlayer.getValidPlayTime(),
                source, sourceId, VideoController.getClarityIdValueByText(activity.getApplicationContext()),
                courseVideoPlayer.getCurrentPositionWhenPlaying() / 1000,
                courseVideoPlayer.isPlayVideoFileCache() ? 2 : 1, preview, videoDuration, courseVideoPlayer.getUuid(), courseVideoPlayer.getCurrentVideoSpeed() + "X");
        // Must run before resetValidPlayTime, because handleVideoCachePlayPosition skips its work
        // when the valid play time is zero.
        handleVideoCachePlayPosition();
        courseVideoPlayer.resetValidPlayTime();
    }

    /**
     * Writes the position in whole seconds to both the course and the media bean so they agree; a
     * zero or negative position leaves the stored value alone, e.g. 125700 ms is stored as 125.
     */
    public void syncLastPlayTime() {
        if (courseVideoPlayer != null && mediaBean != null && courseRoomBean != null) {
            int position = (int) courseVideoPlayer.getCurrentPositionWhenPlaying();
            if (position > 0) {
                courseRoomBean.last_play_time = mediaBean.last_play_time = position / 1000;
            }
        }
    }

    /**
     * Zeroes the stored position on both objects so playback starts from the beginning.
     */
    public void clearLastPlayTime() {
        if (mediaBean != null && courseRoomBean != null) {
            courseRoomBean.last_play_time = mediaBean.last_play_time = 0;
        }
    }

    public String getVideoCirculateMode() {
        return videoCirculateMode;
    }

    public void setVideoCirculateMode(String videoCirculateMode) {
        this.videoCirculateMode = videoCirculateMode;
    }

    public void onClickAudioPlay() {
        if (courseVideoPlayer != null) {
            courseVideoPlayer.progressAudioPlay();
        }
    }

    public boolean isTvPlaying() {
        return courseTvController != null && courseTvController.isTvPlaying();
    }

    /**
     * True only while the player's state is Jzvd.STATE_PLAYING; preparing or paused states count
     * as not playing.
     */
    public boolean isPlaying() {
        return courseVideoPlayer != null && courseVideoPlayer.state == Jzvd.STATE_PLAYING;
    }

    /**
     * The report button shows as selected once the user has acquired at least one lesson star.
     */
    public void refreshReportState() {
        if (courseRoomBean != null && courseRoomBean.lesson_star != null && courseVideoPlayer != null) {
            courseVideoPlayer.getTvOperationReport().setSelected(courseRoomBean.lesson_star.lesson_star_user_acquired > 0);
        }
    }

    /**
     * Copies the course's id, cache info, type, last position and cover into a new bean, then
     * fills in the media URLs.
     */
    private void initMediaBean() {
        mediaBean = new MediaBean();
        mediaBean.id = courseRoomBean.room_no;
        mediaBean.videoCacheBean = courseRoomBean.videoCacheBean;
        mediaBean.media_type = courseRoomBean.type;
        mediaBean.last_play_time = courseRoomBean.last_play_time;
        mediaBean.cover_url = courseRoomBean.pic_url;
        fillMediaBean();
    }

    private void fillMediaBean() {
        // A preview watched without permission is reset to position zero, so it always starts from
        // the beginning.
        if (!activity.hasWatchPermission() && courseRoomBean.isPreview()) {
            //清除播放进度
            clearLastPlayTime();
        }
        // The number of seconds needed to earn a star comes from the basic-data config and is
        // refreshed on each fill.
        mediaBean.tickActivationSeconds = ConfigInfoManager.getInstance().getBasicDataConfigBean().time_to_acquire_star;
        // type "2": video lesson, "3": audio lesson
        switch (courseRoomBean.type) {
            case "2":
                // A video lesson takes its three clarity URLs from the record; the MP3 URL only
                // replaces audio_url when it is not empty, so an earlier value survives an empty
                // one.
                if (courseRoomBean.record != null) {
                    mediaBean.video_url = courseRoomBean.record.getVideoUrl();
                    mediaBean.high_video_url = courseRoomBean.record.getHighVideoUrl();
                    mediaBean.fluent_video_url = courseRoomBean.record.getFluentVideoUrl();
                    String mp3Url = courseRoomBean.record.getMp3Url();
                    if (!TextUtils.isEmpty(mp3Url)) {
                        mediaBean.audio_url = mp3Url;
                    }
                }
                break;
            case "3":
                if (courseRoomBean.audio_vo != null) {
                    mediaBean.audio_url = courseRoomBean.audio_vo.getMp3Url();
                }
                break;
        }
    }

    /**
     * Clears the duration so the next playing callback reads it again and rebuilds ticks, and
     * decrypts any cached file before the player opens it.
     */
    private void initVideoPlayer() {
        videoDuration = 0;

        videoDecryptWhenHaveFileCache();

        // The first call finds the player in the window, registers all listeners, sets up the
        // media and starts; later calls only switch the existing player to the new bean.
        if (courseVideoPlayer == null) {
            courseVideoPlayer = activity.getWindow().getDecorView().findViewById(R.id.video_player);
            courseVideoPlayer.setValidPlayTimeEnable(true);
            videoPlayerMediaSession.setVideoPlayer(courseVideoPlayer);
            courseVideoPlayer.setOnClickOperationListener(this);
            // playback states: 1 stopped, 2 paused, 3 playing
            courseVideoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {
                @Override
                public void onPrepared(AhaschoolVideoPlayer videoPlayer) {
                    // Audio focus is requested as soon as the media is prepared, before deciding
                    // whether the source is cached or online.
                    videoPlayerMediaSession.requestAudioFocus();
                    onVideoPrepare(videoPlayer);
                }

                @Override
                public void onPlaying(AhaschoolVideoPlayer ahaschoolVideoPlayer) {
                    // The duration is only known once playback runs, so tick marks that depend on
                    // it are built on the first playing callback after each setup.
                    if (videoDuration <= 0) {
                        videoDuration = courseVideoPlayer.getDuration();
                        initCourseVideoTicks();
                    }
                    // While casting to a TV, local playback is paused at once so the lesson does
                    // not play on both devices.
                    if (isTvPlaying()) {
                        pause();
                    } else if (videoPlayerMediaSession != null) {
                        videoPlayerMediaSession.requestAudioFocus();
                        videoPlayerMediaSession.setPlaybackState(3);
                    }
                }

                @Override
                public boolean onPlayAutoComplete(boolean isFullScreen) {
                    // The finished interval is reported before the listener hears about completion
                    // and possibly loads the next lesson.
                    uploadValidPlayedDuration();
                    if (onPlayListener != null) {
                        onPlayListener.onPlayComplete();
                    }
                    if (!isTvPlaying() && videoPlayerMediaSession != null) {
                        videoPlayerMediaSession.setPlaybackState(1);
                    }
                    return false;
                }

                @Override
                public void onFullscreen() {
                    EventAnalyticsUtil.onEventCourseVideoFullScreen(activity.getApplicationContext());
                }

                @Override
                public void onQuitFullscreen() {

                }

                @Override
                public void onRelease() {
                    // Releasing the player flushes the pending play time, which would otherwise be
                    // lost.
                    uploadValidPlayedDuration();
                    if (!isTvPlaying() && videoPlayerMediaSession != null) {
                        videoPlayerMediaSession.setPlaybackState(1);
                    }
                }

                @Override
                public void onPausing(AhaschoolVideoPlayer videoPlayer) {
                    if (!isTvPlaying() && videoPlayerMediaSession != null) {
                        videoPlayerMediaSession.setPlaybackState(2);
                    }
                }

                @Override
                public void onPlayValidTimeBlockEnd() {
                    uploadValidPlayedDuration();
                }

                @Override
                public void onVideoSpeedChange() {
                    uploadValidPlayedDuration();
                }

                @Override
                public void onChangeUrl(AhaschoolVideoPlayer videoPlayer) {
                    onVideoPrepare(videoPlayer);
                }

                @Override
                public void onProtectEyeTime() {
                    // The eye-protection timer pauses playback and shows a dialog whose action
                    // button resumes it.
                    pause();
                    showProtectEyeDialog();
                }

                @Override
                public void onLoadingTimeout() {
                    doVideoDiagnosis();
                }

                @Override
                public void onProgress(AhaschoolVideoPlayer videoPlayer, int percentage, long currentPosition, long duration) {
                    if (onPlayListener != null) {
                        onPlayListener.onProgress(videoPlayer, percentage, currentPosition, duration);
                    }
                }

                @Override
                public void onControlViewShow() {
                    if (onPlayListener != null) {
                        onPlayListener.onControlViewShow();
                    }
                }

                @Override
                public void onControlViewHide(boolean sameSource) {
                    if (onPlayListener != null) {
                        onPlayListener.onControlViewHide(sameSource);
                    }
                }
            });
            courseVideoPlayer.setOnTickActivationListener(onTickActivationListener);
            courseVideoPlayer.setOnShowMobileNetTipsListener(() -> {
                // The mobile-network tip replaces the status view; tapping continue sets the
                // static flag so the tip is not shown again, then clears the view and starts.
                setVideoPlayerStatusView(R.layout.view_video_status_not_wifi).findViewById(R.id.tv_video_status_not_wifi_hint_continue).setOnClickListener(v-> {
                    AhaschoolVideoPlayer.WIFI_TIP_DIALOG_SHOWED = true;
                    prepareStart();
                });
                return true;
            });
            // Setup must come before prepareStart, which only starts playback when audio focus is
            // granted.
            VideoController.setUp(courseVideoPlayer, mediaBean, null, false, 1);
            prepareStart();
        } else {
            courseVideoPlayer.changeToNewMedia(mediaBean);
        }

        if (courseTvController != null) {
            if (courseRoomBean != null) {
                // A course with no video group is cast without a group id.
                courseTvController.init(courseVideoPlayer, getOnlineVideoUrl(), courseRoomBean.id, courseRoomBean.video_group != null ? courseRoomBean.video_group.id : null, courseRoomBean.member_info, courseRoomBean.watch_premissions, courseRoomBean.try_watch);
            }
            // If a cast is already running, the new lesson is sent on to the TV automatically.
            if (isTvPlaying()) {
                courseTvController.progressAutoTvPlay();
            }
        }
    }

    private void initSittingManager() {
        // Poor posture pauses video playback, not audio, and shows the adjustment dialog with two
        // show events; normal posture resumes and dismisses the dialog only if it is visible and
        // playback is stopped.
        SittingAdjustManager.getInstance().setListener(isNoraml -> {
            if (isPlaying() && !isNoraml && !courseVideoPlayer.isAudioPlaying()) {
                pause();
                showSittingAdjustmentDialog();
                EventAnalyticsUtil.onEventProtectEyeSittingAjdustmentPopShow();
                TaEventUtil.protectEyeSittingAdjustmentPopShow();
            } else {
                if (isNoraml && sittingAdjustmentFragment != null && sittingAdjustmentFragment.isVisible()) {
                    if (!isPlaying()) {
                        resume();
                        sittingAdjustmentFragment.dismissAllowingStateLoss();
                    }
                }
            }
        }, new AhaschoolHost(activity));
    }

    /**
     * Tells the listener whether the prepared source is a local file or online; nothing happens
     * without a listener.
     */
    private void onVideoPrepare(AhaschoolVideoPlayer videoPlayer) {
        if (onPlayListener != null) {
            if (videoPlayer.isPlayVideoFileCache()) {
                onPlayListener.onPlayVideoFileCache();
            } else {
                onPlayListener.onPlayOnlineVideo();
            }
        }
    }

    /**
     * Only for lessons that are downloaded and have nonzero valid play time: stores the position
     * in whole seconds on the course and writes it to the download record, so offline playback can
     * resume there.
     */
    private void handleVideoCachePlayPosition() {
        if (courseVideoPlayer == null || courseRoomBean == null) {
            return;
        }
        if (courseVideoPlayer.getValidPlayTime() <= 0) {
            return;
        }
        if (LessonVideoDownloader.getInstance().getLessonByLessonId(courseRoomBean.room_no) == null) {
            return;
        }
        courseRoomBean.last_play_time = (int) (courseVideoPlayer.getCurrentPositionWhenPlaying() / 1000);
        LessonDownloadDataManager.updateLessonValueJson(courseRoomBean);
    }

    private void prepareStart() {
        setVideoPlayerStatusView(null);
        // Playback only starts once audio focus is granted; otherwise the player stays idle.
        if (videoPlayerMediaSession.requestAudioFocus()) {
            VideoController.start(courseVideoPlayer);
        }
    }

    private void uploadPlayCount() {
        if (courseRoomBean != null) {
            EventAnalyticsUtil.onEventCourseVideoPlay(courseRoomBean, courseVideoPlayer.getUuid(), source, sourceId);
        }
    }

    private void hideNetDiagnosisView() {
        // Visibility switches to GONE at once while the slide-out runs, and the end callback
        // clears the animation and sets GONE again.
        if (tvNetDiagnosis != null && tvNetDiagnosis.getVisibility() == View.VISIBLE) {
            Animation rightToLeftAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_translate_left_out_short);
            rightToLeftAnimation.setFillAfter(true);
            rightToLeftAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (tvNetDiagnosis != null) {
                        tvNetDiagnosis.clearAnimation();
                        tvNetDiagnosis.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            tvNetDiagnosis.startAnimation(rightToLeftAnimation);
            tvNetDiagnosis.setVisibility(View.GONE);
        }
    }

    /**
     * Guide views are first hidden for every lesson, then shown only for a preview without watch
     * permission to a user without standard membership; the buy guide needs a video group.
     */
    private void progressVideoPreView() {
        if (courseVideoPlayer != null) {
            courseVideoPlayer.hideMemberGuideAllViews();
            if (courseRoomBean != null && !courseRoomBean.hasWatchPermission() && courseRoomBean.isPreview()) {
                if (!UserInfoManager.getInstance().isStandardMembership()) {
                    courseVideoPlayer.showMemberGuideAllViews();
                    if (courseRoomBean.video_group != null) {
                        courseVideoPlayer.showMembershipBuyGuideView(courseRoomBean.video_group.isMemberCourse());
                        if (courseRoomBean.video_group.isMemberCourse()) {
                            /* 会员订阅按钮展示 */
                            EventAnalyticsUtil.onEventMembershipSubscribeButtonShow("CoursePlayPage_openmemberbutton_02");
                        }
                    }
                }
            }
        }
    }

    /**
     * Each break point becomes a tick at a whole percent of the video, e.g. break_location 30 with
     * a 120000 duration gives 30*1000/120000*100 = 25. The float cast avoids integer division;
     * with no duration or break points an empty list clears old ticks.
     */
    private void initCourseVideoTicks() {
        List<TickBean> ticks = new ArrayList<>();
        if (videoDuration > 0 && courseRoomBean != null && courseRoomBean.lesson_star != null && courseRoomBean.lesson_star.lesson_break_point_vo_list != null && !courseRoomBean.lesson_star.lesson_break_point_vo_list.isEmpty()) {
            for (VideoTickBean tickBean : courseRoomBean.lesson_star.lesson_break_point_vo_list) {
                float breakLocation = (float) tickBean.break_location * 1000 / videoDuration * 100;
                ticks.add(new TickBean(tickBean.star_id, (int) breakLocation, tickBean.isGet()));
            }
        }
        courseVideoPlayer.setTicks(ticks);
        refreshReportState();
    }

    /**
     * Encryption only applies to lessons with cache info and a non-empty id; decryption below uses
     * the same checks so the two always act on the same file.
     */
    private void videoEncryptWhenHaveFileCache() {
        if (mediaBean == null) {
            return;
        }
        if (mediaBean.videoCacheBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(mediaBean.id)) {
            LessonVideoDownloader.getInstance().encrypt(mediaBean.id);
        }
    }

    private void videoDecryptWhenHaveFileCache() {
        if (mediaBean == null) {
            return;
        }
        if (mediaBean.videoCacheBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(mediaBean.id)) {
            LessonVideoDownloader.getInstance().decrypt(mediaBean.id);
        }
    }

    /**
     * Playback is already paused by the caller; the dialog's action button resumes it.
     */
    private void showProtectEyeDialog() {
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            return;
        }
        DialogLessonProtectEyeFragment fragment = DialogLessonProtectEyeFragment.getInstance();
        fragment.setOnActionClickListener(() -> {
            resume();
        });
        FragmentController.showDialogFragment(activity.getSupportFragmentManager(), fragment);
    }

    /**
     * A single dialog instance is kept: the first call creates it, later calls dismiss it before
     * showing it again.
     */
    private void showSittingAdjustmentDialog() {
        if (sittingAdjustmentFragment == null) {
            sittingAdjustmentFragment = DialogLessonSittingAdjustmentFragment.getInstance();
        } else {
            sittingAdjustmentFragment.dismissAllowingStateLoss();
        }
        FragmentController.showDialogFragment(activity.getSupportFragmentManager(), sittingAdjustmentFragment);
    }

    /**
     * Ping and DNS lookups are network calls, so they run on a background thread; each ping result
     * is read at indexes 0 to 2 and sent in one diagnosis event with bandwidth, DNS and client IP
     * data.
     */
    private void doVideoDiagnosis() {
        if (courseRoomBean == null) return;
        new AhaschoolThread(() -> {
            String[] pingYunWeiMobileapiResult = PingUtil.getPingResultForEvent("mobileapi.example");
            String[] pingYunWeiVideoResult = PingUtil.getPingResultForEvent("video.example");
            String videoUrl = courseVideoPlayer.jzDataSource.getCurrentUrl().toString();
            EventAnalyticsUtil.onEventNetDiagnosis(
                    courseRoomBean, videoUrl,
                    ConnectionClassManager.getInstance().getDownloadKBitsPerSecond(),
                    HttpDNSUtil.getLocalDNS(),
                    HttpDNSUtil.getIPByHost(activity.getApplicationContext(), "video.example"),
                    HttpDNSUtil.getIPByHost(activity.getApplicationContext(), "mobileapi.example"),
                    pingYunWeiMobileapiResult[0], pingYunWeiMobileapiResult[1], pingYunWeiMobileapiResult[2],
                    pingYunWeiVideoResult[0], pingYunWeiVideoResult[1], pingYunWeiVideoResult[2],
                    VideoDiagnosisUtil.parseTSHeaders(videoUrl), VideoDiagnosisUtil.getUserIP());
        }).start();
    }

    /**
     * Uses the player directly, so call only after init has created it; getVideoPosition has the
     * same requirement.
     */
    public void hidePlayNextIcon() {
        courseVideoPlayer.hidePlayNextIcon();
    }

    public long getVideoPosition() {
        return courseVideoPlayer.getCurrentPositionWhenPlaying();
    }

    public boolean isAudioPlaying() {
        return courseVideoPlayer != null && courseVideoPlayer.isAudioPlaying();
    }

    /**
     * Lets the activity turn media-button handling on or off by initializing or releasing the
     * session.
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
     * Implemented by the activity to hear about control visibility, cached or online source,
     * completion, progress and cast start or stop; every call site checks that a listener is set
     * first.
     */
    public interface OnPlayListener {
        void onControlViewHide(boolean sameSource);

        void onControlViewShow();

        void onPlayOnlineVideo();

        void onPlayVideoFileCache();

        void onPlayComplete();

        void onProgress(AhaschoolVideoPlayer videoPlayer, int progress, long position, long duration);

        void onPlayInTv();

        void onStopInTv();
    }
}
