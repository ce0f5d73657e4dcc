/*
 * Plays a list of short videos in one shared player and lets the user like, collect and share the
 * one that is playing. Intent extras are read first, then the list view and player are wired, then
 * the view model loads either the collected list or a list built around a video id. The field
 * currentPlayPosition indexes the view model's data set and is the shared state:
 * getCurrentPlayMediaBean reads it, and the playback, info-panel, action and analytics methods all
 * act on that bean. When a video ends, the next list item plays; in fullscreen, the next item from
 * that bean's recommendation list plays instead, and that list is fetched once playback passes a
 * percentage threshold.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.databinding.ActivityShortVideoPlayBinding;
import com.zenrelin.ahaschool.eventbus.ShortVideoCollectUpdateEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.listener.MediaEventCallback;
import com.zenrelin.ahaschool.util.AnimationUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.adapter.ShortVideoPlayListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.SittingAdjustManager;
import com.zenrelin.ahaschool.view.component.VideoPlayerMediaSession;
import com.zenrelin.ahaschool.view.fragment.DialogLessonProtectEyeFragment;
import com.zenrelin.ahaschool.view.fragment.DialogLessonSittingAdjustmentFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareBottomPanelFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareRightPanelFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShortVideoLoginGuideFragment;
import com.zenrelin.ahaschool.view.viewmodel.ShortVideoViewModel;
import com.zenrelin.ahaschool.view.widget.videoplayer.NewShortVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Depends on the base class calling initPageArguments before initView and initData, since both
 * read the fields filled from the intent.
 */
public class ShortVideoPlayActivity extends NewBaseAppActivity<ActivityShortVideoPlayBinding> {

    /**
     * Created in initVideoPlayer, released in onPause and initialised again in onResume and in
     * fillInfo; the null checks cover callbacks that arrive before it exists.
     */
    private VideoPlayerMediaSession mediaSession;
    public static final String ARG_SELECT_VIDEO_ID = "argSelectVideoId";
    public static final String ARG_IS_COLLECT = "argIsCollect";
    public static final String ARG_SELECT_POSITION = "argPosition";
    public static final String ARG_LAST_PLAY_TIME = "argLastPlayTime";
    public static final String ARG_PLAY_SOURCE = "argPlaySource"; //播放来源
    public static final String ARG_VIDEO_TYPE = "argVideoType";
    private ShortVideoPlayListAdapter recyclerAdapter;
    private ShortVideoViewModel viewModel;
    private String videoId;
    /**
     * Read only in loadData on the collected-list path, where it sets the size of the first
     * request.
     */
    private int selectVideoPosition;
    /**
     * Applied once to the first bean shown as its last_play_time, so playback can start from this
     * point.
     */
    private int lastPlayTime; //记录播放点
    /**
     * Guards the one-time setup in handleShortVideoListResponse, so later pages do not reset the
     * selected video or scroll back.
     */
    private boolean isFirstLoad = true;
    /**
     * Index into viewModel.getDataSet(); -1 means nothing is selected yet, and
     * getCurrentPlayMediaBean then returns null.
     */
    private int currentPlayPosition = -1;
    /**
     * When true, the list comes from the collected videos, the link to the collected list is
     * hidden and recommendations are never preloaded.
     */
    private boolean isCollect;
    private String playSource;
    /**
     * Kept so that a second sitting warning dismisses the old dialog before showing it again, and
     * so the listener can close it once the posture is normal.
     */
    private DialogLessonSittingAdjustmentFragment sittingAdjustmentFragment;
    private String type;

    @Override
    protected ActivityShortVideoPlayBinding createViewBinding() {
        return ActivityShortVideoPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_short_video);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_short_video);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.short_video_play);
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    /**
     * Missing extras fall back to null ids, position 0 and play time 0; a null intent leaves every
     * field at its default.
     */
    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            videoId = intent.getStringExtra(ARG_SELECT_VIDEO_ID);
            isCollect = intent.getBooleanExtra(ARG_IS_COLLECT, false);
            selectVideoPosition = intent.getIntExtra(ARG_SELECT_POSITION, 0);
            lastPlayTime = intent.getIntExtra(ARG_LAST_PLAY_TIME, 0);
            playSource = intent.getStringExtra(ARG_PLAY_SOURCE);
            type=intent.getStringExtra(ARG_VIDEO_TYPE);
            // The collected-list case replaces any source sent in the intent with a fixed label,
            // so play-time events from this screen report that label.
            if (isCollect){
                playSource="收藏";
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        viewModel = viewModelProcessor.getViewModel(ShortVideoViewModel.class);
        // The collected-list screen opens only when the login check passes; otherwise that call
        // handles the login flow itself.
        viewBinding.tvShortVideoPlayCollect.setOnClickListener(v -> {
            if (LoginManager.getInstance().progressIsLoginAndShowPage(this)) {
                EventAnalyticsUtil.onEventShortVideoMyCollectClick(getApplicationContext());
                CommonPageExchange.goShortVideoCollectListActivity(new AhaschoolHost(this));
            }
        });
        if (isCollect) {
            viewBinding.tvShortVideoPlayCollect.setVisibility(View.GONE);
        }
        viewBinding.ivShortVideoCollectionIcon.setOnClickListener(v -> {
            ShortMediaBean bean = getCurrentPlayMediaBean();
            if (bean != null) TaEventUtil.clickOnShortVideoPlay("收藏", bean.id, bean.title);
            onCollection(v);
        });
        // A configured course_sharding_url takes priority and is handled as a scheme; only when it
        // is empty does the built-in share panel open.
        viewBinding.ivShortVideoShare.setOnClickListener(v -> {
            ShortMediaBean bean = getCurrentPlayMediaBean();
            if (bean != null) TaEventUtil.clickOnShortVideoPlay("分享按钮", bean.id, bean.title);
            if (!TextUtils.isEmpty(ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_url)) {
                SchemeManager.process(this, ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_url);
            } else {
                showShareDialog();
            }
        });
        // The icon and count views are passed in so that onVideoThumb can read the icon's selected
        // state and update the count text directly.
        viewBinding.llShortVideoThumbContainer.setOnClickListener(v -> {
            ShortMediaBean bean = getCurrentPlayMediaBean();
            if (bean != null) TaEventUtil.clickOnShortVideoPlay("点赞", bean.id, bean.title);
            onVideoThumb(viewBinding.ivShortVideoListThumbIcon, viewBinding.tvShortVideoThumbCount);
        });
        initRecyclerView();
        initVideoPlayer();
        // The posture listener is installed only when the stored setting is on; onDestroy releases
        // the manager in either case.
        if (SharedPreferenceManager.getBoolean(App.getInstance().getApplicationContext(), "settingProtectEyeSittingAdjustmentFlag")) {
            initSittingManager();
        }
        PictureLoadManager.loadPicture(new AhaschoolHost(this), ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_icon, "5", null, viewBinding.ivShortVideoPlayShareGuideIcon);
        // On this channel both the share guide icon and the share button are hidden, even after
        // the icon image has been loaded.
        if (Build.isAutoSystemChannel()) {
            viewBinding.ivShortVideoPlayShareGuideIcon.setVisibility(View.GONE);
            viewBinding.ivShortVideoShare.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The loading view stays up until the first response reaches handleShortVideoListResponse,
        // which hides it whether the load worked or not.
        loadingViewProcessor.showLoadingView();
        loadData(false);
    }

    @Override
    public void onReloadData() {
        initData();
    }

    /**
     * Pausing here and resuming in onResume keeps playback tied to the screen being visible; the
     * media session is released and rebuilt the same way.
     */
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

    /**
     * Releases every player through VideoController and the shared posture manager, so neither
     * keeps running after this screen closes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoController.releaseAllVideos();
        SittingAdjustManager.getInstance().release();
    }

    /**
     * When the player's back handling reports it has used the press, the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (VideoController.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Builds the middle-screen list: tapping an item scrolls to it and switches the player, and
     * reaching the end triggers loadData(true).
     */
    private void initRecyclerView() {
        viewBinding.recyclerView.setHasFixedSize(false);
        // No item animator, so the full refreshes done by notifyDataSetChanged in several places
        // redraw without animating.
        viewBinding.recyclerView.setItemAnimator(null);
        viewBinding.recyclerView.setAutoLoadMore(true);
        recyclerAdapter = new ShortVideoPlayListAdapter(viewModel.getDataSet(), (data, position) -> {
            viewBinding.recyclerView.smoothScrollToPosition(position);
            // Tapping the item already playing only scrolls to it and does not restart playback.
            if (currentPlayPosition == position) return;
            playMiddleScreenRecommendVideo(position);
        });
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is counted only once scrolling settles; during any scroll the
                // auto-fullscreen timer is cancelled and restarts when idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleShortVideoExposure(recyclerView, false, false);
                    if (viewBinding.videoPlayer != null) {
                        viewBinding.videoPlayer.startAutoFullScreenTimer();
                    }
                } else {
                    if (viewBinding.videoPlayer != null) {
                        viewBinding.videoPlayer.cancelAutoFullScreenTimer();
                    }
                }
            }
        });
        viewBinding.recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space),true));
        viewBinding.recyclerView.setAdapter(recyclerAdapter);
        viewBinding.recyclerView.setLoadMoreListener(() -> loadData(true));
    }

    /**
     * Both paths send their result to handleShortVideoListResponse; only the collected-list path
     * uses isLoadMore.
     */
    private void loadData(boolean isLoadMore) {
        if (isCollect) {
            // The first collected request asks for enough items to reach the selected one, rounded
            // up to the next ten; for example position 23 gives (23 / 10 + 1) * 10 = 30, while
            // each later load asks for 10.
            int page = !isLoadMore ? (selectVideoPosition / 10 + 1) * 10 : 10 ;
            viewModel.getShortVideoCollectList(page).observe(this, viewModelResponse -> handleShortVideoListResponse(viewModelResponse));
        } else {
            viewModel.getShortVideoList(videoId, type).observe(this, viewModelResponse -> handleShortVideoListResponse(viewModelResponse));
        }
    }

    /**
     * Handles first loads and load-more responses alike: success refreshes the list and, the first
     * time only, picks and starts the video; failure shows an error view or a toast depending on
     * whether data already exists.
     */
    private void handleShortVideoListResponse(ViewModelResponse<?> viewModelResponse) {
        loadingViewProcessor.hideLoadingView();
        // The loading view is hidden before this check, so a null response still removes it.
        if (viewModelResponse == null) return;
        if (viewModelResponse.success()) {
            // Completes the load-more state and passes hasMore, so the list stops asking once the
            // view model reports no more pages.
            viewBinding.recyclerView.loadMoreFinish(false, viewModel.hasMore());
            if (viewModel.getDataSet().isEmpty()) {
                loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_video_empty_light, R.string.common_empty_data_tips);
            } else {
                loadingViewProcessor.hideEmptyDataView();
                if (isFirstLoad) {
                    isFirstLoad = false;
                    // Position is looked up by the requested video id; a lookup that does not
                    // match gives the first video.
                    currentPlayPosition = viewModel.getPlayPositionById(videoId);
                    ShortMediaBean bean = getCurrentPlayMediaBean();
                    if (bean != null) {
                        bean.last_play_time = lastPlayTime;
                        // Binds the bean to the player before the offline check, so an offline
                        // video still shows in the player but is never started.
                        VideoController.setUpOnList(viewBinding.videoPlayer, bean, currentPlayPosition);
                        if (bean.isOffline()) viewBinding.tvShortVideoPlayOffline.setVisibility(View.VISIBLE);
                        else {
                            // When the login guide dialog opens, the video is set up but not
                            // started.
                            if (!handleLoginGuideAndVideoPlay()) {
                                VideoController.start(viewBinding.videoPlayer);
                            }
                        }
                    }
                    // Scrolling is delayed by 300 ms, presumably so the items laid out from the
                    // new data exist before the list scrolls to the selected position.
                    new Handler().postDelayed(() -> viewBinding.recyclerView.smoothScrollToPosition(currentPlayPosition), 300);
                }
                // Runs after every successful non-empty load, so the title, collect and like state
                // follow the current bean after each page too.
                fillInfo();
                recyclerAdapter.notifyDataSetChanged(getCurrentPlayMediaBean().id);
            }
            if (!TextUtils.isEmpty(ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_icon)) {
                PictureLoadManager.loadPicture(new AhaschoolHost(this), ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_icon, "5", null, viewBinding.ivShortVideoPlayShareGuideIcon);
            }
        } else {
            // With no data on screen, the error replaces the list; with data already shown, the
            // list stays and the message appears as a toast.
            if (viewModel.getDataSet().isEmpty()) {
                loadingViewProcessor.showEmptyDataView(R.drawable.common_no_net_icon, viewModelResponse.getErrorMsg());
            } else {
                viewBinding.recyclerView.loadMoreFinish(false, viewModel.hasMore());
                CommonUtil.showToast(App.getInstance().getApplicationContext(), viewModelResponse.getErrorMsg());
            }
        }
    }

    /**
     * Wires the player to the media session, its recommendation panel and its status callbacks;
     * must run before the first fillInfo call, which uses mediaSession.
     */
    private void initVideoPlayer() {
        mediaSession = new VideoPlayerMediaSession(this);
        // The media session's next-button event uses the same path as a finished video, so it
        // advances the way auto-complete does.
        mediaSession.setMediaButtonEventCallback(new MediaEventCallback() {
            @Override
            public void onNext() {
                onPlayComplete();
            }
        });
        // Turns on valid-play-time counting, which onEventPlayTime reports and then resets.
        viewBinding.videoPlayer.setValidPlayTimeEnable(true);
        mediaSession.setVideoPlayer(viewBinding.videoPlayer);
        viewBinding.videoPlayer.setOnActionListener(new NewShortVideoPlayer.OnActionListener() {
            @Override
            public void onClickRecommend(int position) {
                playFullScreenRecommendVideo(position);
            }

            @Override
            public void onRecommendStateChanged(RecyclerView rvShortVideoPlayRecommend, int newState, boolean isChangeByVideoPause) {
                onRecommendStateChangedEvent(rvShortVideoPlayRecommend, newState, isChangeByVideoPause);
            }

            @Override
            public void onRecommendVideoScrollState(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleShortVideoExposure(recyclerView, true, false);
                }
            }
        });
        viewBinding.videoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {
            @Override
            public void onPrepared(AhaschoolVideoPlayer videoPlayer) {
                if (mediaSession != null) {
                    mediaSession.requestAudioFocus();
                }
                onEventPlay();
            }

            @Override
            public void onPlaying(AhaschoolVideoPlayer videoPlayer) {
                if (mediaSession != null) {
                    mediaSession.setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
                }
            }

            // Reports play time and marks the session stopped before deciding the next video, so
            // the finished video's numbers are sent before the current bean changes.
            @Override
            public boolean onPlayAutoComplete(boolean isFullScreen) {
                onEventPlayTime(VideoController.isFullScreen());
                if (mediaSession != null) {
                    mediaSession.setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
                }
                // Returns the result of onPlayComplete, which is true only when no next video was
                // started.
                return onPlayComplete();
            }

            @Override
            public void onRelease() {
                onEventPlayTime(VideoController.isFullScreen());
                if (mediaSession != null) {
                    mediaSession.setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
                }
            }

            @Override
            public void onPausing(AhaschoolVideoPlayer videoPlayer) {
                if (mediaSession != null) {
                    mediaSession.setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
                }
            }

            // Each completed block of valid play time is reported right away, and onEventPlayTime
            // then resets the counter.
            @Override
            public void onPlayValidTimeBlockEnd() {
                onEventPlayTime(VideoController.isFullScreen());
            }

            // Every progress update may start the one-time recommendation fetch once the
            // percentage reaches the threshold.
            @Override
            public void onProgress(AhaschoolVideoPlayer videoPlayer,int percent, long currentPosition, long duration) {
                handleLoadRecommendVideo(percent);
            }

            // Entering fullscreen reports the time spent so far in middle-screen mode; leaving it
            // reports the fullscreen time.
            @Override
            public void onFullscreen() {
                onEventPlayTime(false);
            }

            @Override
            public void onQuitFullscreen() {
                onEventPlayTime(true);
            }

            // The eye-protection timer pauses the video and shows a dialog whose action resumes
            // it.
            @Override
            public void onProtectEyeTime() {
                VideoController.pause(ShortVideoPlayActivity.this);
                showProtectEyeDialog();
            }
        });
        // Playing on a mobile network stores a volume of 1.0 under shortVideoPlayerVolume before
        // starting the video.
        viewBinding.videoPlayer.setOnClickMobileNetPlayListener(() -> {
            SharedPreferenceManager.putFloat(getApplicationContext(), "shortVideoPlayerVolume", 1.0f);
            viewBinding.videoPlayer.startVideo();
        });
    }

    /**
     * The listener pauses and warns only while a video is playing and posture is not normal; once
     * posture is normal it resumes and closes the warning, but only if that dialog is visible and
     * playback is stopped.
     */
    private void initSittingManager() {
        SittingAdjustManager.getInstance().setListener(isNoraml -> {
            if (VideoController.isPlaying(viewBinding.videoPlayer) && !isNoraml) {
                VideoController.pause(ShortVideoPlayActivity.this);
                showSittingAdjustmentDialog();
                EventAnalyticsUtil.onEventProtectEyeSittingAjdustmentPopShow();
                TaEventUtil.protectEyeSittingAdjustmentPopShow();
            } else {
                if (isNoraml && sittingAdjustmentFragment != null && sittingAdjustmentFragment.isVisible() && !VideoController.isPlaying(viewBinding.videoPlayer)) {
                    VideoController.resume(this);
                    sittingAdjustmentFragment.dismissAllowingStateLoss();
                }
            }
        }, new AhaschoolHost(this));
    }

    /**
     * Reuses one fragment instance; if it already exists it is dismissed first so it can be shown
     * again.
     */
    private void showSittingAdjustmentDialog() {
        if (sittingAdjustmentFragment == null) {
            sittingAdjustmentFragment = DialogLessonSittingAdjustmentFragment.getInstance();
        } else {
            sittingAdjustmentFragment.dismissAllowingStateLoss();
        }
        FragmentController.showDialogFragment(getSupportFragmentManager(), sittingAdjustmentFragment);
    }

    /**
     * Picks the next video after playback ends and returns true only when nothing new was started:
     * for a fullscreen bean with recommendations it plays the next one or refetches them after the
     * last, otherwise it moves to the next list item if there is one.
     */
    private boolean onPlayComplete() {
        ShortMediaBean bean = getCurrentPlayMediaBean();
        if (VideoController.isFullScreen() && bean.hasRecommend()) {
            // After the last recommendation, a new list is requested for the original bean if it
            // has one, otherwise for the current bean; handleShortVideoRecommendList then replaces
            // the list.
            if (bean.isLastRecommend()) {
                bean = bean.getOriginalBean() != null ? bean.getOriginalBean() : bean;
                loadRecommendDataById(bean.id);
            } else {
                CommonUtil.showToast(getApplicationContext(), "正在为你自动下一个视频");
                // A recommendation position of -1 means none has played yet, so playback starts at
                // index 0; otherwise it moves to the next one, for example 2 gives 3.
                playFullScreenRecommendVideo(bean.getRecommend_position() == -1 ? 0 : bean.getRecommend_position() + 1);
            }
            return false;
        } else {
            // In middle-screen mode this advances only while a later item exists; on the last
            // item, control reaches the final return true.
            if (currentPlayPosition < viewModel.getDataSet().size() - 1) {
                CommonUtil.showToast(getApplicationContext(), "正在为你自动下一个视频");
                playMiddleScreenRecommendVideo(currentPlayPosition + 1);
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the current bean's recommendation list in place and resets its position to -1, so
     * the next auto-play starts at the first entry.
     */
    private void handleShortVideoRecommendList(List<ShortMediaBean> recommendData) {
        ShortMediaBean bean = getCurrentPlayMediaBean();
        // Needs an existing list on the bean; handleLoadRecommendVideo creates an empty one before
        // fetching, so a response for a bean whose list is still null is dropped.
        if (bean != null && recommendData != null && !recommendData.isEmpty() && bean.getRecommend_video_list() != null) {
            try {
                bean.setRecommend_position(-1);
                bean.getRecommend_video_list().clear();
                bean.getRecommend_video_list().addAll(recommendData);
                if (viewBinding.videoPlayer != null) {
                    viewBinding.videoPlayer.refreshRecommendList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The recommendation list display event is sent only when the new list arrives while
            // the player is in fullscreen.
            if (VideoController.isFullScreen()) {
                EventAnalyticsUtil.onEventShortVideoRecommendListShow(bean.id, bean.title, bean.getTrace_id(), bean.getAlgorithm_version());
            }
        }
    }

    //切换列表图标的播放，不会切换到全屏
    private void playMiddleScreenRecommendVideo(final int listPosition) {
        // Reports play time for the outgoing video before currentPlayPosition changes, because
        // onEventPlayTime reads the current bean.
        onEventPlayTime(false);
        currentPlayPosition = listPosition;
        ShortMediaBean bean = getCurrentPlayMediaBean();
        if (bean != null) {
            fillInfo();
            viewBinding.recyclerView.smoothScrollToPosition(currentPlayPosition);
            if (bean.isOffline()) {
                viewBinding.tvShortVideoPlayOffline.setVisibility(View.VISIBLE);
                // An offline bean gets an empty video_url before changeToNewMedia, and fullscreen
                // is left by clicking the fullscreen button.
                bean.video_url = "";
                if (VideoController.isFullScreen()) {
                    viewBinding.videoPlayer.fullscreenButton.performClick();
                }
            } else {
                viewBinding.tvShortVideoPlayOffline.setVisibility(View.GONE);
            }
            viewBinding.videoPlayer.changeToNewMedia(bean);
            recyclerAdapter.notifyDataSetChanged(bean.id);
        }
    }

    //切换推荐列表点击的播放，直接播放全屏
    //全屏推荐指的是当前处于全屏状态，将要播放的是播放完成后跳出来的推荐视频列表
    private void playFullScreenRecommendVideo(final int recommendPosition) {
        // Changes the current bean in place rather than moving currentPlayPosition: its resume
        // point is saved, then resetShortVideoBean switches it to the chosen recommendation.
        ShortMediaBean bean = getCurrentPlayMediaBean();
        if (bean != null) {
            onEventPlayTime(true);
            // A position at or past the duration stores 0, so a finished video starts again from
            // the beginning; otherwise the position is divided by 1000 and truncated, for example
            // 45300 gives 45.
            bean.setLastPlayTime(VideoController.getPosition() >= VideoController.getDuration() ? 0 : (int) (VideoController.getPosition() / 1000));
            bean.resetShortVideoBean(recommendPosition);
            if (viewBinding.videoPlayer != null) {
                viewBinding.videoPlayer.changeToNewMedia(bean);
                fillInfo();
                recyclerAdapter.notifyDataSetChanged(bean.id);
            }
            // Runs after the switch, so the analytics read the clicked entry from the
            // recommendation list and the source from getOriginalBean.
            onEventRecommendVideoPlay(recommendPosition);
        }
    }

    /**
     * Copies the current bean into the title, collect, like and count views and re-initialises the
     * media session with that title; it does nothing when no bean is selected.
     */
    private void fillInfo() {
        ShortMediaBean bean = getCurrentPlayMediaBean();
        if (bean == null) return;
        viewBinding.tvShortVideoPlayTitle.setText(bean.title);
        viewBinding.ivShortVideoCollectionIcon.setSelected(bean.isCollected());
        viewBinding.ivShortVideoListThumbIcon.setSelected(bean.isThumbed());
        viewBinding.tvShortVideoThumbCount.setText(bean.getThumbup_num());
        mediaSession.init();
        mediaSession.setMediaTitle(bean.title);
    }

    /**
     * The view's selected state after the animation call decides the request: selected sends "1"
     * and a collect event, otherwise "2" and a cancel event; the same state is saved on the bean
     * and posted on the EventBus.
     */
    private void onCollection(View view){
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(this)) {
            return;
        }
        ShortMediaBean bean = getCurrentPlayMediaBean();
        if (bean == null){
            return;
        }
        AnimationUtil.collectThumbAnimation(view);
        if (view.isSelected()) {
            viewModel.shortVideoCollection(bean.id, "1");
            EventAnalyticsUtil.onEventShortVideoCollectClick(bean.id);
        } else {
            viewModel.shortVideoCollection(bean.id, "2");
            EventAnalyticsUtil.onEventShortVideoCancelCollectClick(bean.id);
        }
        bean.setCollect_status(!view.isSelected() ? "2" : "1");
        // Lets other screens holding the same video id update their collect state.
        EventBus.getDefault().post(new ShortVideoCollectUpdateEvent(bean.id, view.isSelected()));
    }

    /**
     * Pauses playback while the share panel is open and resumes it when the panel closes; the link
     * is the web domain plus "want-know/" with the video id and a utm_term set as query values.
     */
    private void showShareDialog() {
        ShortMediaBean bean = getCurrentPlayMediaBean();
        if (bean == null) return;
        EventAnalyticsUtil.onEventShortVideoShareClick(bean.id);
        TaEventUtil.sharePanelShow(bean.id, bean.title,"想知道-中屏播放页");
        VideoController.pause(ShortVideoPlayActivity.this);
        String shareUrl = ConfigInfoManager.getInstance().getWebDomain() + "want-know/";
        shareUrl = StringUtil.replaceUrlQuery(shareUrl, "small_video_id", bean.id);
        shareUrl = StringUtil.replaceUrlQuery(shareUrl, "utm_term", "app_content_share");
        ShareRequest shareRequest = new ShareRequest(bean.title, getString(R.string.short_video_list_share_content), shareUrl, bean.cover_url);
        DialogShareBottomPanelFragment videoListShareDialog = DialogShareRightPanelFragment.getInstance(shareRequest);
        videoListShareDialog.setOnProgressShareListener((type, shareRequest1) -> {
            WechatSdkUtil.doShare(this, type, shareRequest);
            // Channel type "0" is reported as the friend/chat channel; any other value is reported
            // as the timeline/moments channel.
            EventAnalyticsUtil.onEventShortVideoShareChannel(TextUtils.equals(type, "0") ? "wechat" : "wechat_timeline", bean.title, bean.id);
            TaEventUtil.sharePanelChannelClick(bean.id,bean.title,"想知道-中屏播放页",TextUtils.equals(type, "0") ? "friend" : "moments");
            return true;
        });
        videoListShareDialog.setOnDialogDismissListener(dialog -> VideoController.resume(this));
        FragmentController.showDialogFragment(getSupportFragmentManager(), videoListShareDialog);
    }

    /**
     * Updates the count on screen at once: the stored count goes up by 1 when the icon is selected
     * after the animation and down by 1 otherwise, for example "99" becomes "100", then the
     * request and the bean's state follow the same selected flag.
     */
    private void onVideoThumb(ImageView ivThumbIcon, TextView tvThumbCount) {
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(this)) {
            return;
        }
        ShortMediaBean bean = getCurrentPlayMediaBean();
        if (bean == null) return;
        AnimationUtil.collectThumbAnimation(ivThumbIcon);
        // The raw incremented string is kept for the bean, and only the text shown is passed
        // through the ten-thousand formatting.
        String newThumbCount = StringUtil.numberIncrement(bean.getThumbup_num(), ivThumbIcon.isSelected() ? 1 : -1);
        tvThumbCount.setText(StringUtil.formatBeyondTenThousandNumber(newThumbCount));
        if (ivThumbIcon.isSelected()) {
            viewModel.shortVideoThumb(bean.id, "1");
            EventAnalyticsUtil.onEventShortVideoThumbClick(bean.id);
        } else {
            viewModel.shortVideoThumb(bean.id, "2");
            EventAnalyticsUtil.onEventShortVideoCancelThumbClick(bean.id);
        }
        bean.setThumbup_status(!ivThumbIcon.isSelected() ? "2" : "1");
        bean.setThumbup_num(newThumbCount);
    }

    /**
     * Returns null for -1 or any index at or past the data set's size, so callers must check
     * before use.
     */
    private ShortMediaBean getCurrentPlayMediaBean() {
        if (currentPlayPosition != -1 && currentPlayPosition < viewModel.getDataSet().size()) {
            return viewModel.getDataSet().get(currentPlayPosition);
        }
        return null;
    }

    /**
     * Shows the login guide once per install to users who are not logged in: the stored flag is
     * set as the dialog opens, and the true result keeps the first video from starting.
     */
    private boolean handleLoginGuideAndVideoPlay() {
        if (!LoginManager.getInstance().isLogin() && !SharedPreferenceManager.getBoolean(getApplicationContext(), "shortVideoListLoginGuideDialog", false)) {
            DialogShortVideoLoginGuideFragment dialogShortVideoLoginGuideFragment = DialogShortVideoLoginGuideFragment.getInstance();
            FragmentController.showDialogFragment(getSupportFragmentManager(), dialogShortVideoLoginGuideFragment);
            SharedPreferenceManager.putBoolean(getApplicationContext(), "shortVideoListLoginGuideDialog", true);
            return true;
        }
        return false;
    }

    //处理预加载推荐视频的逻辑
    private void handleLoadRecommendVideo(int percent) {
        // Only while playing and only outside the collected list; each bean is fetched at most
        // once, because the empty list set before the request makes later checks fail.
        if (!VideoController.isPlaying(viewBinding.videoPlayer)) return;
        if (isCollect) return;
        ShortMediaBean bean = getCurrentPlayMediaBean();
        if (percent >= viewModel.getRecommendPercent() && bean != null
                && !TextUtils.isEmpty(bean.id) && bean.getRecommend_video_list() == null) {
            //初始化空列表，防止播放完成前不断请求后台
            bean.setRecommend_video_list(new ArrayList<>());
            loadRecommendDataById(bean.id);
        }
    }

    /**
     * Each call observes a new response; the data goes to handleShortVideoRecommendList, which
     * applies it to whatever bean is current when it arrives.
     */
    private void loadRecommendDataById(String videoId) {
        viewModel.getShortVideoRecommendList(videoId).observe(this, listViewModelResponse -> {
            handleShortVideoRecommendList(listViewModelResponse.getData());
        });
    }

    /**
     * Does nothing when no video is selected; otherwise the dialog action resumes the video paused
     * by onProtectEyeTime.
     */
    private void showProtectEyeDialog() {
        if (getCurrentPlayMediaBean() == null) return;
        DialogLessonProtectEyeFragment fragment = DialogLessonProtectEyeFragment.getInstance();
        fragment.setOnActionClickListener(() -> VideoController.resume(ShortVideoPlayActivity.this));
        FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
    }

    //isForceExposure 为 true 时不过滤曝光过的元素
    private void handleShortVideoExposure(RecyclerView recyclerView, boolean isFullScreen, boolean isForceExposure) {
        // Logs an exposure for each item at least 40 percent visible, from either the middle list
        // (the view model's data set) or the fullscreen recommendation list (the current bean's
        // list); items scrolled out lose their flag, so they count again when they come back.
        if (recyclerView == null || recyclerView.getLayoutManager() == null) return;
        ShortMediaBean bean = getCurrentPlayMediaBean();
        if (bean == null) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // For the fullscreen list, the size is 0 when the bean has no recommendations, which skips
        // the loop.
        int size = isFullScreen ? (bean.hasRecommend() ? bean.getRecommend_video_list().size() : 0) : viewModel.getDataSet().size();
        for (int i = 0; i < size; i++) {
            ShortMediaBean data = isFullScreen ? bean.getRecommend_video_list().get(i) : viewModel.getDataSet().get(i);
            if (data != null && layoutManager != null) {
                // findViewByPosition returns null for items not laid out, so those take the else
                // branch and are reset.
                View view = layoutManager.findViewByPosition(i);
                if (view != null && CommonUtil.isItemViewVisible(view, 0.4f)) {
                    // A forced pass sends an event for every visible item even if it was already
                    // counted; the fullscreen position label is 1-based, for example index 0 gives
                    // position 1.
                    if ((isForceExposure || !data.isExposure())) {
                        data.setExposure(true);
                        EventAnalyticsUtil.onEventShortVideoExposure(data.id, data.getRec_source(), data.getIsNewShortVideo(), data.getAlgorithm_version(), isFullScreen ? "全屏位置" + (i + 1) : "中屏", !TextUtils.isEmpty(data.getNew_user()) ? data.getNew_user() : "", "", "", false);
                    }
                } else {
                    data.setExposure(false);
                }
            }
        }
    }

    /**
     * Acts only when the recommendation sheet is expanded; the slide-up events are skipped when
     * the change came from a video pause, but exposure is still logged.
     */
    private void onRecommendStateChangedEvent(RecyclerView rvRecommend, int newState, boolean isChangeByVideoPause){
        if (newState == BottomSheetBehavior.STATE_EXPANDED){
            ShortMediaBean bean = getCurrentPlayMediaBean();
            if (bean != null && !isChangeByVideoPause){
                EventAnalyticsUtil.onEventShortVideoRecommendContainerSlidingUp(bean.id, bean.getTrace_id());
                // The one-time display flag on the bean keeps the second slide-up event to once
                // per bean.
                if (!bean.isIs_recommend_display()){
                    bean.setIs_recommend_display(true);
                    EventAnalyticsUtil.onEventShortVideoRecommendVideoSlidingUp(bean.getTrace_id());
                }
            }
            handleShortVideoExposure(rvRecommend, true, true);
        }
    }

    //推荐播放事件，在全屏的推荐列表，用户点击的时候统计
    private void onEventRecommendVideoPlay(int recommendPosition){
        // Reads the clicked entry from the current bean's recommendation list; requires
        // recommendPosition to be within that list.
        ShortMediaBean bean = getCurrentPlayMediaBean();
        if (bean == null || !bean.hasRecommend()) return;
        ShortMediaBean clickBean = bean.getRecommend_video_list().get(recommendPosition);
        // The event reports the original bean as the parent, and stops when there is none.
        bean = bean.getOriginalBean();
        if (bean == null || clickBean == null) return;
        // Items marked as course videos are reported with source "room", all others with
        // "shortvideo".
        String source = clickBean.isCourseVideo() ? "room" : "shortvideo";
        EventAnalyticsUtil.onEventShortVideoRecommendVideoPlay(bean.id, bean.title, source, clickBean.getTrace_id(), clickBean.id, clickBean.title);
    }

    //播放事件，开始播放视频的事件统计
    private void onEventPlay(){
        // The recommendation position is shown 1-based in the event, for example 0 becomes 1, and
        // left null when it is -1.
        ShortMediaBean bean = getCurrentPlayMediaBean();
        if (bean == null) return;
        final String recommendPosition = bean.getRecommend_position() == -1 ? null : App.getInstance().getString(R.string.short_video_list_recommend_position, bean.getRecommend_position() + 1);
        EventAnalyticsUtil.onEventShortVideoPlay(bean.id, bean.title, recommendPosition, bean.getTrace_id(), getString(R.string.short_video_play_time_event_identity_recommend), bean.getRec_source(), bean.getIsNewShortVideo(), bean.getAlgorithm_version(), VideoController.isFullScreen() ? App.getInstance().getString(R.string.short_video_play_time_event_landscape) : App.getInstance().getString(R.string.short_video_play_time_event_portrait), viewBinding.videoPlayer.getUuid(),!TextUtils.isEmpty(bean.getNew_user()) ? bean.getNew_user() : "");
    }

    //播放时长事件统计，统计后重置有效播放时长
    private void onEventPlayTime(boolean isListPlay){
        // Sends the valid play time, duration and position to both analytics services, then resets
        // the counter so the next report starts from zero.
        ShortMediaBean bean = getCurrentPlayMediaBean();
        if (bean == null) return;
        String currentScreen;
        String recommendType;
        // isListPlay selects the fullscreen labels for screen and recommendation type; false
        // selects the middle-screen labels.
        if (isListPlay) {
            currentScreen = "全屏";
            recommendType = "全屏推荐列表";
        } else {
            currentScreen = "中屏";
            recommendType = "中屏推荐列表";
        }
        final String recommendPosition = bean.getRecommend_position() == -1 ? null : App.getInstance().getString(R.string.short_video_list_recommend_position, bean.getRecommend_position() + 1);
        EventAnalyticsUtil.onEventShortVideoPlayTime(bean.id, bean.title, viewBinding.videoPlayer.getValidPlayTime(), recommendPosition, bean.getTrace_id(), viewBinding.videoPlayer.getDuration(), viewBinding.videoPlayer.getCurrentPositionWhenPlaying(), playSource, recommendType, bean.getRec_source(), bean.getIsNewShortVideo(), bean.getAlgorithm_version(), currentScreen, viewBinding.videoPlayer.getUuid(),!TextUtils.isEmpty(bean.getNew_user()) ? bean.getNew_user() : "");
        TaEventUtil.shortVideoPlayTime(bean.id, bean.title, viewBinding.videoPlayer.getValidPlayTime(), recommendPosition, bean.getTrace_id(), viewBinding.videoPlayer.getDuration(), viewBinding.videoPlayer.getCurrentPositionWhenPlaying(), playSource, recommendType, bean.getRec_source(), bean.getIsNewShortVideo(), bean.getAlgorithm_version(), currentScreen, viewBinding.videoPlayer.getUuid(),!TextUtils.isEmpty(bean.getNew_user()) ? bean.getNew_user() : "");
        viewBinding.videoPlayer.resetValidPlayTime();
    }
}
