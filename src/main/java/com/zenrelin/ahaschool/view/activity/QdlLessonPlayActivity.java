/*
 * Plays one lesson video of a course. It reads the course, task and lesson ids from the launch
 * intent and asks the presenter for the lesson detail. When that detail is already complete, it
 * forwards to a review web page; otherwise it starts the full-screen player beside a lesson-list
 * fragment. Player status callbacks drive the media session state, the guide overlay, the collect
 * prompt near the end and the play-time reports, while lock state routes the user through login
 * and a purchase dialog. Pay and login events from EventBus reload the detail or unlock the list.
 * Most handlers first check lessonMediaBean, which stays null until detail arrives and is cleared
 * again when switching lessons.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.QdlLessonBean;
import com.zenrelin.ahaschool.basic.business.course.bean.QdlLessonDetailBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.eventbus.LoadWebJsEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.presenter.QdlLessonPlayPresenter;
import com.zenrelin.ahaschool.presenter.contract.QdlLessonPlayContract;
import com.zenrelin.ahaschool.util.AnimationUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.component.VideoPlayerMediaSession;
import com.zenrelin.ahaschool.view.component.processor.QdlLessonAudioGuideProcessor;
import com.zenrelin.ahaschool.view.component.processor.QdlLessonCollectProcessor;
import com.zenrelin.ahaschool.view.fragment.DialogCoursePurchaseFragment;
import com.zenrelin.ahaschool.view.fragment.DialogQdlAbandonTipsFragment;
import com.zenrelin.ahaschool.view.fragment.QdlLessonListFragment;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;
import com.zenrelin.ahaschool.view.widget.videoplayer.QdlShortVideoPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class QdlLessonPlayActivity extends BaseMvpActivity<QdlLessonPlayPresenter> implements QdlLessonPlayContract.View {

    /**
     * Intent extra keys read by initPageArguments; callers starting this activity must use these
     * names.
     */
    public static final String ARG_COURSE_ID = "argCourseId";
    public static final String ARG_LESSON_ID = "argLessonId";
    public static final String ARG_TASK_ID = "argTaskId";
    public static final String ARG_PLAY_SOURCE = "argPlaySource";
    public static final String ARG_PLAY_SOURCE_ID = "argPlaySourceID";
    public static final String ARG_PLAY_BY_AGAIN = "argPlayByAgain";

    private QdlShortVideoPlayer videoPlayer;
    private QdlLessonDetailBean lessonMediaBean;
    private ImageView ivCollect;
    private QdlLessonListFragment lessonListFragment;
    private DialogCoursePurchaseFragment lockDialog;
    /**
     * Set only on the path that forwards a completed lesson to the review page and finishes;
     * onDestroy then skips callWebReload.
     */
    private boolean isComplete;
    /**
     * Marks that the collect prompt has been shown for the current load, so onProgress and
     * onPlayAutoComplete don't show it twice; initData resets it.
     */
    private boolean isShowCollect;
    /**
     * Set after a payment when the current lesson isn't locked; from then on, locked entries in
     * the list open without the lock dialog. Nothing here resets it.
     */
    private boolean unlock;
    /**
     * When true, the first detail response plays even a completed lesson; it is cleared on that
     * play path, so later reloads of a completed lesson go to the review page.
     */
    private boolean playByAgain;
    /**
     * Set by startVideo so that onPlaying stops pausing playback for the guide once playback was
     * started explicitly.
     */
    private boolean isActiveStartVideo;
    private String courseId;
    private String taskId;
    private String lessonId;
    /**
     * Random id made once per activity instance in initView; it is the fallback for
     * getPlaySourceId and the group id in play-time reports.
     */
    private String playGroupID;
    // 打点数据：播放来源
    private String playSource;
    // 打点数据：播放来源ID
    private String playSourceId;
    private VideoPlayerMediaSession mediaSession;
    private QdlLessonAudioGuideProcessor guideProcessor;
    private QdlLessonCollectProcessor collectProcessor;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_qdl_lesson_play);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_qdl);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_qdl_lesson_play;
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            courseId = intent.getStringExtra(ARG_COURSE_ID);
            taskId = intent.getStringExtra(ARG_TASK_ID);
            lessonId = intent.getStringExtra(ARG_LESSON_ID);
            playSource = intent.getStringExtra(ARG_PLAY_SOURCE);
            playSourceId = intent.getStringExtra(ARG_PLAY_SOURCE_ID);
            playByAgain = intent.getBooleanExtra(ARG_PLAY_BY_AGAIN, false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (isShowCollect && collectProcessor != null) {
            collectProcessor.hide();
        }

        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        if (isShowStatusBarTheme()) {
            setStatusBarIconThemeMode("1", false);
            setStatusBarColor(Color.BLACK);
        }

        // Closing goes through onBackPressed, so an incomplete lesson still gets the exit
        // confirmation.
        findViewById(R.id.iv_qdl_lesson_play_close).setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Must be assigned before initLessonList runs below, because that passes getPlaySourceId
        // into the fragment and would otherwise get a null fallback.
        playGroupID = UUID.randomUUID().toString();
        // Registration here pairs with the unregister in onDestroy; it is needed for the pay and
        // login subscribers.
        EventBusUtil.register(this);

        ivCollect = findViewById(R.id.iv_short_video_collection_icon);
        ivCollect.setOnClickListener(v -> {
            doLike(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.ll_short_video_thumb_container).setOnClickListener(v -> {
            doThumb((ImageView) findViewById(R.id.iv_short_video_list_thumb_icon), (TextView) findViewById(R.id.tv_short_video_thumb_count));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // initVideoPlayer creates mediaSession, which fillInfo later uses without a null check, so
        // it must run before any detail result arrives.
        initVideoPlayer();
        initLessonList();
        // The guide overlay is attached to the window's decor view, and isShowGuide reads the
        // visibility of its content view.
        guideProcessor = new QdlLessonAudioGuideProcessor(new AhaschoolHost(this), (ViewGroup) getWindow().getDecorView());
    }

    @Override
    protected void initData() {
        // Resets the per-load flags before the request; the answer comes back through
        // getLessonDetailSuccessful or getLessonDetailFail.
        isComplete = false;
        isShowCollect = false;
        isActiveStartVideo = false;

        showLoadingView(R.color.cocos_loading_bg);
        presenter.getLessonDetail(courseId, taskId, lessonId);
    }

    @Override
    public void onReloadData() {
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoController.pause(this);
        if (mediaSession != null) {
            mediaSession.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoController.resume(this);
        if (mediaSession != null) {
            mediaSession.init();
        }
    }

    @Override
    public void onDestroy() {
        if (!isComplete) {
            callWebReload();
        }
        super.onDestroy();
        VideoController.releaseAllVideos();
        EventBusUtil.unregister(this);
        if (mediaSession != null) {
            mediaSession.release();
        }
    }

    @Override
    public void onBackPressed() {
        if (lessonMediaBean != null && lessonMediaBean.complete) {
            super.onBackPressed();
        } else if (!isShowGuide()) {
            showExitTipsDialog(VideoController.isFullScreen() ? "全屏播放页" : "中屏播放页", null);
        }
    }

    @Override
    public void getLessonDetailSuccessful(QdlLessonDetailBean data) {
        if (data != null && data.complete && !playByAgain) {
            isComplete = true;
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("video_play_source", Uri.encode(playSource));
            paramsMap.put("video_play_source_id", getPlaySourceId());
            CommonPageExchange.goQdlLessonReviewWebPage(new AhaschoolHost(this), StringUtil.replaceUrlQuery(data.complete_review_forward_url, paramsMap), data);
            finish();
        } else {
            hideLoadingView();
            playByAgain = false;
            // Releases any previous player before setUp, so that switching lessons doesn't leave
            // two videos running.
            VideoController.releaseAllVideos();
            lessonMediaBean = data;
            fillInfo();
            if (data != null) {
                VideoController.setUp(videoPlayer, data);
                // Clicks the full-screen button before starting, so each new lesson begins in full
                // screen.
                videoPlayer.fullscreenButton.performClick();
                videoPlayer.startVideo();
                // A locked lesson still starts, but showLockDialog pauses it straight away and
                // then asks for login or purchase.
                if (data.lock_status) {
                    hideLoadingView();
                    showLockDialog();
                } else {
                    // 已解锁课程播放时处理操作指引
                    if (guideProcessor != null) {
                        guideProcessor.process(data);
                    }
                    // 加载时就启动收藏流程
                    if (!data.complete && LoginManager.getInstance().isLogin()) {
                        if (collectProcessor == null) {
                            collectProcessor = new QdlLessonCollectProcessor(new AhaschoolHost(this), getWindow().getDecorView(), getPlaySourceId());
                        }
                        collectProcessor.process(data);
                    }
                }
                if (lessonListFragment != null) {
                    // Keeps the list fragment's title in step with the lesson now playing.
                    lessonListFragment.setLessonTitle(data.title);
                }
            }
        }
    }

    @Override
    public void getLessonDetailFail(String errorMsg) {
        hideLoadingView();
        if (lessonMediaBean == null) {
            showEmptyDataView(R.drawable.common_tips_net_error_dark, TextUtils.isEmpty(errorMsg) ? getString(R.string.video_error_tips) : errorMsg, R.color.black);
            loadingViewProcessor.getTvMessage().setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_not_transparent));
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
        }
    }

    /**
     * 支付成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(PaySuccessEvent paySuccessEvent) {
        // Only types 1 and 3 are handled. A locked current lesson is reloaded after a 1000 ms
        // delay on the main looper; an unlocked one just unlocks the list entries and sets unlock.
        if (ObjectUtil.equals(paySuccessEvent.type, 1) ||
                ObjectUtil.equals(paySuccessEvent.type, 3)) {
            if (lessonMediaBean != null && lessonMediaBean.lock_status) {
                showLoadingView(R.color.cocos_loading_bg);
                new Handler(Looper.getMainLooper()).postDelayed(this::onReloadData, 1000);
            } else {
                unlock = true;
                if (lessonListFragment != null) {
                    lessonListFragment.unlockAllLesson();
                }
            }
        }
    }

    /**
     * 登录成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(LoginFinishEvent loginFinishEvent) {
        // A locked lesson is requested again because logging in may change whether it can play;
        // the list reloads whenever login succeeds.
        if (loginFinishEvent != null && loginFinishEvent.success) {
            // 锁定课程需要重新请求接口看是否能播放
            if (lessonMediaBean != null && lessonMediaBean.lock_status) {
                initData();
            }
            if (lessonListFragment != null) {
                lessonListFragment.onReloadData();
            }
        }
    }

    /**
     * Public entry that resumes playback and sets isActiveStartVideo, so the next onPlaying
     * doesn't pause it again for the guide.
     */
    public void startVideo() {
        hideLoadingView();
        isActiveStartVideo = true;
        VideoController.resume(this);
    }

    /**
     * Pauses the video and shows the abandon dialog. Dismissing it resumes playback. The positive
     * button runs posListener if one is given and finishes the activity if not. Every path sends
     * analytics tagged with positionName.
     */
    public void showExitTipsDialog(String positionName, View.OnClickListener posListener) {
        if (lessonMediaBean != null) {
            EventAnalyticsUtil.onEventQdlLessonExitDialog(
                    lessonMediaBean.course_id,
                    lessonMediaBean.course_title,
                    lessonMediaBean.lesson_id,
                    lessonMediaBean.title,
                    lessonMediaBean.lock_status,
                    positionName,
                    getPlaySourceId());
        }
        VideoController.pause(this);
        DialogQdlAbandonTipsFragment dialog = DialogQdlAbandonTipsFragment.getInstance();
        dialog.setOnNegBtnClickListener(v -> {
            if (lessonMediaBean != null) {
                EventAnalyticsUtil.onEventQdlLessonExitDialogNegBtnClick(
                        lessonMediaBean.course_id,
                        lessonMediaBean.course_title,
                        lessonMediaBean.lesson_id,
                        lessonMediaBean.title,
                        lessonMediaBean.lock_status,
                        positionName,
                        getPlaySourceId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setOnPosBtnClickListener(v -> {
            if (lessonMediaBean != null) {
                EventAnalyticsUtil.onEventQdlLessonExitDialogPosBtnClick(
                        lessonMediaBean.course_id,
                        lessonMediaBean.course_title,
                        lessonMediaBean.lesson_id,
                        lessonMediaBean.title,
                        lessonMediaBean.lock_status,
                        positionName,
                        getPlaySourceId());
            }
            if (posListener != null) {
                posListener.onClick(v);
            } else {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setOnDialogDismissListener(dialog1 ->
                VideoController.resume(this)
        );
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialog);
    }

    /**
     * 初始化视频播放器
     */
    private void initVideoPlayer() {
        // The media session is bound to the player here; the status callbacks below push the
        // playing, paused and stopped states into it.
        mediaSession = new VideoPlayerMediaSession(this);
        videoPlayer = findViewById(R.id.video_player);
        videoPlayer.setValidPlayTimeEnable(true);
        mediaSession.setVideoPlayer(videoPlayer);
        videoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {
            @Override
            public void onPlaying(AhaschoolVideoPlayer videoPlayer) {
                if (mediaSession != null) {
                    mediaSession.setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
                }
                // While the guide overlay is visible and playback wasn't started through
                // startVideo, each onPlaying pauses the video and tells the guide that the video
                // is ready.
                if (isShowGuide() && !isActiveStartVideo) {
                    // 观看指引是弹窗，就要暂停视频播放
                    VideoController.pause(QdlLessonPlayActivity.this);
                    if (guideProcessor != null) {
                        guideProcessor.onVideoPrepared();
                    }
                }
            }

            @Override
            public void onPausing(AhaschoolVideoPlayer videoPlayer) {
                if (mediaSession != null) {
                    mediaSession.setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
                }
            }

            @Override
            public boolean onPlayAutoComplete(boolean isFullScreen) {
                onEventPlayTime();
                if (!isShowCollect && !showCollect()) {
                    // 无法展示收藏时直接退出
                    finish();
                }
                if (mediaSession != null) {
                    mediaSession.setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
                }
                return false;
            }

            @Override
            public void onQuitFullscreen() {
                if (lessonMediaBean != null) {
                    EventAnalyticsUtil.onEventQdlLessonPlayNormal(
                            lessonMediaBean.course_id,
                            lessonMediaBean.course_title,
                            !lessonMediaBean.lock_status,
                            lessonMediaBean.lesson_id,
                            lessonMediaBean.title,
                            videoPlayer.getDuration(),
                            videoPlayer.getCurrentPositionWhenPlaying(),
                            getPlaySourceId());
                }
                if (lessonListFragment != null) {
                    lessonListFragment.handleExposureEvent();
                }
            }

            @Override
            public void onProgress(AhaschoolVideoPlayer videoPlayer, int progress, long position, long duration) {
                // Example: with duration 60000 and position 58500, 1500 is under 2000, so the
                // prompt is tried. If showCollect fails, isShowCollect stays false and the check
                // runs again on each later tick.
                if (!isShowCollect && (duration - position) < 2000) {
                    // 最后2S
                    showCollect();
                }
            }

            @Override
            public void onRelease() {
                // Release and the end of each valid-time block also report play time, and each
                // report resets the valid-time counter.
                onEventPlayTime();
                if (mediaSession != null) {
                    mediaSession.setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
                }
            }

            @Override
            public void onPlayValidTimeBlockEnd() {
                onEventPlayTime();
            }
        });
        videoPlayer.setOnActionListener(new QdlShortVideoPlayer.OnActionListener() {
            @Override
            public void onShowLock() {
                if (lessonMediaBean != null && lessonMediaBean.lock_status) {
                    showLockDialog();
                }
            }

            @Override
            public void onClickPause() {
                if (lessonMediaBean != null) {
                    EventAnalyticsUtil.onEventQdlLessonPlayPauseClick(
                            lessonMediaBean.course_id,
                            lessonMediaBean.course_title,
                            !lessonMediaBean.lock_status,
                            lessonMediaBean.lesson_id,
                            lessonMediaBean.title,
                            getPlaySourceId());
                }
            }

            @Override
            public void onClickClose() {
                showExitTipsDialog("全屏播放页", null);
            }

            @Override
            public void onClickCollect(View view) {
                doLike(view);
            }
        });
        // Playing on mobile data stores 1.0f under the player's volume key before starting.
        videoPlayer.setOnClickMobileNetPlayListener(() -> {
            SharedPreferenceManager.putFloat(getApplicationContext(), "shortVideoPlayerVolume", 1.0f);
            videoPlayer.startVideo();
        });
    }

    private boolean showCollect() {
        // The prompt needs a loaded, incomplete lesson, a logged-in user and an existing collect
        // processor; it also stops the player's auto-full-screen timer while it shows.
        if (lessonMediaBean != null && !lessonMediaBean.complete && LoginManager.getInstance().isLogin()
                && collectProcessor != null) {
            isShowCollect = true;
            collectProcessor.show();
            if (videoPlayer != null) {
                videoPlayer.cancelAutoFullScreenTimer();
            }
            return true;
        }
        return false;
    }

    private void fillInfo() {
        // Copies the lesson's title, like and thumb state into the mid-screen views, and gives the
        // title to the media session.
        if (lessonMediaBean == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_short_video_play_title)).setText(lessonMediaBean.title);
        findViewById(R.id.iv_short_video_collection_icon).setSelected(lessonMediaBean.like_status);
        findViewById(R.id.iv_short_video_list_thumb_icon).setSelected(lessonMediaBean.thumb);
        ((TextView) findViewById(R.id.tv_short_video_thumb_count)).setText(lessonMediaBean.thumb_nums);
        mediaSession.init();
        mediaSession.setMediaTitle(lessonMediaBean.title);
    }

    private void initLessonList() {
        // On selection, a locked lesson opens the lock dialog unless unlock is set. Otherwise the
        // exit dialog is shown, and confirming it switches lessons through the listener instead of
        // finishing.
        lessonListFragment = QdlLessonListFragment.getInstance(courseId, taskId, lessonId, getPlaySourceId());
        lessonListFragment.setOnActionListener(new QdlLessonListFragment.OnActionListener() {
            @Override
            public void onNewLessonSelected(QdlLessonBean data, int position) {
                if (data != null && data.lock_status && !unlock) {
                    showLockDialog();
                } else {
                    showExitTipsDialog("中屏播放页", v -> {
                        lessonListFragment.onSelectedNewLesson(data);
                        loadNewLesson(data);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }

            @Override
            public void onScrolledChange(final int newState) {
                if (videoPlayer == null) {
                    return;
                }
                // Scroll state 0 restarts the auto-full-screen timer; any other state cancels it.
                if (newState == 0) {
                    videoPlayer.startAutoFullScreenTimer();
                } else {
                    videoPlayer.cancelAutoFullScreenTimer();
                }
            }
        });
        FragmentController.addFragment(getSupportFragmentManager(), lessonListFragment, R.id.fl_lesson_container);
    }

    private void loadNewLesson(QdlLessonBean data) {
        // Clears lessonMediaBean before reloading, so handlers skip lesson actions during the load
        // and a failure shows the full error view.
        if (data != null) {
            VideoController.pause(this);
            this.lessonMediaBean = null;
            this.courseId = data.course_id;
            this.taskId = data.task_id;
            this.lessonId = data.id;
            onReloadData();
        }
    }

    /**
     * 展示锁定课程弹窗
     */
    private void showLockDialog() {
        // Pauses first. If the user isn't logged in, the login page is shown and nothing else
        // happens. Full screen is left before the dialog opens. The null check on lockDialog stops
        // duplicates, and dismissing the dialog clears the field.
        VideoController.pause(this);
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(this, getString(R.string.login_source_qdl_lesson_play))) {
            return;
        }
        if (VideoController.isFullScreen()) {
            videoPlayer.fullscreenButton.performClick();
        }
        if (lessonMediaBean != null && lockDialog == null) {
            EventAnalyticsUtil.qdlLessonLockDialogShow(getApplicationContext(),
                    lessonMediaBean.course_id,
                    lessonMediaBean.course_title,
                    false,
                    "中屏播放页",
                    lessonMediaBean.lesson_id,
                    lessonMediaBean.title,
                    getPlaySourceId());
            lockDialog = DialogCoursePurchaseFragment.getInstance(lessonMediaBean.course_id, null);
            lockDialog.setOnDialogDismissListener(dialog ->
                lockDialog = null
            );
            FragmentController.showDialogFragment(getSupportFragmentManager(), lockDialog);
        }
    }

    private void doLike(View view) {
        // Needs login and an unlocked lesson. The presenter gets the negation of the icon's
        // selection, and the bean takes the selection as read after the animation call.
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(this, getString(R.string.login_source_qdl_lesson_play))) {
            return;
        }
        if (lessonMediaBean != null) {
            if (lessonMediaBean.lock_status) {
                showLockDialog();
            } else {
                AnimationUtil.collectThumbAnimation(view);
                presenter.like(lessonMediaBean.course_id, lessonMediaBean.task_id, lessonMediaBean.lesson_id, !view.isSelected());
                lessonMediaBean.like_status = view.isSelected();
                // 记录收藏事件时的当前播放位置（秒）
                if (videoPlayer != null) {
                    // Milliseconds are floored to whole seconds, for example 83500 becomes 83.
                    long currentPlaySeconds = videoPlayer.getCurrentPositionWhenPlaying() / 1000L;
                    String itemType;
                    // A click on any view other than the mid-screen icon came from the player's
                    // icon, so the mid-screen icon is synced and the event is tagged as full
                    // screen; otherwise the player's icon is synced.
                    if (view != ivCollect) {
                        ivCollect.setSelected(lessonMediaBean.like_status);
                        itemType = "全屏播放页";
                    } else {
                        videoPlayer.ivCollect.setSelected(lessonMediaBean.like_status);
                        itemType = "中屏播放页";
                    }
                    EventAnalyticsUtil.onEventQdlLessonPlayLikeClick(
                            lessonMediaBean.course_id,
                            lessonMediaBean.course_title,
                            !lessonMediaBean.lock_status,
                            lessonMediaBean.lesson_id,
                            lessonMediaBean.title,
                            lessonMediaBean.thumb,
                            lessonMediaBean.like_status,
                            getPlaySourceId(),
                            itemType,
                            currentPlaySeconds);
                }
            }
        }
    }

    private void doThumb(ImageView thumbIcon, TextView thumbCount) {
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(this, getString(R.string.login_source_qdl_lesson_play))) {
            return;
        }
        if (lessonMediaBean != null) {
            if (lessonMediaBean.lock_status) {
                showLockDialog();
            } else {
                AnimationUtil.collectThumbAnimation(thumbIcon);
                // The count steps by +1 when the icon is selected and by -1 otherwise; the new
                // string is stored in the bean, and the display shows it formatted for large
                // numbers.
                String thumbNums = StringUtil.numberIncrement(lessonMediaBean.thumb_nums, thumbIcon.isSelected() ? 1 : -1);
                thumbCount.setText(StringUtil.formatBeyondTenThousandNumber(thumbNums));
                presenter.thumb(lessonMediaBean.course_id, lessonMediaBean.task_id, lessonMediaBean.lesson_id, !thumbIcon.isSelected());
                lessonMediaBean.thumb = thumbIcon.isSelected();
                lessonMediaBean.thumb_nums = thumbNums;

                EventAnalyticsUtil.onEventQdlLessonPlayThumpClick(
                        lessonMediaBean.course_id,
                        lessonMediaBean.course_title,
                        !lessonMediaBean.lock_status,
                        lessonMediaBean.lesson_id,
                        lessonMediaBean.title,
                        lessonMediaBean.thumb,
                        lessonMediaBean.like_status,
                        getPlaySourceId());
            }
        }
    }

    private void onEventPlayTime() {
        // Only logged-in users are reported. The three reports share the same player values, and
        // resetting afterwards makes the next report count valid time from zero.
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        if (lessonMediaBean != null && videoPlayer != null) {
            EventAnalyticsUtil.onEventAiCoursePlayTime(
                    lessonMediaBean.course_id,
                    lessonMediaBean.lesson_id,
                    lessonMediaBean.task_id,
                    lessonMediaBean.id,
                    videoPlayer.getUuid(),
                    videoPlayer.getValidPlayTime(),
                    videoPlayer.getDuration(),
                    videoPlayer.getCurrentPositionWhenPlaying(),
                    1);
            EventAnalyticsUtil.onEventQdlLessonPlayTime(
                    lessonMediaBean.course_id,
                    lessonMediaBean.course_title,
                    lessonMediaBean.lesson_id,
                    lessonMediaBean.title,
                    lessonMediaBean.lock_status,
                    playGroupID,
                    videoPlayer.getUuid(),
                    videoPlayer.getDuration(),
                    videoPlayer.getValidPlayTime(),
                    videoPlayer.getCurrentPositionWhenPlaying(),
                    playSource,
                    getPlaySourceId());
            TaEventUtil.qdlLessonPlayTime(
                    lessonMediaBean.course_id,
                    lessonMediaBean.course_title,
                    lessonMediaBean.lesson_id,
                    lessonMediaBean.title,
                    lessonMediaBean.lock_status,
                    playGroupID,
                    videoPlayer.getUuid(),
                    videoPlayer.getDuration(),
                    videoPlayer.getValidPlayTime(),
                    videoPlayer.getCurrentPositionWhenPlaying(),
                    playSource,
                    getPlaySourceId()
            );
            videoPlayer.resetValidPlayTime();
        }
    }

    public String getPlaySourceId() {
        // A null or empty source id from the intent falls back to this instance's playGroupID.
        return TextUtils.isEmpty(playSourceId) ? playGroupID : playSourceId;
    }

    private boolean isShowGuide() {
        // True only when the guide processor exists and its content view is VISIBLE.
        return guideProcessor != null && guideProcessor.getContentView().getVisibility() == View.VISIBLE;
    }

    /**
     * 通知H5页面刷新数据
     */
    private void callWebReload() {
        // Builds a JSON object with event set to "reload" and audio_state set to 0 while the audio
        // browser is playing and to 1 otherwise. It wraps the JSON in a script call posted as
        // LoadWebJsEvent; any exception is printed and ignored.
        try {
            JSONObject json = new JSONObject();
            json.put("event", "reload");
            json.put("audio_state", AudioBrowserManager.getInstance().isPlaying() ? 0 : 1);
            EventBus.getDefault().post(new LoadWebJsEvent("appCallWebviewCommonEvent(" + json.toString() + ")"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }
}
