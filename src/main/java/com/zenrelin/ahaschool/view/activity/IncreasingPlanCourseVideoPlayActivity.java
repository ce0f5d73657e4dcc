/*
 * Plays one lesson video of a study plan and steers the learner between lessons. initData reads
 * the room number, asks the presenter for the membership button and the lesson detail, and
 * fillData then uses the returned CourseRoomBean to show a lock dialog, a purchase prompt or the
 * video controller. The controller's callbacks award stars, set the sign flag once progress passes
 * a configured share, and open end-of-lesson dialogs. Those dialogs replay the lesson or load the
 * next one through handlePlayNewLesson, open web pages, or finish with RESULT_OK. Payment and
 * homework events arriving over EventBus reload the page or update the current lesson's state.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanNextLessonBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.MediaPlayManager;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.eventbus.GetLessonStarEvent;
import com.zenrelin.ahaschool.eventbus.LessonHomeworkFinishEvent;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.eventbus.UnLockNextLessonEvent;
import com.zenrelin.ahaschool.presenter.IncreasingPlanCourseVideoPlayPresenter;
import com.zenrelin.ahaschool.presenter.contract.IncreasingPlanCourseVideoPlayContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.component.IncreasingPlanCourseVideoController;
import com.zenrelin.ahaschool.view.fragment.DialogExitIncreasingPlanPlayFragment;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanLessonLockFragment;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanLessonPlayCompleteFragment;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanNextLessonNoPermissionFragment;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanNotAcquireAllStarFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewMembershipPurchaseFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view contract; the presenter is injected in initInject and reports
 * back through the *Successful and *Fail callbacks below.
 */
public class IncreasingPlanCourseVideoPlayActivity extends BaseMvpActivity<IncreasingPlanCourseVideoPlayPresenter> implements IncreasingPlanCourseVideoPlayContract.View {
    /**
     * Intent extra keys; a missing or empty room number makes initData close the page.
     */
    public static final String ARG_ROOM_NO = "argRoomNo";
    public static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";

    /**
     * roomNo is the lesson being shown and prevRoomNo is the value it had before the last
     * setRoomNo call; when the two are equal, the load is treated as a replay.
     */
    private String roomNo;
    private String prevRoomNo;
    private String videoGroupId;
    /**
     * Created lazily in initVideoPlayerView and reused for later lessons and reloads; released and
     * set to null only in onDestroy, so every use checks for null.
     */
    private IncreasingPlanCourseVideoController courseVideoController;
    /**
     * Stays null until getNextLessonInfoSuccessful answers, and getNextLessonBean clears it before
     * each request; null counts as permitted in handleLessonPlayCompleteDialog but as exit when
     * playing the next lesson.
     */
    private IncreasingPlanNextLessonBean nextLessonBean;
    /**
     * Needed by onSubscribeMemberShip; while it is null no purchase dialog can open.
     */
    private PurchaseButtonBean purchaseButtonBean;
    private CourseRoomBean courseRoomBean;
    /**
     * Becomes true once playback passes the configured share in onProgress; initData clears it,
     * handlePlayNewLesson clears it only when the lesson changes, and it feeds the study report
     * and the homework check_sign flag.
     */
    private boolean hasSignPermission = false;

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        // A null intent leaves roomNo null, so initData finishes the page.
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            roomNo = intent.getStringExtra(ARG_ROOM_NO);
            videoGroupId = intent.getStringExtra(ARG_VIDEO_GROUP_ID);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_increasing_plan_course_video_play;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_increasing_plan_course_video_play);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_increasing_plan);
    }

    @Override
    protected void initView() {
        super.initView();
        // Dark status bar to match the black player background.
        if (isShowStatusBarTheme()) {
            setStatusBarIconThemeMode("1", false);
            setStatusBarColor(Color.BLACK);
        }
        // Registered here and unregistered in onDestroy so the @Subscribe handlers below get
        // events only while the page exists.
        EventBusUtil.register(this);
        // The on-screen back button goes through the same handleExit path as the system back key.
        findViewById(R.id.iv_increasing_plan_video_play_back).setOnClickListener(view -> handleExit());
    }

    @Override
    protected void initData() {
        // Runs on first load and on every reload; it releases any existing controller but keeps
        // the object so initVideoPlayerView can reuse it.
        super.initData();
        if (courseVideoController != null) {
            courseVideoController.release();
        }
        // Clearing the bean makes a failed reload show the empty view instead of a toast, see
        // getCourseVideoDetailFail.
        courseRoomBean = null;
        hasSignPermission = false;
        if (TextUtils.isEmpty(roomNo)) {
            finish();
        } else {
            showLoadingView();
            loadingViewProcessor.getLoadingContainer().setBackgroundColor(Color.BLACK);
            // Both requests are sent at once and no reply order is enforced; purchaseButtonBean
            // may still be null when fillData runs.
            presenter.getMemberButtonInfo();
            presenter.getCourseVideoDetail(roomNo, videoGroupId);
        }
    }

    @Override
    public void onReloadData() {
        // Also reached from onPaySuccessful after a delay, so everything is re-fetched from
        // scratch.
        super.onReloadData();
        initData();
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // stop(false) halts playback, but the media session is switched off only when the
        // controller reports no audio is playing.
        if (courseVideoController != null) {
            courseVideoController.stop(false);
            if (!courseVideoController.isAudioPlaying()) {
                courseVideoController.setMediaSessionActive(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (courseVideoController != null) {
            // Resume playback and reactivate the media session that onPause may have switched off.
            courseVideoController.resume();
            courseVideoController.setMediaSessionActive(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(courseVideoController != null) {
            courseVideoController.onActivityStop();
        }
        // Also stops the purchase guide audio that fillData starts through MediaPlayManager.
        MediaPlayManager.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // Besides releasing, the TV controller is released and the field is nulled so late
        // callbacks see no controller.
        if (courseVideoController != null) {
            courseVideoController.release();
            courseVideoController.releaseTvController();
            courseVideoController = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Routed through handleExit so active video asks for confirmation instead of closing at
        // once.
        handleExit();
    }

    @Override
    public void hideLoadingView() {
        // Also hides the progress dialog that handlePlayNewLesson shows, so one call covers both
        // the first load and a lesson switch.
        super.hideLoadingView();
        hideProgressDialog();
    }

    @Override
    public void getCourseVideoDetailSuccessful(CourseRoomBean courseRoomBean) {
        // A null reply or an unknown lesson leaves the page with RESULT_OK. Otherwise the field is
        // set before fillData, which reads it, and next-lesson info is requested only afterwards.
        if (courseRoomBean != null && !courseRoomBean.isUnknownLesson()) {
            setCourseRoomBean(courseRoomBean);
            hideLoadingView();
            fillData();
            getNextLessonBean();
        } else {
            exitCourseVideoPlayPage();
        }
    }

    @Override
    public void getCourseVideoDetailFail(String msg) {
        // With no lesson loaded yet the empty view with reload is shown; if a lesson is already on
        // screen, as during a lesson switch, only a toast appears and the old lesson stays.
        hideLoadingView();
        if (courseRoomBean == null) {
            showEmptyDataView(R.drawable.common_no_net_icon, msg);
        } else {
            CommonUtil.showToast(getApplicationContext(), msg);
        }
    }

    @Override
    public void getNextLessonInfoSuccessful(IncreasingPlanNextLessonBean nextLessonBean) {
        // May arrive after playback has started; until then handleLessonPlayCompleteDialog sees
        // null and treats the next lesson as permitted.
        this.nextLessonBean = nextLessonBean;
    }

    @Override
    public void increasingPlanSignSuccessful() {
        CommonUtil.showToast(getApplicationContext(), R.string.increasing_plan_sign_success_tip);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(PaySuccessEvent paySuccessEvent) {
        if (ObjectUtil.equals(paySuccessEvent.type, 1)
                || ObjectUtil.equals(paySuccessEvent.type, 3)
                || ObjectUtil.equals(paySuccessEvent.type, 4)) {
            if (courseVideoController != null) {
                courseVideoController.pause();
            }
            showLoadingView();
            new Handler(Looper.getMainLooper()).postDelayed(this::onReloadData, 1000L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonHomeworkFinishEvent(LessonHomeworkFinishEvent event) {
        // Ignored when no lesson is loaded. Marking the homework done lets the homework condition
        // in unlockIncreasingPlanNextLesson pass, after which the unlock request and the sign both
        // run.
        if (courseRoomBean != null) {
            courseRoomBean.work_finished = true;
            unlockIncreasingPlanNextLesson();
            progressIncreasingPlanSign();
        }
    }

    @Override
    public void getMemberButtonInfoSuccessful(PurchaseButtonBean purchaseButtonBean) {
        // The free icon is also cached in shared preferences under the key
        // courseVideoPlayerMemberGuideImg.
        this.purchaseButtonBean = purchaseButtonBean;
        SharedPreferenceManager.putString(this, "courseVideoPlayerMemberGuideImg", purchaseButtonBean.getFree_icon());
    }

    /**
     * Does nothing without star data. With at least one acquired star plus a video group and a
     * controller it opens the study report; in every other case, including a missing group with
     * stars, it shows the not-completed toast.
     */
    public void handleReportClick() {
        if (courseRoomBean != null && courseRoomBean.lesson_star != null) {
            if (courseRoomBean.lesson_star.lesson_star_user_acquired > 0 && courseRoomBean.video_group != null && courseVideoController != null) {
                // The report link carries the sign flag, so it differs before and after the
                // playback threshold is reached.
                String studyReport = ConfigInfoManager.getInstance().getStudyReport(
                        courseRoomBean.video_group.id,
                        courseRoomBean.id,
                        "1",
                        hasSignPermission);
                CommonPageExchange.showWebView(new AhaschoolHost(this), "", studyReport);
            } else {
                CommonUtil.showToast(getApplicationContext(), R.string.lesson_play_un_complete_toast);
            }
        }
    }

    /**
     * Null beans are ignored, leaving the previous lesson in place.
     */
    private void setCourseRoomBean(CourseRoomBean courseRoomBean) {
        if (courseRoomBean != null) {
            this.courseRoomBean = courseRoomBean;
            // Replaying the same lesson starts from the beginning
            if (TextUtils.equals(prevRoomNo, roomNo)) {
                this.courseRoomBean.last_play_time = 0;
            }
        }
    }

    /**
     * Must be called before getCourseVideoDetail so that setCourseRoomBean compares against the
     * right previous value.
     */
    private void setRoomNo(String roomNo) {
        this.prevRoomNo = this.roomNo;
        this.roomNo = roomNo;
    }

    private void fillData() {
        // Without a video group the page finishes without setting a result, unlike
        // exitCourseVideoPlayPage.
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            finish();
        } else {
            // A lesson is playable when it is outside the ability plan or is unlocked. A null
            // unlock flag counts as unlocked, and preview lessons are always
            // allowed. If this fails, the lock dialog closes the page when dismissed.
            boolean isPlanInWeek = !courseRoomBean.video_group.isBelongToAbilityPlan()
                    || (courseRoomBean.unlock == null || courseRoomBean.unlock
                    || courseRoomBean.isPreview());
            // The lock dialog does not stop the permission check below; a locked lesson without
            // permission also gets the purchase prompt, but no player is built.
            if (!isPlanInWeek) {
                showLockDialog();
            }
            // Preview lessons skip the permission check; the player is built only when the lesson
            // is also playable in the plan.
            if (hasWatchPermission() || courseRoomBean.isPreview()) {
                findViewById(R.id.ll_course_video_play_purchase_container).setVisibility(View.GONE);
                if (isPlanInWeek) {
                    initVideoPlayerView();
                }
            } else {
                // Guide audio plays once per fillData and is stopped in onStop.
                MediaPlayManager.play(getApplicationContext(), R.raw.audio_guide_purchase);
                findViewById(R.id.ll_course_video_play_purchase_container).setVisibility(View.VISIBLE);
                // The purchase dialog opens at once and again on each tap of the button;
                // onSubscribeMemberShip acts only for member courses.
                onSubscribeMemberShip("CoursePlayPage_openmemberbutton_03");
                findViewById(R.id.tv_course_video_play_member_purchase).setOnClickListener(view -> onSubscribeMemberShip("CoursePlayPage_openmemberbutton_03"));
                // The show event is logged only for member courses.
                if (courseRoomBean.video_group.isMemberCourse()) {
                    EventAnalyticsUtil.onEventMembershipSubscribeButtonShow("CoursePlayPage_openmemberbutton_03");
                }
            }
        }
    }

    private void getNextLessonBean() {
        // Only plan lessons ask for the next lesson; for others nextLessonBean keeps whatever
        // value it had.
        if (courseRoomBean != null
                && courseRoomBean.video_group != null && courseRoomBean.video_group.isBelongToAbilityPlan()) {
            nextLessonBean = null;
            presenter.getNextLessonInfo(courseRoomBean.video_group.id, courseRoomBean.id);
        }
    }

    private void initVideoPlayerView() {
        // The listeners are attached once, on first creation, and read the activity's fields when
        // they fire, so after a lesson switch they act on the new courseRoomBean.
        if (courseVideoController == null) {
            courseVideoController = new IncreasingPlanCourseVideoController(this);
            courseVideoController.setOnTickActivationListener(tickId -> {
                if (courseRoomBean != null && courseRoomBean.video_group != null) {
                    // On each tick the star event is posted and the server is asked to record this
                    // tickId.
                    EventBus.getDefault().post(new GetLessonStarEvent(courseRoomBean.video_group.id, courseRoomBean.id));
                    ((IncreasingPlanCourseVideoPlayPresenter) presenter).addCourseStar(
                            courseRoomBean.id,
                            courseRoomBean.video_group.id,
                            tickId);
                    // The local count goes up only while the lesson still has an unactivated star,
                    // so handleReportClick sees the new star without a refetch; the report state
                    // is refreshed and the unlock check run after the increment.
                    if(courseRoomBean.lesson_star != null && courseRoomBean.hasUnActivationStar()) {
                        courseRoomBean.lesson_star.lesson_star_user_acquired++;
                    }
                    courseVideoController.refreshReportState();
                    unlockIncreasingPlanNextLesson();
                }
            });
            courseVideoController.setOnSubscribeMembershipClickListener(v -> {
                // The video is paused before the purchase dialog opens; closing that dialog
                // resumes it.
                if (courseVideoController != null) {
                    courseVideoController.pause();
                }
                onSubscribeMemberShip("CoursePlayPage_openmemberbutton_02");
            });
            courseVideoController.setOnPlayStatusListener(new IncreasingPlanCourseVideoController.OnPlayStatusListener() {
                @Override
                public void onPlayComplete() {
                    if(courseVideoController == null) {
                        return;
                    }
                    // Clears the stored resume position so the next open starts from the
                    // beginning.
                    courseVideoController.clearLastPlayTime();
                    // Lessons of type "1" and lessons outside the plan end with no dialog;
                    // otherwise missing stars take precedence over the completion dialog.
                    if (courseRoomBean != null && !TextUtils.equals(courseRoomBean.type, "1")
                            && courseRoomBean.video_group.isBelongToAbilityPlan()) {
                        if(courseRoomBean.hasUnActivationStar()) {
                            showLessonNotAcquireAllStarDialog();
                        } else {
                            handleLessonPlayCompleteDialog();
                        }
                    }
                }

                @Override
                public void onProgress(AhaschoolVideoPlayer videoPlayer, int percent, long currentDuration, long duration) {
                    // Checked only until the flag is set, so the analytics event fires once per
                    // lesson.
                    if(!hasSignPermission && courseRoomBean != null && courseRoomBean.video_group != null) {
                        // Progress counts only while the video or TV playback is running, so
                        // scrubbing while paused does not set the flag.
                        if((courseVideoController != null && (courseVideoController.isPlaying() || courseVideoController.isTvPlaying()))) {
                            Float checkPlayFinishScalePercent = ConfigInfoManager.getInstance().getBasicDataConfigBean().check_play_finish_scale;
                            // The threshold is the configured scale times 100, truncated: the
                            // default 0.86 gives 86, so percent 86 qualifies and 85 does not; a
                            // configured 0.855 gives 85.
                            if(percent >= (int)((checkPlayFinishScalePercent == null? 0.86F : checkPlayFinishScalePercent) * 100)) {
                                hasSignPermission = true;
                                EventAnalyticsUtil.onEventCourseVideoCheckPlanSigned(courseRoomBean.video_group.id, courseRoomBean.id);
                            }
                        }
                    }
                }
            });
        }
        // Runs on every load, replays included, binding the controller to the current bean and the
        // root content view.
        courseVideoController.init(findViewById(android.R.id.content), courseRoomBean);
    }

    private void handleLessonPlayCompleteDialog() {
        if(courseRoomBean == null) {
            return;
        }
        // A null next lesson counts as permitted. A finished lesson goes straight to the
        // next-lesson dialog; a lesson without homework unlocks and signs first; a lesson with
        // homework to do gets the homework dialog.
        if(nextLessonBean == null || nextLessonBean.hasWatchPermission()) {
            if(courseRoomBean.isLearnFinished()) {
                showPlayNextLessonDialog();
            } else if(!courseRoomBean.isWorkVisible()) {
                unlockIncreasingPlanNextLesson();
                progressIncreasingPlanSign();
                showPlayNextLessonDialog();
            } else {
                showDoLessonHomeworkDialog();
            }
        } else {
            // The next lesson exists but cannot be watched, so the learner is offered membership
            // instead.
            showNextLessonNoPermissionDialog();
        }
    }

    private void progressIncreasingPlanSign() {
        if (courseRoomBean != null && courseRoomBean.video_group != null) {
            // The unlock event is posted first, then the sign request; its success shows the sign
            // toast.
            EventBus.getDefault().post(new UnLockNextLessonEvent(courseRoomBean.video_group.id, courseRoomBean.id));
            presenter.increasingPlanSign(courseRoomBean.video_group.id, courseRoomBean.id);
        }
    }

    private void unlockIncreasingPlanNextLesson() {
        // All must hold: a plan lesson not yet learned, every star activated or the last one being
        // activated, and homework hidden or done. Example: visible but unfinished homework blocks
        // the request until onLessonHomeworkFinishEvent sets work_finished.
        boolean isTodayTaskFinished = courseRoomBean != null
                && courseRoomBean.video_group != null
                && courseRoomBean.video_group.isBelongToAbilityPlan()
                && !courseRoomBean.isLearnFinished()
                && (!courseRoomBean.hasUnActivationStar() || courseRoomBean.isActivationLastStar())
                && (!courseRoomBean.isWorkVisible() || courseRoomBean.work_finished);
        if (isTodayTaskFinished) {
            presenter.unlockIncreasingPlanTask(courseRoomBean.video_group.id, courseRoomBean.id);
        }
    }

    private void handlePlayNewLesson(boolean replay) {
        // The controller is reset rather than released, and initVideoPlayerView re-binds it when
        // the new detail arrives.
        if (courseVideoController != null) {
            courseVideoController.reset();
        }
        if (replay) {
            // A replay keeps roomNo but moves it into prevRoomNo, so setCourseRoomBean restarts
            // the video from zero.
            setRoomNo(roomNo);
        } else if (nextLessonBean.isUnknownLesson()) {
            exitCourseVideoPlayPage();
        } else {
            setRoomNo(nextLessonBean.room_no);
        }
        // A replay keeps an already earned sign flag; a new lesson must earn it again.
        if(!TextUtils.equals(roomNo, prevRoomNo)) {
            hasSignPermission = false;
        }
        showProgressDialog(R.string.course_progressing);
        // videoGroupId still comes from the original intent; the progress dialog is hidden in the
        // success or fail callback.
        presenter.getCourseVideoDetail(roomNo, videoGroupId);
    }

    private boolean hasWatchPermission() {
        // False while no lesson is loaded.
        return courseRoomBean != null && courseRoomBean.hasWatchPermission();
    }

    private void onSubscribeMemberShip(String subscribeButtonId) {
        // Non-member courses do nothing. Without purchaseButtonBean no dialog opens but the click
        // is still logged.
        if (courseRoomBean != null && courseRoomBean.video_group != null && courseRoomBean.video_group.isMemberCourse()) {
            if (purchaseButtonBean != null) {
                EventAnalyticsUtil.onEventMembershipSubscribeButtonClick(subscribeButtonId);
                DialogNewMembershipPurchaseFragment subscribeDialogFragment = DialogNewMembershipPurchaseFragment.getInstance(purchaseButtonBean,
                        courseRoomBean.video_group.id,
                        courseRoomBean.video_group.group_title,
                        null,
                        true,
                        "babyplan_buy");
                // Closing the purchase dialog resumes the video paused by the callers.
                subscribeDialogFragment.setOnCloseListener(() -> {
                    if (courseVideoController != null) {
                        courseVideoController.resume();
                    }
                });
                FragmentController.showDialogFragment(getSupportFragmentManager(), subscribeDialogFragment);
            }
            EventAnalyticsUtil.onEventMembershipSubscribeButtonClick(subscribeButtonId);
        }
    }

    private void handleExit() {
        // Pauses first so the video does not keep playing behind the exit dialog.
        if (courseVideoController != null) {
            courseVideoController.pause();
            // Confirmation is asked only while the controller reports active video; otherwise the
            // page closes at once.
            if (courseVideoController.isVideoActive()) {
                showExitCourseVideoPlayDialog();
            } else {
                exitCourseVideoPlayPage();
            }
        } else {
            exitCourseVideoPlayPage();
        }
    }

    private void exitCourseVideoPlayPage() {
        // RESULT_OK is set on every exit that goes through here, so the caller can refresh;
        // finishes from initData and fillData set no result.
        setResult(RESULT_OK);
        finish();
    }

    private void showLessonNotAcquireAllStarDialog() {
        DialogIncreasingPlanNotAcquireAllStarFragment notScoreAllDialogFragment = DialogIncreasingPlanNotAcquireAllStarFragment.getInstance();
        // This and the other plan dialogs restore the hidden system UI when dismissed in
        // landscape.
        notScoreAllDialogFragment.setHideSystemUiWhenLandscapeDismiss(true);
        notScoreAllDialogFragment.setOnActionClickListener(new DialogIncreasingPlanNotAcquireAllStarFragment.OnActionClickListener() {
            @Override
            public void onExit() {
                exitCourseVideoPlayPage();
            }

            @Override
            public void onReplay() {
                // Replays the same room; the analytics call below still reads the current bean,
                // which is the same lesson.
                handlePlayNewLesson(true);
                if (courseRoomBean != null && courseRoomBean.video_group != null) {
                    EventAnalyticsUtil.onEventIncreasingPlanNotAcquireAllStarDialogReplayClick(courseRoomBean.video_group.id, courseRoomBean.id);
                }
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), notScoreAllDialogFragment);
        if (courseRoomBean != null && courseRoomBean.video_group != null) {
            // The show event is logged after the dialog is requested, provided the lesson has a
            // video group.
            EventAnalyticsUtil.onEventIncreasingPlanNotAcquireAllStarDialogShow(courseRoomBean.video_group.id, courseRoomBean.id);
        }
    }

    private void showNextLessonNoPermissionDialog(){
        DialogIncreasingPlanNextLessonNoPermissionFragment noPermissionFragment = DialogIncreasingPlanNextLessonNoPermissionFragment.getInstance();
        noPermissionFragment.setHideSystemUiWhenLandscapeDismiss(true);
        noPermissionFragment.setOnActionClickListener(new DialogIncreasingPlanNextLessonNoPermissionFragment.OnActionClickListener() {
            @Override
            public void onExit() {
                exitCourseVideoPlayPage();
            }

            @Override
            public void onSubscribeMembership() {
                if(courseRoomBean != null && courseRoomBean.video_group != null) {
                    EventAnalyticsUtil.onEventIncreasingPlanNoPermissionDialogSubscribeClick(courseRoomBean.video_group.id, courseRoomBean.id);
                }
                // Opens the membership page with its utm_term query replaced, then closes this
                // page.
                CommonPageExchange.showWebView(new AhaschoolHost(IncreasingPlanCourseVideoPlayActivity.this),
                        "",
                        StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getMembershipSubscribeUrl(),
                                "utm_term",
                                "app_Babyplan_Trial"));
                exitCourseVideoPlayPage();
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), noPermissionFragment);
        if(courseRoomBean != null && courseRoomBean.video_group != null) {
            EventAnalyticsUtil.onEventIncreasingPlanNoPermissionDialogShow(courseRoomBean.video_group.id, courseRoomBean.id);
        }
    }

    private void showPlayNextLessonDialog() {
        if(courseRoomBean != null && courseRoomBean.video_group != null) {
            // Mode 1 of the completion dialog offers exit or the next lesson.
            DialogIncreasingPlanLessonPlayCompleteFragment nextLessonDialogFragment = DialogIncreasingPlanLessonPlayCompleteFragment.getInstance(1, courseRoomBean.video_group.id, courseRoomBean.id);
            nextLessonDialogFragment.setHideSystemUiWhenLandscapeDismiss(true);
            nextLessonDialogFragment.setOnActionClickListener(new DialogIncreasingPlanLessonPlayCompleteFragment.OnActionClickListener() {
                @Override
                public void onIncreasingPlanExit() {
                    exitCourseVideoPlayPage();
                }

                @Override
                public void onIncreasingPlanPlayNextLesson() {
                    if (nextLessonBean == null) {
                        exitCourseVideoPlayPage();
                    } else if(nextLessonBean.isPblLesson()) {
                        CommonPageExchange.goEvaluationWebPage(new AhaschoolHost(IncreasingPlanCourseVideoPlayActivity.this),
                                StringUtil.replaceUrlQuery(
                                        StringUtil.replaceUrlQuery(
                                                ConfigInfoManager.getInstance().getIncreasingPlanPblLessonUrl(),
                                                "course_id",
                                                nextLessonBean.course_id),
                                        "lesson_id",
                                        nextLessonBean.lesson_id));
                        exitCourseVideoPlayPage();
                    } else {
                        handlePlayNewLesson(false);
                    }
                }
            });
            FragmentController.showDialogFragment(getSupportFragmentManager(), nextLessonDialogFragment);
        }
    }


    private void showDoLessonHomeworkDialog() {
        if(courseRoomBean != null && courseRoomBean.video_group != null) {
            // Mode 2 of the same dialog offers replay or homework.
            DialogIncreasingPlanLessonPlayCompleteFragment nextLessonDialogFragment = DialogIncreasingPlanLessonPlayCompleteFragment.getInstance(2, courseRoomBean.video_group.id, courseRoomBean.id);
            nextLessonDialogFragment.setHideSystemUiWhenLandscapeDismiss(true);
            nextLessonDialogFragment.setOnActionClickListener(new DialogIncreasingPlanLessonPlayCompleteFragment.OnActionClickListener() {
                @Override
                public void onIncreasingPlanReplay() {
                    handlePlayNewLesson(true);
                    EventAnalyticsUtil.onEventIncreasingPlanLessonCompleteDialogReplayClick(courseRoomBean.video_group.id, courseRoomBean.id);
                }

                @Override
                public void onIncreasingPlanDoHomeWork() {
                    if (courseRoomBean != null && courseRoomBean.video_group != null) {
                        AhaschoolHost ahaschoolHost = new AhaschoolHost(IncreasingPlanCourseVideoPlayActivity.this);
                        HashMap<String, String> pblParams = new HashMap<>();
                        pblParams.put("video_circulate_mode", "1");
                        pblParams.put("group_type", courseRoomBean.video_group.group_type);
                        pblParams.put("course_id", courseRoomBean.video_group.id);
                        pblParams.put("lesson_id", courseRoomBean.id);
                        // check_sign is "1" only after the playback threshold was reached, "0"
                        // otherwise.
                        pblParams.put("check_sign", !hasSignPermission ? "0" : "1");
                        pblParams.put("exam_id", courseRoomBean.question_set_id);
                        CommonPageExchange.goEvaluationWebPage(ahaschoolHost,
                                StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getBasicDataConfigBean().pbl_work_url,
                                        pblParams));
                        // The page closes once the homework page is opened.
                        exitCourseVideoPlayPage();
                    }
                }
            });
            FragmentController.showDialogFragment(getSupportFragmentManager(), nextLessonDialogFragment);
        }
    }


    private void showLockDialog() {
        // Shown only for plan lessons, and any dismissal exits the page, so a locked lesson cannot
        // stay open.
        if (courseRoomBean != null && courseRoomBean.video_group != null && courseRoomBean.video_group.isBelongToAbilityPlan()) {
            DialogIncreasingPlanLessonLockFragment noPermissionFragment = DialogIncreasingPlanLessonLockFragment.getInstance( );
            noPermissionFragment.setHideSystemUiWhenLandscapeDismiss(true);
            noPermissionFragment.setOnDismissListener(dialog -> {
                exitCourseVideoPlayPage();
            });
            FragmentController.showDialogFragment(getSupportFragmentManager(), noPermissionFragment);
        }
    }

    private void showExitCourseVideoPlayDialog() {
        DialogExitIncreasingPlanPlayFragment exitCourseVideoPlayDialogFragment = DialogExitIncreasingPlanPlayFragment.getInstance();
        exitCourseVideoPlayDialogFragment.setHideSystemUiWhenLandscapeDismiss(true);
        exitCourseVideoPlayDialogFragment.setOnActionClickListener(new DialogExitIncreasingPlanPlayFragment.OnActionClickListener() {
            @Override
            public void onExit() {
                exitCourseVideoPlayPage();
            }

            // This is the dialog's resume action, not the activity lifecycle method; it restarts
            // the video paused by handleExit.
            @Override
            public void onResume() {
                if (courseVideoController != null) {
                    courseVideoController.resume();
                }
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), exitCourseVideoPlayDialogFragment);
    }
}
