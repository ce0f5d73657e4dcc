/*
 * Shows the rounds of one check-plan chapter and lets the user play a round's lesson video full
 * screen, or open a web page for rounds whose isPblCourse() is true. The chapter id comes from the
 * intent in initPageArguments. initView binds the adapter to the view model's point list, and
 * initData loads that list. fillData then refreshes the title, background and join-chat button,
 * and on first load only scrolls to the first unsigned round. Tapping a round loads its lesson
 * detail before playLessonVideo builds a CheckPlanVideoPlayer. Back presses, onStop and player
 * callbacks all report valid play time through uploadValidPlayedDuration. EventBus sign events
 * mark the matching round as signed in place.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanChapterBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanPointBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.databinding.ActivityCheckPlanPointListBinding;
import com.zenrelin.ahaschool.eventbus.CheckPlanSignSuccessEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.CheckPlanPointListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.fragment.CheckPlanResumePlayFragment;
import com.zenrelin.ahaschool.view.fragment.CheckPlayFinishFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCheckPlanJoinChatFragment;
import com.zenrelin.ahaschool.view.viewmodel.CheckPlanChapterListViewModel;
import com.zenrelin.ahaschool.view.viewmodel.CheckPlanPointListViewModel;
import com.zenrelin.ahaschool.view.widget.videoplayer.CheckPlanVideoPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckPlanPointListActivity extends NewBaseAppActivity<ActivityCheckPlanPointListBinding> {

    /**
     * Intent extra key for the chapter id; chapterId stays null if the extra is missing, and
     * getCheckPlanPointList passes that value to the view model as is.
     */
    public static final String ARG_CHAPTER_ID = "argChapterId";

    // 章节id
    private String chapterId;

    /**
     * Holds the chapter, the point list and the currently playing point; the adapter is built over
     * its point list, so changes made to that list show only after a notify call.
     */
    private CheckPlanPointListViewModel viewModel;

    private CheckPlanPointListRecyclerAdapter adapter;
    /**
     * True from initView until the first fillData finishes, so the automatic scroll to the first
     * unsigned round runs only after the first successful load, not after reloads.
     */
    private boolean isInitAction;
    /**
     * Created anew by each playLessonVideo call and null until the first video; onBackPressed,
     * onStop and onPause pass it on as is, and uploadValidPlayedDuration ignores null.
     */
    private CheckPlanVideoPlayer videoPlayer;

    @Override
    protected ActivityCheckPlanPointListBinding createViewBinding() {
        return ActivityCheckPlanPointListBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_check_plan);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_check_plan_point_list);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            chapterId = intent.getStringExtra(ARG_CHAPTER_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so onSignSuccessEvent receives events for
        // the whole life of the activity.
        EventBusUtil.register(this);
        // Must be obtained before initRecyclerView, because the adapter is bound to this view
        // model's point list.
        viewModel = viewModelProcessor.getViewModel(CheckPlanPointListViewModel.class);
        initRecyclerView();
        viewBinding.tvCheckPlanPointListSign.setOnClickListener(v -> {
            goCheckPlanSignPage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvCheckPlanPointListJoinChat.setOnClickListener(v -> {
            showJoinChatDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        isInitAction = true;
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view is hidden when the first non-null response arrives in
        // getCheckPlanPointList.
        loadingViewProcessor.showLoadingView();
        getCheckPlanPointList();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public void onBackPressed() {
        // Both handlers are always called before the results are combined, so a shown fragment and
        // the video player each see the back press; the activity closes only when neither of them
        // consumed it.
        boolean popUpFragmentDialog = FragmentController.onBackPressed(getSupportFragmentManager());
        boolean videoPlayerCanBack = VideoController.backPress();

        if (videoPlayerCanBack) {
            // When the player consumed the back press, the valid time played so far is reported
            // for the current round.
            uploadValidPlayedDuration(viewModel.getPlayingPointBean(), videoPlayer);
        }

        boolean canBack = popUpFragmentDialog | videoPlayerCanBack;
        if (!canBack) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoController.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only a playing video; onResume asks VideoController to resume.
        if (VideoController.isPlaying(videoPlayer)) {
            VideoController.pause(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports on every stop; because the counter is reset after each report, later reports do
        // not count the same time twice.
        uploadValidPlayedDuration(viewModel.getPlayingPointBean(), videoPlayer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoController.releaseAllVideos();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignSuccessEvent(CheckPlanSignSuccessEvent checkPlanSignSuccessEvent) {
        // Events without a round id are ignored.
        if (checkPlanSignSuccessEvent == null || TextUtils.isEmpty(checkPlanSignSuccessEvent.roundId)) return;
        // Linear search by id: only the first matching round gets status "2", and only its row is
        // rebound; for example, a match at index 4 triggers notifyItemChanged(4).
        for (int i = 0; i < viewModel.getPointList().size(); i++) {
            if (TextUtils.equals(viewModel.getPointList().get(i).getId(), checkPlanSignSuccessEvent.roundId)) {
                viewModel.getPointList().get(i).setCheck_status("2");
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void initRecyclerView() {
        viewBinding.recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space)));
        // With no item animator, notifyItemChanged rebinds the row without a change animation.
        viewBinding.recyclerView.setItemAnimator(null);
        viewBinding.recyclerView.setHasFixedSize(false);
        // The click callback ignores the position and passes only the round bean.
        adapter = new CheckPlanPointListRecyclerAdapter(viewModel.getPointList(), (data, position) -> onCheckPlanPointItemClick(data));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    private void getCheckPlanPointList() {
        viewModel.getCheckPlanPointList(chapterId).observe(this, response -> {
            // A null response is ignored and leaves the loading view showing.
            if (null == response) return;
            loadingViewProcessor.hideLoadingView();
            if (response.success()) {
                fillData();
            } else {
                // If no chapter has loaded yet, a full-page error view replaces the list; if one
                // has, a toast keeps the existing list on screen.
                if (viewModel.getChapterBean() == null) {
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_net_error_light, response.getErrorMsg());
                } else {
                    CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
                }
            }
        });
    }

    private void getCheckPlanLessonDetail(CheckPlanPointBean pointBean) {
        viewModel.getCheckPlanLessonDetail(pointBean.getId(), pointBean.getType()).observe(this, response -> {
            if (null == response) return;
            // The progress dialog was shown by onCheckPlanPointItemClick and is hidden for any
            // non-null response.
            progressDialogProcessor.hideProgressDialog();
            if (response.success()) {
                playLessonVideo();
            } else {
                CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
            }
        });
    }

    private void onCheckPlanPointItemClick(CheckPlanPointBean pointBean) {
        // Rounds with no id, an empty target id or target id "0" do nothing.
        if (pointBean == null || TextUtils.isEmpty(pointBean.getId()) || TextUtils.isEmpty(pointBean.getTarget_id()) || TextUtils.equals(pointBean.getTarget_id(), "0"))
            return;
        // The target id is used as the lesson id in the web link; other rounds fetch lesson detail
        // and then play it.
        if (pointBean.isPblCourse()) {
            CommonPageExchange.goEvaluationWebPage(new AhaschoolHost(this), generateLessonLinkUrl(pointBean.getTarget_id(), pointBean.getId()));
        } else {
            progressDialogProcessor.showProgressDialog(R.string.check_plan_play_progressing);
            getCheckPlanLessonDetail(pointBean);
        }
    }

    private void fillData() {
        CheckPlanChapterBean chapterBean = viewModel.getChapterBean();
        if (chapterBean == null) return;

        getTitleBar().setTitleText(chapterBean.getName());
        // The join-chat button is shown only when the chapter asks for the chat guide.
        viewBinding.tvCheckPlanPointListJoinChat.setVisibility(chapterBean.isJoinChatGuide() ? View.VISIBLE : View.GONE);
        // The background image is loaded only when a URL is present; otherwise the layout's own
        // background stays.
        if (!TextUtils.isEmpty(chapterBean.getAndroid_picture_url())) {
            PictureLoadManager.loadPicture(new AhaschoolHost(this), chapterBean.getAndroid_picture_url(), "1", R.color.blue_not_transparent, findViewById(R.id.iv_check_plan_point_list_bg));
        }
        // The whole list is rebound, because the load may have replaced every item.
        adapter.notifyDataSetChanged();

        scrollToFirstUnsignedRound();
    }

    private void playLessonVideo() {
        CheckPlanPointBean playingPointBean = viewModel.getPlayingPointBean();
        // The playing point is taken from the view model after the lesson detail loads; without a
        // lesson object nothing plays.
        if (playingPointBean == null || playingPointBean.getRound_lesson_vo() == null) return;
        videoPlayer = new CheckPlanVideoPlayer(this);
        MediaBean mediaBean = new MediaBean();
        mediaBean.id = playingPointBean.getRound_lesson_vo().getLesson_id();
        // The video URL arrives encrypted and is decrypted before it is handed to the player.
        mediaBean.video_url = VideoSecurityManager.decryptVideoUrl(playingPointBean.getRound_lesson_vo().getVideo_url());
        // A resume position is kept only if it is at least 3 seconds and before the end; for a
        // 600-second video, 120 is kept, while 2 or 600 becomes 0.
        if (playingPointBean.getRound_lesson_vo().getLast_play_time() >= 3 && playingPointBean.getRound_lesson_vo().getLast_play_time() < playingPointBean.getRound_lesson_vo().getVideo_seconds()) {
            mediaBean.last_play_time = playingPointBean.getRound_lesson_vo().getLast_play_time();
        } else {
            mediaBean.last_play_time = 0;
        }
        videoPlayer.setMediaBean(mediaBean);
        videoPlayer.setValidPlayTimeEnable(true);
        // Passes to the player whether this round has already been played.
        videoPlayer.setWatched(playingPointBean.isPlayed());
        videoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {
            @Override
            public void onPrepared(AhaschoolVideoPlayer videoPlayer) {
                EventAnalyticsUtil.onCheckPlanLessonPlayStart(videoPlayer.getUuid(), playingPointBean.getPlan_id(),
                        playingPointBean.getChapter_id(), playingPointBean.getId(), playingPointBean.getRound_lesson_vo().getLesson_id());
            }

            @Override
            public boolean onPlayAutoComplete(boolean fromUser) {
                uploadValidPlayedDuration(playingPointBean, videoPlayer);
                EventAnalyticsUtil.onCheckPlanLessonPlayFinish(videoPlayer.getUuid(), playingPointBean.getPlan_id(),
                        playingPointBean.getChapter_id(), playingPointBean.getId(), playingPointBean.getRound_lesson_vo().getLesson_id());
                if (!playingPointBean.isSignedToday() && !playingPointBean.isSigned()) {
                    showCheckPlayFinishDialog(playingPointBean);
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public void onRelease() {
                // Release and the end of each valid-time block also report, and since every upload
                // resets the counter, each report covers one span.
                uploadValidPlayedDuration(playingPointBean, videoPlayer);
            }

            @Override
            public void onPlayValidTimeBlockEnd() {
                uploadValidPlayedDuration(playingPointBean, videoPlayer);
            }
        });
        // The flag is true exactly when no resume dialog follows; with a kept position of 3 it is
        // true and no dialog is shown, while with 120 it is false and the dialog's buttons call
        // startVideo.
        videoPlayer.startFullScreen(mediaBean.last_play_time <= 3);
        videoPlayer.setOnBackClickListener(() -> uploadValidPlayedDuration(playingPointBean, videoPlayer));

        if (mediaBean.last_play_time > 3) {
            showCheckPlanResumePlayDialog(mediaBean);
        }
    }

    private void showCheckPlayFinishDialog(final CheckPlanPointBean pointBean) {
        CheckPlayFinishFragment checkPlayFinishFragment = CheckPlayFinishFragment.getInstance();
        checkPlayFinishFragment.setOnSignClickListener(v -> {
            // Both buttons release every video before the user moves on.
            VideoController.releaseAllVideos();
            if (viewModel.getChapterBean() != null) {
                // The sign page opens only when a chapter is loaded, but the sign analytics event
                // is sent either way.
                CommonPageExchange.goCheckPlanSignPage(new AhaschoolHost(this), viewModel.getChapterBean().getPlan_id(), pointBean.getId(), viewModel.getChapterBean().getId());
            }
            EventAnalyticsUtil.onEventCheckPlanPlayFinishDialogSign(getApplicationContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        checkPlayFinishFragment.setOnDoneClickListener(v -> {
            VideoController.releaseAllVideos();
            EventAnalyticsUtil.onEventCheckPlanPlayFinishDialogDone(getApplicationContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        FragmentController.showFragmentInDecorView(this, checkPlayFinishFragment);
        EventAnalyticsUtil.onEventCheckPlanPlayFinishDialog(getApplicationContext());
    }

    private void showCheckPlanResumePlayDialog(final MediaBean mediaBean) {
        // The resume position is converted from seconds to milliseconds, so 120 becomes 120000.
        CheckPlanResumePlayFragment checkPlanResumePlayFragment = CheckPlanResumePlayFragment.getInstance(mediaBean.last_play_time * 1000);
        checkPlanResumePlayFragment.setOnRestartClickListener(v -> {
            // Restart zeroes last_play_time on the same bean given to the player before starting;
            // resume leaves the position unchanged.
            mediaBean.last_play_time = 0;
            if (videoPlayer != null) {
                videoPlayer.startVideo();//播放
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        checkPlanResumePlayFragment.setOnResumeClickListener(v -> {
            if (videoPlayer != null) {
                videoPlayer.startVideo();//播放
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        FragmentController.showFragmentInDecorView(this, checkPlanResumePlayFragment);
    }

    private void showJoinChatDialog() {
        if (viewModel.getChapterBean() != null) {
            progressDialogProcessor.showProgressDialog(R.string.join_chat_qr_code_creating);
            // The QR code is fetched through the chapter-list view model by plan id; nothing
            // happens if the chapter has not loaded yet.
            viewModelProcessor.getViewModel(CheckPlanChapterListViewModel.class).getQrCodeImage(viewModel.getChapterBean().getPlan_id()).observe(this, response -> {
                if (response == null) return;
                progressDialogProcessor.hideProgressDialog();
                if (response.success()) {
                    FragmentController.showDialogFragment(getSupportFragmentManager(), DialogCheckPlanJoinChatFragment.getInstance(response.getData()));
                } else {
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), response.getErrorMsg());
                }
            });
        }
    }

    private void scrollToFirstUnsignedRound() {
        // Only the first call after initView scrolls, and only to the first round that is not
        // signed.
        if (isInitAction) {
            for (int i = 0; i < viewModel.getPointList().size(); i++) {
                if (!viewModel.getPointList().get(i).isSigned()) {
                    //第一个未完成签到的位置
                    LinearLayoutManager layoutManager = (LinearLayoutManager) viewBinding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // Puts that row near the middle of the screen: the offset is half the
                        // screen height minus 300 px, so on a 2000 px screen the row's top sits at
                        // 700 px.
                        layoutManager.scrollToPositionWithOffset(i, ScreenUtil.getScreenHeight(getApplicationContext()) / 2 - 300);
                    }
                    break;
                }
            }
        }
        // Cleared even when every round is signed or the list is empty, so later fillData calls
        // never scroll.
        isInitAction = false;
    }

    /**
     * 上传有效播放时长.
     */
    private synchronized void uploadValidPlayedDuration(final CheckPlanPointBean pointBean, final CheckPlanVideoPlayer videoPlayer) {
        if (pointBean == null || pointBean.getRound_lesson_vo() == null || videoPlayer == null) return;
        EventAnalyticsUtil.onCheckPlanLessonPlayTime(videoPlayer.getUuid(), pointBean.getPlan_id(),
                pointBean.getChapter_id(), pointBean.getId(), pointBean.getRound_lesson_vo().getLesson_id(), videoPlayer.getValidPlayTime(), videoPlayer.getCurrentPositionWhenPlaying(), videoPlayer.getDuration(), Build.getPublishChannel());
        videoPlayer.resetValidPlayTime();
    }

    private String generateLessonLinkUrl(String lessonId, String roundId) {
        HashMap<String, String> arguments = new HashMap<>();
        // The plan id comes from the loaded chapter, and the three values are written into the
        // configured interact URL as query parameters.
        arguments.put("plan_id", viewModel.getChapterBean().getPlan_id());
        arguments.put("lesson_id", lessonId);
        arguments.put("plan_round_id", roundId);
        return StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getBasicDataConfigBean().plan_interact_url, arguments);
    }

    private void goCheckPlanSignPage() {
        // This header button opens the sign page with only the plan and chapter, while the finish
        // dialog also passes the round id.
        if (viewModel.getChapterBean() != null) {
            CommonPageExchange.goCheckPlanSignPage(new AhaschoolHost(this), viewModel.getChapterBean().getPlan_id(), viewModel.getChapterBean().getId());
        }
    }
}
