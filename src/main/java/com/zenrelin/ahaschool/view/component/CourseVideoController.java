/*
 * Drives one course video player for two screens: a course play screen built from a CourseRoomBean
 * and a room screen built from a RoomBean. Each form fills a shared MediaBean with the addresses
 * to play, passes it to VideoController.setUp and starts playback through prepareStart(), swapping
 * status views in a frame container along the way. The course form also wires a TV-casting
 * controller, progress ticks, decrypting and encrypting the cached file around activity start and
 * stop, and reports of valid played time. An init must run before the playback methods, since it
 * finds the player, views and bean they use; a null mediaBean marks a first setup.
 */
package com.zenrelin.ahaschool.view.component;

import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.business.bean.MediaBean;
import com.zenrelin.ahaschool.business.bean.RoomBean;
import com.zenrelin.ahaschool.basic.business.course.bean.TickBean;
import com.zenrelin.ahaschool.basic.business.course.bean.VideoTickBean;
import com.zenrelin.ahaschool.db.LessonDownloadDataManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.view.activity.CourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.fragment.CourseVideoSettingFragment;
import com.zenrelin.ahaschool.view.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.view.widget.videoplayer.CourseVideoPlayer;
import com.zenrelin.ahaschool.view.widget.videoplayer.VideoController;

import java.util.ArrayList;
import java.util.List;

public class CourseVideoController implements CourseVideoPlayer.OnClickOperationListener,
        CourseTvController.OnTvPlayStateChangedListener {

    private CourseVideoPlayer courseVideoPlayer;
    private OnPlayListener onPlayListener;
    private FrameLayout flStatusViewContainer;
    private TextView tvNetDiagnosis;
    private AhaschoolVideoPlayer.OnTickActivationListener onTickActivationListener;
    private VideoOrientationSensorManager videoOrientationSensorManager;
    private CourseVideoPlayActivity activity;
    /**
     * Null before the first init and again after release(); both init forms test it to choose
     * between a full setup and a refresh of the existing player.
     */
    private MediaBean mediaBean;
    private CourseTvController courseTvController;
    private CourseRoomBean courseRoomBean;
    private long videoDuration;

    /**
     * The course-screen form creates its TV controller here and registers itself for its
     * play-state callbacks, so courseTvController is non-null only in this form.
     */
    public CourseVideoController(@NonNull CourseVideoPlayActivity activity) {
        this.activity = activity;
        courseTvController = new CourseTvController(activity);
        courseTvController.setOnTvPlayStateChangedListener(this);
    }

    /**
     * A later init (mediaBean already set) keeps the existing player and only refreshes the
     * addresses and ticks; the ticks reuse the videoDuration caught earlier.
     */
    public synchronized void init(@NonNull View view, @NonNull CourseRoomBean courseRoomBean) {
        LogUtil.log("downloader:videoController.init");
        this.courseRoomBean = courseRoomBean;
        flStatusViewContainer = view.findViewById(R.id.fl_course_video_player_status_view_container);
        tvNetDiagnosis = view.findViewById(R.id.tv_course_video_player_diagnosis);
        if (mediaBean == null) {
            // 初始化课程录像配置
            initMediaBean();
            // 初始化课程录像播放器
            initVideoPlayer(view);
            // 上传课程视频播放次数
            uploadPlayCount();
        } else {
            fillMediaBean();
            initCourseVideoTicks();
        }
    }

    public void onActivityStart() {
        videoDecryptWhenHaveFileCache();
    }

    /**
     * The played-time check must come before the upload, because the upload resets the player's
     * valid play time to start a new span.
     */
    public void onActivityStop() {
        videoEncryptWhenHaveFileCache();
        if (getValidPlayedDuration() > 0) {
            SharedPreferenceManager.putBoolean(
                    activity.getApplicationContext(),
                    "firstWatchCourse",
                    true
            );
        }
        uploadValidPlayedDuration();
    }

    /**
     * Clearing mediaBean makes the next init rebuild the bean and player from scratch; the TV
     * controller is left running and is released separately by releaseTvController().
     */
    public void release() {
        videoEncryptWhenHaveFileCache();
        mediaBean = null;
        VideoController.releaseAllVideos();
        if (videoOrientationSensorManager != null) {
            videoOrientationSensorManager.disable();
        }
    }

    public void releaseTvController() {
        if (courseTvController != null) {
            courseTvController.release();
        }
    }

    public void pause() {
        VideoController.pause();
    }

    public void resume() {
        VideoController.resume();
        if (videoOrientationSensorManager != null) {
            videoOrientationSensorManager.enable();
        }
    }

    /**
     * In audio mode playback is left running and only the orientation sensor is turned off.
     */
    public void stop() {
        if (!courseVideoPlayer.isAudioPlaying()) {
            VideoController.pause();
        }
        if (videoOrientationSensorManager != null) {
            videoOrientationSensorManager.disable();
        }
    }

    /**
     * A null layout just empties the container and returns null; null is also returned when no
     * container has been found yet, that is, before init.
     */
    public View setVideoPlayerStatusView(Integer layoutResId) {
        if (flStatusViewContainer != null) {
            flStatusViewContainer.removeAllViews();
            if (layoutResId != null) {
                View statusLayout = LayoutInflater.from(activity).inflate(layoutResId, flStatusViewContainer, false);
                flStatusViewContainer.addView(statusLayout);
                return statusLayout;
            }
        }
        return null;
    }

    @Override
    public void onClickMore() {
        // The settings sheet opens only for rooms with a video group and receives the saved loop
        // mode, which defaults to "1".
        if (courseRoomBean != null && courseRoomBean.video_group != null) {
            FragmentController.showFragmentInDecorView(activity,
                    CourseVideoSettingFragment.getInstance(courseRoomBean, SharedPreferenceManager.getString(activity.getApplicationContext(), "videoCirculateMode", "1")));
        }
    }

    @Override
    public void onClickTv() {
        EventAnalyticsUtil.onEventTouPing();
        if (courseRoomBean != null) {
            CommonPageExchange.goTvPlayDeviceListPage(
                    new AhaschoolHost(activity),
                    getOnlineVideoUrl(),
                    courseRoomBean.id
            );
        }
    }

    /**
     * The span played so far is closed out under status 2, the non-audio status used in
     * uploadValidPlayedDuration(), before audio time starts to count.
     */
    @Override
    public void onStartAudioPlay() {
        uploadValidPlayedDuration(2);
        if (courseRoomBean != null && courseRoomBean.video_group != null) {
            EventAnalyticsUtil.onEventCourseAudioPlay(
                    activity.getApplicationContext(),
                    courseRoomBean.title,
                    courseRoomBean.video_group.group_title
            );
        }
    }

    @Override
    public void onQuitAudioPlay() {
        // Leaving audio mode closes out the audio span under status 3.
        uploadValidPlayedDuration(3);
    }

    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    /**
     * It acts only while the link is hidden, so repeated calls while it shows queue no extra hide;
     * the link slides in and hides itself after 5000 ms.
     */
    public void showNetDiagnosisView() {
        if (tvNetDiagnosis != null && tvNetDiagnosis.getVisibility() == View.GONE) {
            Animation animationPlayerControlViewIn = AnimationUtils.loadAnimation(tvNetDiagnosis.getContext(), R.anim.anim_translate_right_in_short);
            animationPlayerControlViewIn.setFillAfter(true);
            tvNetDiagnosis.startAnimation(animationPlayerControlViewIn);
            tvNetDiagnosis.setVisibility(View.VISIBLE);
            tvNetDiagnosis.postDelayed(() -> hideNetDiagnosisView(), 5000L);
        }
    }

    /**
     * The listener is stored so the room form's init can attach it to the view it looks up; the
     * course form applies it here if the view already exists.
     */
    public void setOnClickNetDiagnosisViewListener(View.OnClickListener l) {
        onClickNetDiagnosisViewListener = l;
        if (tvNetDiagnosis != null) {
            tvNetDiagnosis.setOnClickListener(l);
        }
    }

    public void setOnTickActivationListener(AhaschoolVideoPlayer.OnTickActivationListener onTickActivationListener) {
        this.onTickActivationListener = onTickActivationListener;
    }

    /**
     * Playing a local cache file gives no online address, so the online address for the saved
     * clarity is chosen instead: 3 is high, 1 is fluent, and 2 or any other value is standard.
     * With no player, the result is "".
     */
    public String getOnlineVideoUrl() {
        String onlineVideoUrl = "";
        if (courseVideoPlayer != null) {
            if (mediaBean != null && courseVideoPlayer.isPlayVideoFileCache()) {
                // 如果是在缓存视频播放
                int clarityId = VideoController.getClarityIdValueByText(activity.getApplicationContext());
                switch (clarityId) {
                    case 3:
                        onlineVideoUrl = mediaBean.getHighVideoUrl();
                        break;
                    case 1:
                        onlineVideoUrl = mediaBean.getFluentVideoUrl();
                        break;
                    case 2:
                    default:
                        onlineVideoUrl = mediaBean.getVideoUrl();
                }
            } else if (courseVideoPlayer.getCurrentUrl() != null) {
                // 如果不是缓存播放
                onlineVideoUrl = courseVideoPlayer.getCurrentUrl().toString();
            }
        }
        return onlineVideoUrl;
    }

    public long getValidPlayedDuration() {
        if (courseVideoPlayer != null) {
            return courseVideoPlayer.getValidPlayTime();
        }
        return 0;
    }

    /**
     * Once casting starts, the local span is closed out under status 2.
     */
    @Override
    public void onPlayInTv() {
        uploadValidPlayedDuration(2);
    }

    /**
     * A finished cast is reported to the screen like a finished local playback.
     */
    @Override
    public void onAutoPlayCompleteInTv() {
        if (onPlayListener != null) {
            onPlayListener.onPlayComplete();
        }
    }

    public void uploadValidPlayedDuration() {
        if (courseVideoPlayer != null) {
            uploadValidPlayedDuration(courseVideoPlayer.isAudioPlaying() ? 3 : 2);
        }
    }

    /**
     * Nothing is sent without a video group. The position goes out in seconds, and the source as 2
     * for a cache file or 1 for online. The cached play position is saved before the reset,
     * because handleVideoCachePlayPosition() reads the valid play time that the reset clears.
     */
    public void uploadValidPlayedDuration(int functionStatus) {
        if (courseVideoPlayer == null) {
            return;
        }
        if (courseRoomBean != null && courseRoomBean.video_group != null) {
            // 上传视频播放的有效时长
            EventAnalyticsUtil.onEventCourseVideoPlayTime(activity.getApplicationContext(), functionStatus,
                    Integer.parseInt(courseRoomBean.id), Integer.parseInt(courseRoomBean.video_group.id),
                    courseVideoPlayer.getValidPlayTime(), 2,
                    VideoController.getClarityIdValueByText(activity.getApplicationContext()),
                    courseRoomBean.purchase.member_info, courseVideoPlayer.getCurrentPositionWhenPlaying() / 1000L, courseVideoPlayer.isPlayVideoFileCache() ? 2 : 1);
            handleVideoCachePlayPosition();
            courseVideoPlayer.resetValidPlayTime();
        }
    }

    /**
     * Identity, cache info and resume point are copied once; fillMediaBean() holds the part that a
     * refresh repeats.
     */
    private void initMediaBean() {
        mediaBean = new MediaBean();
        mediaBean.id = courseRoomBean.room_no;
        mediaBean.videoCacheBean = courseRoomBean.videoCacheBean;
        mediaBean.media_type = courseRoomBean.type;
        mediaBean.last_play_time = courseRoomBean.last_play_time;
        fillMediaBean();
    }

    private void fillMediaBean() {
        mediaBean.tickActivationSeconds = ConfigInfoManager.getInstance().getCourseConfig().time_to_acquire_star;
        // Type "3" sets only the audio address, and type "2" sets the three video clarities plus
        // audio when non-empty. Other types, and addresses not set here, keep their earlier
        // values.
        switch (courseRoomBean.type) {
            case "3":
                if (courseRoomBean.audio_vo != null) {
                    mediaBean.audio_url = courseRoomBean.audio_vo.getMp3Url();
                }
                break;
            case "2":
                if (courseRoomBean.record != null) {
                    mediaBean.video_url = courseRoomBean.record.getVideoUrl();
                    mediaBean.high_video_url = courseRoomBean.record.getHighVideoUrl();
                    mediaBean.fluent_video_url = courseRoomBean.record.getFluentVideoUrl();
                    String audioUrl = courseRoomBean.record.getMp3Url();
                    if (!TextUtils.isEmpty(audioUrl)) {
                        mediaBean.audio_url = audioUrl;
                    }
                }
                break;
        }
    }

    /**
     * Order matters: listeners are set before setUp and start so the first callbacks are caught,
     * the cache file is decrypted before playback starts, and the TV controller is given the
     * player and online address only after setUp.
     */
    private void initVideoPlayer(View view) {
        LogUtil.log("downloader:initVideoPlayer");
        videoDuration = 0;
        courseVideoPlayer = view.findViewById(R.id.video_player);
        courseVideoPlayer.setValidPlayTimeEnable(true);
        courseVideoPlayer.setTopPadding(activity.getStatusBarHeight());
        courseVideoPlayer.setOnClickOperationListener(this);
        courseVideoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {
            @Override
            public void onPlay(AhaschoolVideoPlayer ahaschoolVideoPlayer) {
                // Only the first onPlay with a known duration records it and draws the ticks;
                // later plays skip this.
                if (videoDuration <= 0) {
                    videoDuration = courseVideoPlayer.getDuration();
                    initCourseVideoTicks();
                }
                // While casting, local playback is paused so the two do not play at once.
                if (courseTvController != null && courseTvController.isTvPlaying()) {
                    // 自动暂停
                    CourseVideoController.this.pause();
                }
            }

            @Override
            public void onPlayAutoComplete(boolean isEndOfStream) {
                // The span is uploaded before the screen hears of completion.
                uploadValidPlayedDuration();
                if (onPlayListener != null) {
                    onPlayListener.onPlayComplete();
                }
            }

            @Override
            public void onRelease() {
                uploadValidPlayedDuration();
            }

            @Override
            public void onPrepared(AhaschoolVideoPlayer ahaschoolVideoPlayer) {
                if (onPlayListener != null) {
                    if (ahaschoolVideoPlayer.isPlayVideoFileCache()) {
                        onPlayListener.onPlayVideoFileCache();
                    } else {
                        onPlayListener.onPlayOnlineVideo();
                    }
                }
            }

            // A URL change, such as a clarity switch, tells the screen again whether a cache file
            // or an online stream now plays.
            @Override
            public void onChangeUrl(AhaschoolVideoPlayer ahaschoolVideoPlayer) {
                onPrepared(ahaschoolVideoPlayer);
            }
        });
        courseVideoPlayer.setOnTickActivationListener(onTickActivationListener);
        // On a mobile network a not-Wi-Fi view replaces playback; continuing sets the global flag
        // that the tip was shown and restarts through prepareStart(), which also clears that view.
        courseVideoPlayer.setOnShowMobileNetTipsListener(() -> {
            setVideoPlayerStatusView(R.layout.view_video_status_not_wifi)
                    .findViewById(R.id.tv_video_status_not_wifi_hint_continue)
                    .setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        AhaschoolVideoPlayer.WIFI_TIP_DIALOG_SHOWED = true;
                        prepareStart();
                    });
            return true;
        });
        VideoController.setUp(courseVideoPlayer, mediaBean,
                0, null);
        // 当播放本地缓存文件的时候，解密文件
        videoDecryptWhenHaveFileCache();
        // 开始播放
        prepareStart();
        videoOrientationSensorManager = new VideoOrientationSensorManager(activity);
        // TV setup requires purchase info, and it reads video_group.id from the same room.
        if (courseTvController != null && courseRoomBean != null && courseRoomBean.purchase != null) {
            courseTvController.init(courseVideoPlayer, getOnlineVideoUrl(),
                    courseRoomBean.id, courseRoomBean.video_group.id, courseRoomBean.purchase.member_info);
        }

        // A cast already playing is picked up again.
        if (courseTvController != null && courseTvController.isTvPlaying()) {
            courseTvController.progressAutoTvPlay();
        }
    }

    /**
     * Runs only for downloaded lessons with at least 1000 of valid play time. The resume point is
     * saved in whole seconds, or as 0 once the position reaches the duration, so a finished lesson
     * restarts from the beginning: a position of 65400 saves 65.
     */
    private void handleVideoCachePlayPosition() {
        if (courseVideoPlayer == null || courseRoomBean == null || courseVideoPlayer.getValidPlayTime() < 1000) {
            return;
        }
        if (LessonVideoDownloader.getInstance().getLessonByLessonId(courseRoomBean.room_no) != null) {
            courseRoomBean.last_play_time =
                    courseVideoPlayer.getCurrentPositionWhenPlaying() >= courseVideoPlayer.getDuration()
                            ? 0
                            : (int) (courseVideoPlayer.getCurrentPositionWhenPlaying() / 1000L);
            LessonDownloadDataManager.updateLessonValueJson(courseRoomBean);
        }
    }

    private void prepareStart() {
        setVideoPlayerStatusView(null);
        VideoController.start(courseVideoPlayer);
    }

    private void uploadPlayCount() {
        if (courseRoomBean != null) {
            EventAnalyticsUtil.onEventCourseVideoPlay(activity.getApplicationContext(), courseRoomBean);
        }
    }

    /**
     * The fill-after animation keeps the view offset, so the end listener clears it and keeps the
     * view GONE.
     */
    private void hideNetDiagnosisView() {
        if (tvNetDiagnosis != null && tvNetDiagnosis.getVisibility() == View.VISIBLE) {
            Animation animationPlayerControlViewOut = AnimationUtils.loadAnimation(tvNetDiagnosis.getContext(), R.anim.anim_translate_left_out_short);
            animationPlayerControlViewOut.setFillAfter(true);
            animationPlayerControlViewOut.setAnimationListener(new Animation.AnimationListener() {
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
            tvNetDiagnosis.startAnimation(animationPlayerControlViewOut);
            tvNetDiagnosis.setVisibility(View.GONE);
        }
    }

    /**
     * Each break point becomes a tick at a percentage of the duration, with break_location in
     * seconds: 30 s in a 120000 ms video gives 30000 / 120000 * 100 = 25. Without a duration or
     * break points the list is empty, which clears any ticks.
     */
    private void initCourseVideoTicks() {
        List<TickBean> tickBeanList = new ArrayList<>();
        if (videoDuration > 0 &&
                courseRoomBean != null &&
                courseRoomBean.lesson_star != null &&
                courseRoomBean.lesson_star.lesson_break_point_vo_list != null &&
                !courseRoomBean.lesson_star.lesson_break_point_vo_list.isEmpty()) {
            for (VideoTickBean tickBean : courseRoomBean.lesson_star.lesson_break_point_vo_list) {
                float offset = 1000F * tickBean.break_location / videoDuration * 100;
                tickBeanList.add(new TickBean(tickBean.star_id, (int) offset, tickBean.isGet()));
            }
        }
        courseVideoPlayer.setTicks(tickBeanList);
    }

    /**
     * Encrypting pairs with decrypting: the cache file is decrypted at setup and activity start,
     * and encrypted at activity stop and release. Both steps are skipped without a cache bean or
     * room id.
     */
    private void videoEncryptWhenHaveFileCache() {
        if (mediaBean == null || mediaBean.videoCacheBean == null ||
                TextUtils.isEmpty(mediaBean.id)) {
            return;
        }
        LessonVideoDownloader.getInstance().encrypt(mediaBean.id);
    }

    private void videoDecryptWhenHaveFileCache() {
        if (mediaBean == null || mediaBean.videoCacheBean == null ||
                TextUtils.isEmpty(mediaBean.id)) {
            return;
        }
        LessonVideoDownloader.getInstance().decrypt(mediaBean.id);
    }

    /**
     * Implemented by the course screen to learn whether a cache file or an online stream was
     * prepared, and when playback or a cast ends.
     */
    public interface OnPlayListener {
        void onPlayOnlineVideo();

        void onPlayVideoFileCache();

        void onPlayComplete();
    }

    // The older room screen's form (RoomActivity): the room's live stream, recording or audio,
    // played by the same player from the room's RoomBean.

    private RoomActivity roomActivity;
    private RoomBean roomBean;
    private OnPlayCompleteListener onPlayCompleteListener;
    private View.OnClickListener onClickNetDiagnosisViewListener;

    /**
     * The room form has no TV controller or course room, so the course-only paths guarded by null
     * checks do nothing here.
     */
    public CourseVideoController(@NonNull RoomActivity roomActivity) {
        this.roomActivity = roomActivity;
    }

    /**
     * The first init sets the player up and plays the room as its live status has it; a later one
     * (the room reloaded) plays it again from the new room.
     */
    public synchronized void init(@NonNull View view, @NonNull RoomBean roomBean) {
        this.roomBean = roomBean;
        flStatusViewContainer = view.findViewById(R.id.fl_course_video_player_status_view_container);
        // the room sets the diagnosis link's listener before its first init
        tvNetDiagnosis = view.findViewById(R.id.tv_course_video_player_diagnosis);
        // The link is found again on each init, so the stored listener is reattached every time.
        tvNetDiagnosis.setOnClickListener(onClickNetDiagnosisViewListener);
        // The first init, or the first after release(), creates the bean and player; the only
        // player callback used in this form is completion.
        if (mediaBean == null) {
            mediaBean = new MediaBean();
            courseVideoPlayer = view.findViewById(R.id.video_player);
            courseVideoPlayer.setValidPlayTimeEnable(true);
            courseVideoPlayer.setTopPadding(roomActivity.getStatusBarHeight());
            courseVideoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {
                @Override
                public void onPlayAutoComplete(boolean isEndOfStream) {
                    if (onPlayCompleteListener != null) {
                        onPlayCompleteListener.onPlayComplete();
                    }
                }
            });
            videoOrientationSensorManager = new VideoOrientationSensorManager(roomActivity);
        }
        // Every init, including a reload, replays the room for its current live status.
        prepareStart(roomBean.live_status);
    }

    public void setOnPlayCompleteListener(OnPlayCompleteListener onPlayCompleteListener) {
        this.onPlayCompleteListener = onPlayCompleteListener;
    }

    /**
     * The address the player plays (the standard clarity), or "" before a room is played.
     */
    public String getVideoUrl() {
        return mediaBean == null || mediaBean.getVideoUrl() == null ? "" : mediaBean.getVideoUrl();
    }

    /**
     * Plays the room for its live status: a live room ("1") on air plays its stream and, once
     * over, its recording; before it starts or without a recording the player shows why it waits.
     * A recorded room ("2") plays its recording, any other its audio.
     */
    public void prepareStart(String liveStatus) {
        // Before init there is no room or player to play.
        if (roomBean == null || courseVideoPlayer == null) {
            return;
        }
        // The status is stored back so later reads of the room see the one being played.
        roomBean.live_status = liveStatus;
        mediaBean.id = roomBean.room_no;
        mediaBean.title = roomBean.title;
        mediaBean.cover_url = roomBean.pic_url;
        // All addresses are cleared first so a switch of mode, such as from live stream to
        // recording, leaves none from the former mode behind.
        mediaBean.video_url = null;
        mediaBean.high_video_url = null;
        mediaBean.fluent_video_url = null;
        mediaBean.audio_url = null;
        boolean isLiveRoom = TextUtils.equals(roomBean.type, "1");
        // A live stream needs a live room, status "1" and cloud addresses; otherwise the recording
        // is tried.
        if (isLiveRoom && TextUtils.equals(liveStatus, "1") && roomBean.cloud != null) {
            mediaBean.media_type = "1";
            mediaBean.video_url = roomBean.cloud.flv_url_auth;
            mediaBean.high_video_url = roomBean.cloud.high_flv_url;
            mediaBean.fluent_video_url = roomBean.cloud.fluency_flv_url;
        } else if ((isLiveRoom || TextUtils.equals(roomBean.type, "2")) && roomBean.record != null) {
            mediaBean.media_type = "2";
            mediaBean.video_url = roomBean.record.mp4_url;
            mediaBean.high_video_url = roomBean.record.high_mp4_url;
            mediaBean.fluent_video_url = roomBean.record.fluency_mp4_url;
            mediaBean.audio_url = roomBean.record.mp3_url;
        } else if (!isLiveRoom && roomBean.audio_vo != null) {
            mediaBean.media_type = "3";
            mediaBean.audio_url = roomBean.audio_vo.mp3_url;
        }
        // With neither a video nor an audio address, all players are released and a waiting text
        // is shown instead. A live room with an empty or "0" status reads as not started; any
        // other case, such as status "2" without a recording, reads as nothing to play.
        if (TextUtils.isEmpty(mediaBean.getVideoUrl()) && TextUtils.isEmpty(mediaBean.getAudioUrl())) {
            VideoController.releaseAllVideos();
            if (flStatusViewContainer != null) {
                flStatusViewContainer.removeAllViews();
                TextView tvStatus = (TextView) LayoutInflater.from(roomActivity).inflate(R.layout.view_video_status_room_waiting, flStatusViewContainer, false);
                tvStatus.setText(isLiveRoom && (TextUtils.isEmpty(liveStatus) || TextUtils.equals(liveStatus, "0")) ? R.string.room_video_status_live_not_started : R.string.room_video_status_nothing_to_play);
                flStatusViewContainer.addView(tvStatus);
            }
            return;
        }
        VideoController.setUp(courseVideoPlayer, mediaBean, 0, null);
        prepareStart();
    }

    public interface OnPlayCompleteListener {
        void onPlayComplete();
    }
}
