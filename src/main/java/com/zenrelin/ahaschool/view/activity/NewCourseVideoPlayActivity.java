/*
 * Plays one lesson video of a course and handles everything around it: lock checks, purchase and
 * trial prompts, star activation, completion dialogs and moving on to the next lesson. initData
 * loads the course share info, then asks the presenter for the lesson detail.
 * getCourseVideoDetailSuccessful stores it and calls fillData, which either shows lock or purchase
 * UI or sets up the shared NewCourseVideoController through initVideoPlayerView. Controller
 * callbacks (completion, progress, star ticks) drive the dialogs, and most paths end in
 * handlePlayNewLesson, which picks the next roomNo and re-enters the same detail-request loop.
 * Event bus events for payment, loop-mode changes and lesson jumps also feed back into this loop.
 * The optional Dora panel pauses and resumes the same controller.
 */
package com.zenrelin.ahaschool.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonTrialConfigBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.MediaPlayManager;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.dora.DoraAccountManager;
import com.zenrelin.ahaschool.dora.DoraConfiguration;
import com.zenrelin.ahaschool.dora.DoraPanelManager;
import com.zenrelin.ahaschool.eventbus.GetLessonStarEvent;
import com.zenrelin.ahaschool.eventbus.LessonPlayEvent;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.eventbus.UnLockNextLessonEvent;
import com.zenrelin.ahaschool.eventbus.VideoCirculateModeChangeEvent;
import com.zenrelin.ahaschool.eventbus.download.UnlockLessonShareClickEvent;
import com.zenrelin.ahaschool.presenter.NewCourseVideoPlayPresenter;
import com.zenrelin.ahaschool.presenter.contract.NewCourseVideoPlayContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.util.UtmManager;
import com.zenrelin.ahaschool.view.component.NewCourseVideoController;
import com.zenrelin.ahaschool.view.fragment.DialogCourseLessonPlanFinishFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCourseLockFragment;
import com.zenrelin.ahaschool.view.fragment.DialogGuideUnlockShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanLessonLockFragment;
import com.zenrelin.ahaschool.view.fragment.DialogLessionPlayCompletePblFragment;
import com.zenrelin.ahaschool.view.fragment.DialogLessonPlayCompleteFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewMembershipPurchaseFragment;
import com.zenrelin.ahaschool.view.fragment.DialogTrialFragment;
import com.zenrelin.ahaschool.view.fragment.NewDialogStarsUnActivationFragment;
import com.zenrelin.ahaschool.view.viewmodel.CourseDetailViewModel;
import com.zenrelin.ahaschool.view.viewmodel.CourseShareViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewCourseVideoPlayActivity extends BaseMvpActivity<NewCourseVideoPlayPresenter> implements NewCourseVideoPlayContract.View {
    /**
     * Intent extra keys read in initPageArguments; ARG_VIDEO_CIRCULATE_MODE falls back to a stored
     * preference when absent.
     */
    public static final String ARG_ROOM_NO= "argRoomNo";
    public static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";
    public static final String ARG_VIDEO_CIRCULATE_MODE = "argVideoCirculateMode";
    public static final String ARG_PAGE_SOURCE = "argPagerSource";
    public static final String ARG_PAGE_SOURCE_ID = "argPagerSourceID";

    /**
     * Request code for the course detail page opened from onBuy; onActivityResult checks it to
     * restart playback once the user may watch.
     */
    public static final int REQUEST_COURSE_DETAIL = 4;
    /**
     * Detail of the lesson currently shown. It is replaced on every successful detail fetch and
     * cleared in initData, so callbacks always read the latest lesson.
     */
    private CourseRoomBean courseRoomBean;
    private String roomNo;
    private String videoGroupId;
    private String pageSource;
    private String pageSourceId;
    private CourseShareViewModel courseShareViewModel;
    private String videoCirculateMode; //全局使用的播放方式，改变时 Event 同时更新；
    private TextView tvTitle;
    private ImageView ivBack;
    private NewCourseVideoController courseVideoController;
    private boolean hasSignPermission = false; //播放进度达到完播比例后置为 true
    /**
     * Makes sure the trial purchase dialog appears at most once per player initialisation;
     * initVideoPlayerView clears it.
     */
    private boolean isShowedTrialPurchaseDialog;
    private boolean isPlayFinalVideo = false; //当前播放是否是最后一节
    /**
     * Membership SKUs from presenter.getMembershipSku. fillData sets it to null before each
     * refetch, and it is passed to the trial dialog.
     */
    private List<PurchaseButtonBean> purchaseButtonBeans;
    private String prevRoomNo; //上一次的 roomNo，用于重置是否播放过等信息
    /**
     * Created only when Dora mode, its entrance and a Dora login are all present; otherwise it
     * stays null, which is why every use is null-checked.
     */
    private DoraPanelManager doraPanelManager;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_course_video_play;
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_course_video_play);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_play);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.course_video_play);
    }

    /**
     * Reads the lesson identity and playback context from the launching intent. The loop mode
     * comes from the extra if non-empty, else from the "videoCirculateMode" preference, defaulting
     * to "1" (advance to the next lesson, per handlePlayNewLesson).
     */
    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            this.roomNo = intent.getStringExtra(ARG_ROOM_NO);
            this.videoGroupId = intent.getStringExtra(ARG_VIDEO_GROUP_ID);
            this.videoCirculateMode = intent.getStringExtra(ARG_VIDEO_CIRCULATE_MODE);
            if (TextUtils.isEmpty(videoCirculateMode)) {
                videoCirculateMode = SharedPreferenceManager.getString(getApplicationContext(), "videoCirculateMode", "1");
            }
            this.pageSource = intent.getStringExtra(ARG_PAGE_SOURCE);
            this.pageSourceId = intent.getStringExtra(ARG_PAGE_SOURCE_ID);
        }
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    /**
     * Binds the header views and registers this activity on the event bus; onDestroy unregisters
     * it. When the Dora panel is enabled, its listener reports the playback position and pauses or
     * resumes the video while the panel is open.
     */
    @Override
    protected void initView() {
        super.initView();
        if (isShowStatusBarTheme()) {
            setStatusBarIconThemeMode("1", false);
            setStatusBarColor(Color.BLACK);
        }
        EventBusUtil.register(this);
        ivBack = (ImageView) findViewById(R.id.iv_new_course_video_play_back);
        ivBack.setOnClickListener(view -> onBackPressed());
        tvTitle = (TextView) findViewById(R.id.tv_new_course_video_play_title);
        courseShareViewModel = new ViewModelProvider(this).get(CourseShareViewModel.class);
        if (DoraConfiguration.isDoraModel() && DoraConfiguration.isShowDoraEntrance() && DoraAccountManager.isLogin()) {
            doraPanelManager = new DoraPanelManager(this, (ViewGroup) getWindow().getDecorView());
            doraPanelManager.setListener(new DoraPanelManager.Listener() {
                @Override
                public int getVideoTimeline() {
                    // Converts the controller's millisecond position to whole seconds, for example
                    // 65432 ms becomes 65; a missing controller or a zero position reports 0.
                    if (courseVideoController != null && courseVideoController.getVideoPosition() > 0) {
                        return (int) (courseVideoController.getVideoPosition() / 1000);
                    }
                    return 0;
                }

                @Override
                public void onPanelShow() {
                    if (courseVideoController != null) {
                        courseVideoController.pause();
                    }
                }

                @Override
                public void onPanelHide() {
                    if (courseVideoController != null) {
                        courseVideoController.resume();
                    }
                }
            });
        }
    }

    /**
     * Resets per-lesson state and starts the load chain. Any existing controller is released but
     * kept, so initVideoPlayerView later re-initialises the same instance instead of building new
     * listeners. An empty roomNo closes the page at once.
     */
    @Override
    protected void initData() {
        super.initData();
        if (courseVideoController != null) {
            courseVideoController.release();
        }
        courseRoomBean = null;
        hasSignPermission = false;
        if (TextUtils.isEmpty(roomNo)) {
            finish();
            return;
        }
        showLoadingView(R.color.black);
        presenter.getMemberButtonInfo();
        LessonVideoDownloader.getInstance().lessonHaveRead(roomNo);
        // The detail request waits for the share info because fillData reads
        // courseShareViewModel.isUnlockLessonShare() to decide whether to show the share-to-unlock
        // dialog.
        courseShareViewModel.loadCourseShareInfo(videoGroupId).observe(this, viewModelResponse -> {
            presenter.getCourseVideoDetail(roomNo, videoGroupId);
        });
    }

    /**
     * Used by the empty-view retry, by onNewIntent and after payment; it reruns initData with the
     * roomNo and videoGroupId already held.
     */
    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    /**
     * An unknown or null lesson makes unKnowLesson finish the page with RESULT_OK. Otherwise a
     * flag is stored in preferences and the page is filled.
     */
    @Override
    public void getCourseVideoDetailSuccessful(CourseRoomBean courseRoomBean) {
        if (unKnowLesson(courseRoomBean)) {
            return;
        }
        SharedPreferenceManager.putBoolean(getApplicationContext(), "refreshRecentStudiesFlag", true);
        setCourseRoomBean(courseRoomBean);
        hideLoadingView();
        fillData();
    }

    @Override
    public void getCourseVideoDetailFail(String message) {
        hideLoadingView();
        // The error view replaces the page only when nothing has loaded yet. A failed fetch while
        // switching lessons just hides the progress dialog and leaves the current lesson on
        // screen.
        if (this.courseRoomBean == null) {
            showEmptyDataView(R.drawable.common_tips_error_light, message, R.color.black);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (courseVideoController != null) {
            courseVideoController.onActivityStart();
        }
    }

    /**
     * Back goes to open dialog fragments first, then to the Dora panel, and only then to
     * handleExit, which may still show the unactivated-stars dialog instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if (FragmentController.onBackPressed(getSupportFragmentManager())) {
            return;
        }
        if (doraPanelManager != null) {
            boolean handled = doraPanelManager.onBackPressed();
            if (handled) return;
        }
        handleExit();
    }

    /**
     * Playback stops when the page loses focus. The media session stays active only if audio is
     * still playing; otherwise it is turned off, and onResume turns it on again.
     */
    @Override
    protected void onPause() {
        super.onPause();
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
            courseVideoController.resume();
            courseVideoController.setMediaSessionActive(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (courseVideoController != null) {
            courseVideoController.onActivityStop();
        }
        // Stops any clip started through MediaPlayManager, such as the purchase guide audio that
        // fillData plays for member courses.
        MediaPlayManager.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (courseVideoController != null) {
            courseVideoController.release();
            courseVideoController = null;
        }
        EventBusUtil.unregister(this);
        if (doraPanelManager != null) {
            doraPanelManager.onDestroy();
        }
    }

    /**
     * Returning from the course detail page restarts playback only if the user can now watch or
     * the lesson is a preview; otherwise the lock or purchase UI stays.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COURSE_DETAIL && (hasWatchPermission() || (courseRoomBean != null && courseRoomBean.isPreview()))) {
            if (courseVideoController != null) {
                courseVideoController.start();
            }
        }
    }

    /**
     * A new intent reuses this instance and reloads through onReloadData.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onReloadData();
    }

    /**
     * Also hides the progress dialog, because handlePlayNewLesson and onBuy show a progress dialog
     * but later call only hideLoadingView.
     */
    @Override
    public void hideLoadingView() {
        super.hideLoadingView();
        hideProgressDialog();
        if (!isShowStatusBarTheme()) {
            resetNavigationBarVisibility();
        }
    }

    /**
     * Presenter callback for the sign request sent by showCourseLessonPlanFinishDialog.
     */
    @Override
    public void abilityPlanSignSuccessful() {
        CommonUtil.showToast(getApplicationContext(), R.string.increasing_plan_sign_success_tip);
    }

    /**
     * Stores the member guide image URL in preferences under "courseVideoPlayerMemberGuideImg".
     */
    @Override
    public void getMemberButtonInfoSuccessful(String vipIconUrl) {
        SharedPreferenceManager.putString(NewCourseVideoPlayActivity.this, "courseVideoPlayerMemberGuideImg", vipIconUrl);
    }

    /**
     * For the payment types listed, pauses playback, shows the black loading view and reloads
     * after a 1000 ms delay, so the refetched lesson detail carries the new permissions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(PaySuccessEvent paySuccessEvent) {
        if (ObjectUtil.equals(paySuccessEvent.type, 1) || ObjectUtil.equals(paySuccessEvent.type, 3) || ObjectUtil.equals(paySuccessEvent.type, 4)) {
            if (courseVideoController != null) {
                courseVideoController.pause();
            }
            showLoadingView(R.color.black);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                onReloadData();
            }, 1000);
        }
    }

    /**
     * Keeps the page's loop mode and the controller's in step when the mode is changed elsewhere;
     * handlePlayNewLesson and the completion dialog read this field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoCirculateModeChange(VideoCirculateModeChangeEvent event) {
        if (event != null) {
            videoCirculateMode = event.circulateMode;
            if (courseVideoController != null) {
                courseVideoController.setVideoCirculateMode(videoCirculateMode);
            }
        }
    }

    /**
     * Reacts only to events for the course being shown, by comparing courseId with videoGroupId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonPlayEvent(LessonPlayEvent lessonPlayEvent) {
        if (lessonPlayEvent != null && TextUtils.equals(lessonPlayEvent.courseId, videoGroupId)) {
            handlePlayNewLesson();
        }
    }

    public boolean hasWatchPermission() {
        return courseRoomBean != null && courseRoomBean.hasWatchPermission();
    }

    /**
     * Null results are ignored. When the fetched lesson has the same roomNo as the previous one (a
     * replay), last_play_time is zeroed so the video restarts from the beginning instead of the
     * saved position.
     */
    private void setCourseRoomBean(CourseRoomBean courseRoomBean) {
        if (courseRoomBean != null) {
            this.courseRoomBean = courseRoomBean;
            if (TextUtils.equals(prevRoomNo, roomNo)) {
                this.courseRoomBean.last_play_time = 0;
            }
        }
    }

    /**
     * Always records the old roomNo first, so setCourseRoomBean and handlePlayNewLesson can tell a
     * replay from a new lesson.
     */
    private void setRoomNo(String roomNo) {
        this.prevRoomNo = this.roomNo;
        this.roomNo = roomNo;
    }

    /**
     * Builds the page for the loaded lesson in three steps: lock state, then watch permission
     * (purchase UI or player), then a fresh SKU request. A lesson without video_group closes the
     * page.
     */
    private void fillData() {
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            finish();
            return;
        }
        tvTitle.setText(courseRoomBean.getOrderBy() + " " + courseRoomBean.title);
        //获取是否解锁;
        boolean hasUnLock;
        // Ability-plan lessons count as unlocked when unlock is null or true, or when the lesson
        // is a preview. Example: unlock false and not a preview gives a locked lesson, so the lock
        // icon and lock dialog appear. Other lessons use the group's lock flag.
        if (courseRoomBean.video_group.isBelongToAbilityPlan()) {
            hasUnLock = (courseRoomBean.unlock == null || courseRoomBean.unlock || courseRoomBean.isPreview());
        } else {
            hasUnLock = !courseRoomBean.video_group.isLock();
        }
        if (hasUnLock) {
            findViewById(R.id.iv_course_video_play_lock).setVisibility(View.GONE);
        } else {
            showLockDialog();
            findViewById(R.id.iv_course_video_play_lock).setVisibility(View.VISIBLE);
        }
        // No permission and no preview means no playback, so the controller is released.
        if (!hasWatchPermission() && !courseRoomBean.isPreview()) {
            if (courseVideoController != null) {
                courseVideoController.release();
            }
            // When share-to-unlock is available, the share dialog replaces the purchase UI. Either
            // of its buttons leaves the page, and the early return skips the Dora course info and
            // the SKU request.
            if (courseShareViewModel.isUnlockLessonShare()) {
                EventAnalyticsUtil.guideUnlockShareShow(courseRoomBean.video_group.id, courseRoomBean.video_group.group_title);
                TaEventUtil.guideUnlockShareShow(courseRoomBean.video_group.id, courseRoomBean.video_group.group_title);
                DialogGuideUnlockShareFragment dialogGuideUnlockShareFragment = DialogGuideUnlockShareFragment.getInstance();
                dialogGuideUnlockShareFragment.setOnCloseClickListener(view -> {
                    exit();
                });
                dialogGuideUnlockShareFragment.setOnShareClickListener(view -> {
                    EventBusUtil.post(new UnlockLessonShareClickEvent());
                    exit();
                });
                FragmentController.showDialogFragment(getSupportFragmentManager(), dialogGuideUnlockShareFragment);
                return;
            }
            findViewById(R.id.fl_course_video_play_purchase_container).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_course_video_play_member_purchase).setOnClickListener(view -> {
                onBuy("CoursePlayPage_openmemberbutton_03");
            });
            findViewById(R.id.tv_course_video_play_single_purchase).setOnClickListener(view -> {
                onBuy("CoursePlayPage_openmemberbutton_03");
            });
            // Member courses hide both purchase rows and open the membership purchase flow
            // straight away with a guide audio clip. Other courses show only the single-purchase
            // row.
            if (courseRoomBean.video_group.isMemberCourse()) {
                findViewById(R.id.ll_course_video_play_single_purchase_container).setVisibility(View.GONE);
                findViewById(R.id.ll_course_video_play_member_purchase_container).setVisibility(View.GONE);
                onBuy("CoursePlayPage_openmemberbutton_03");
                MediaPlayManager.play(getApplicationContext(), R.raw.audio_guide_purchase);
                EventAnalyticsUtil.onEventMembershipSubscribeButtonShow("CoursePlayPage_openmemberbutton_03");
            } else {
                findViewById(R.id.ll_course_video_play_single_purchase_container).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_course_video_play_member_purchase_container).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.fl_course_video_play_purchase_container).setVisibility(View.GONE);
            // A lesson that is watchable but locked gets no player; the lock dialog shown above
            // finishes the page when dismissed.
            if (hasUnLock) {
                initVideoPlayerView();
            }
        }
        if (doraPanelManager != null) {
            doraPanelManager.setCourseInfo(courseRoomBean.video_group.id, courseRoomBean.id);
        }
        // Cleared before the request so the trial dialog never receives SKUs left over from an
        // earlier lesson load.
        purchaseButtonBeans = null;
        presenter.getMembershipSku();
    }

    /**
     * Creates the controller and its listeners only the first time, then re-initialises it on
     * every call with the current lesson, source and loop mode. The listeners read courseRoomBean
     * and the other fields when they fire, so they always act on the latest lesson.
     */
    private void initVideoPlayerView() {
        if (courseVideoController == null) {
            courseVideoController = new NewCourseVideoController(this);
            courseVideoController.setOnPlayListener(new NewCourseVideoController.OnPlayListener() {
                @Override
                public void onPlayComplete() {
                    // The controller can already be released and nulled in onDestroy when a late
                    // completion callback arrives.
                    if (courseVideoController == null) return;
                    courseVideoController.clearLastPlayTime();
                    if (courseRoomBean == null || TextUtils.equals(courseRoomBean.type, "1")) {
                        return;
                    }
                    // Completion routing in priority order: ability-plan lessons get the
                    // plan-finish flow, TV playback advances automatically, video lessons show the
                    // PBL dialog only with watch permission, valid PBL work and no unactivated
                    // star (otherwise advance), and any other lesson shows the completion dialog.
                    if (courseRoomBean.video_group.isBelongToAbilityPlan()) { //增能计划
                        handlerShowAbilityPlanDialog();
                    } else if (courseVideoController.isTvPlaying()) {
                        handlePlayNewLesson();
                    } else if (courseRoomBean.video_group.isBelongToVideoLession()) { //视频课
                        if (courseRoomBean.hasWatchPermission() && courseRoomBean.isPblWorkValid() && !courseRoomBean.hasUnActivationStar()) {
                            showLessionPlayCompletePblDialog();
                        } else {
                            handlePlayNewLesson();
                        }
                    } else {
                        showLessonPlayCompleteDialog();
                    }
                }

                @Override
                public void onPlayVideoFileCache() {

                }

                @Override
                public void onPlayOnlineVideo() {

                }

                @Override
                public void onProgress(AhaschoolVideoPlayer videoPlayer, int progress, long position, long duration) {
                    // Progress ticks are ignored unless the video is playing locally or on TV.
                    if (courseVideoController == null || (!courseVideoController.isPlaying() && !courseVideoController.isTvPlaying())) {
                        return;
                    }
                    if (!hasSignPermission && courseRoomBean != null && courseRoomBean.video_group != null) {
                        Float checkPlayFinishScale = ConfigInfoManager.getInstance().getBasicDataConfigBean().check_play_finish_scale;
                        // checkPlayFinishScale 可能没有下发，此时使用默认比例
                        float defaultPlayFinishScale = checkPlayFinishScale == null ? 0.86f : checkPlayFinishScale;
                        // The completion ratio becomes a percentage threshold. With no configured
                        // value, 0.86 gives 86, so progress 85 does nothing and 86 sets
                        // hasSignPermission and sends the sign event. The flag stops it from
                        // firing again until a new lesson resets it.
                        if (progress >= (int) (defaultPlayFinishScale * 100)) {
                            hasSignPermission = true;
                            //播放进度达到完播比例时上报签到埋点;
                            EventAnalyticsUtil.onEventCourseVideoCheckPlanSigned(courseRoomBean.video_group.id, courseRoomBean.id);
                        }
                    }
                    // Runs on every tick; handleLessonTrialDialog's own flag limits the trial
                    // prompt to one display.
                    handleLessonTrialDialog(progress);
                }

                @Override
                public void onControlViewShow() {
                    ivBack.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    if (doraPanelManager != null && courseRoomBean != null && courseRoomBean.hasStar() && !courseVideoController.isTvPlaying()) {
                        doraPanelManager.moveSwitchButtonForward();
                    }
                }

                @Override
                public void onControlViewHide(boolean isPrepared) {
                    // Until the video is prepared, the back button and title stay visible when the
                    // controls hide, so the user can still leave during loading.
                    ivBack.setVisibility(isPrepared ? View.GONE : View.VISIBLE);
                    tvTitle.setVisibility(isPrepared ? View.GONE : View.VISIBLE);
                    if (doraPanelManager != null && courseRoomBean != null && courseRoomBean.hasStar() && !courseVideoController.isTvPlaying()) {
                        doraPanelManager.moveSwitchButtonBack();
                    }
                }

                @Override
                public void onPlayInTv() {
                    // Panel changes are posted to the UI thread so the switch button's views are
                    // changed only there.
                    runOnUiThread(() -> {
                        if (doraPanelManager != null) {
                            doraPanelManager.hideSwitchButtonImmediately();
                        }
                    });
                }

                @Override
                public void onStopInTv() {
                    runOnUiThread(() -> {
                        if (doraPanelManager != null) {
                            doraPanelManager.showSwitchButtonImmediately();
                        }
                    });
                }
            });
            // The in-player action button pauses first; onBuy's close handler checks this "_02"
            // type and resumes playback instead of exiting.
            this.courseVideoController.setOnActionClickListener(view -> {
                courseVideoController.pause();
                onBuy("CoursePlayPage_openmemberbutton_02");
            });
            courseVideoController.setOnTickActivationListener(new AhaschoolVideoPlayer.OnTickActivationListener() {
                @Override
                public void onTickActivation(String type) {
                    if (courseRoomBean == null || courseRoomBean.video_group == null) {
                        return;
                    }
                    // Notifies other screens of the new star, reports it to the server and then
                    // updates the local count, capped at the total. For example, 2 of 3 becomes 3,
                    // and 3 of 3 stays 3.
                    EventBus.getDefault().post(new GetLessonStarEvent(courseRoomBean.video_group.id, courseRoomBean.id));
                    presenter.addCourseStar(courseRoomBean.id, courseRoomBean.video_group.id, type);
                    if (courseRoomBean != null && courseRoomBean.lesson_star != null && courseRoomBean.lesson_star.lesson_star_user_acquired < courseRoomBean.lesson_star.lesson_star_sum) {
                        courseRoomBean.lesson_star.lesson_star_user_acquired = courseRoomBean.lesson_star.lesson_star_user_acquired + 1;
                    }
                    courseVideoController.refreshReportState();
                    // Runs after the local increment so isActivationLastStar inside
                    // handleUnlockAbilityPlanTask sees the updated count.
                    handleUnlockAbilityPlanTask();
                }

                @Override
                public void onTickActiveAnimStart() {
                    if (doraPanelManager != null) {
                        doraPanelManager.moveSwitchButtonForward();
                    }
                }

                @Override
                public void onTickActiveAnimEnd() {
                    if (doraPanelManager != null) {
                        doraPanelManager.moveSwitchButtonBack();
                    }
                }
            });
            this.courseVideoController.setOnClickNetDiagnosisViewListener(view -> {
                // Passes the current lesson and online video URL to the network diagnosis page.
                CommonPageExchange.goNetDiagnosisPage(new AhaschoolHost(NewCourseVideoPlayActivity.this), courseRoomBean, courseVideoController.getOnlineVideoUrl());
            });
        }
        courseVideoController.init(findViewById(android.R.id.content), this.courseRoomBean, pageSource, pageSourceId);
        courseVideoController.setVideoCirculateMode(videoCirculateMode);
        // No next lesson marks this as the final video, which the PBL dialog uses, and hides the
        // play-next icon.
        if (presenter.findNextLessonBean(courseRoomBean) == null) {
            isPlayFinalVideo = true;
            courseVideoController.hidePlayNextIcon();
        }
        // Re-arms the one-time trial prompt for the newly initialised lesson.
        isShowedTrialPurchaseDialog = false;
    }

    /**
     * 循环模式为 "1" 时切换到下一节，否则重新播放当前 roomNo 的课时。
     */
    public void handlePlayNewLesson() {
        // Resets the player, chooses the target roomNo, then requests its detail behind a progress
        // dialog. The response goes through getCourseVideoDetailSuccessful and fillData again.
        if (courseVideoController != null) {
            courseVideoController.reset();
        }
        if (TextUtils.equals(videoCirculateMode, "1")) {
            CourseRoomBean nextLessonBean = presenter.findNextLessonBean(courseRoomBean);
            // A null or unknown next lesson makes unKnowLesson finish the page with RESULT_OK;
            // roomNo then stays unchanged.
            if (!unKnowLesson(nextLessonBean)) {
                setRoomNo(nextLessonBean.room_no);
            }
        } else {
            // Setting roomNo to itself makes prevRoomNo equal roomNo, which setCourseRoomBean
            // treats as a replay from zero.
            setRoomNo(roomNo);
        }
        // The sign flag survives a replay of the same lesson, so it is cleared only when roomNo
        // really changes.
        if (!TextUtils.equals(roomNo, prevRoomNo)) { //开始一节新课
            hasSignPermission = false;
        }
        showProgressDialog(R.string.course_progressing);
        presenter.getCourseVideoDetail(roomNo, videoGroupId);
    }

    /**
     * Releases any TV cast before finishing with RESULT_OK, so the caller can refresh.
     */
    private void exit() {
        if (courseVideoController != null) {
            courseVideoController.releaseTvController();
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Leaving is interrupted only when the lesson has unactivated stars and the user already
     * earned at least one. In that case playback stops and the stars dialog decides whether to
     * exit or resume.
     */
    private void handleExit() {
        boolean showDialog = this.courseRoomBean != null && this.courseRoomBean.hasUnActivationStar() && this.courseRoomBean.lesson_star.lesson_star_user_acquired > 0;
        if (!showDialog) {
            exit();
        } else {
            if (courseVideoController != null) {
                courseVideoController.stop(true);
            }
            showStarsUnActivationDialog();
        }
    }

    /**
     * Sets the UTM term before any check, even when there is no lesson. Member courses load the
     * course detail and open the membership dialog for purchase button type 3. Other courses go
     * back to an attend-class or course-detail page if that is the previous activity, or otherwise
     * open the course detail page for a result.
     */
    private void onBuy(String type) {
        UtmManager.setUtmTerm("play_page_button");
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            return;
        }
        if (courseRoomBean.video_group.isMemberCourse()) {
            showProgressDialog();
            CourseDetailViewModel courseDetailViewModel = new ViewModelProvider(this).get(CourseDetailViewModel.class);
            // The progress dialog shown above is dismissed here through the hideLoadingView
            // override. A failed load or a missing product shows the error message as a toast.
            courseDetailViewModel.handleGettingCourseDetail(null, videoGroupId).observe(this, viewModelResponse -> {
                hideLoadingView();
                if (viewModelResponse.success() && courseDetailViewModel.getProductBean() != null) {
                    PurchaseButtonBean purchaseButtonBean = courseDetailViewModel.getProductBean().getPurchaseButtonBeanByType(3);
                    if (purchaseButtonBean != null) {
                        EventAnalyticsUtil.courseVideoPlayMemberPurchaseClick(courseDetailViewModel.getProductBean().getCourse_pay_introduce().getVideo_group_introduce().getCourse_id(), courseDetailViewModel.getProductBean().getCourse_pay_introduce().getVideo_group_introduce().getGroup_title());
                        DialogNewMembershipPurchaseFragment newMembershipPurchaseFragment = DialogNewMembershipPurchaseFragment.getInstance(purchaseButtonBean,
                                courseRoomBean.video_group.id, courseRoomBean.video_group.group_title, null,
                                true,
                                "play_page_button");
                        // Closing the purchase dialog resumes playback only for the in-player
                        // action button ("_02"); calls from fillData leave the page.
                        newMembershipPurchaseFragment.setOnCloseListener(() -> {
                            if (ObjectUtil.equals(type, "CoursePlayPage_openmemberbutton_02")) {
                                if (courseVideoController != null) {
                                    courseVideoController.resume();
                                }
                            } else {
                                exit();
                            }
                        });
                        FragmentController.showDialogFragment(getSupportFragmentManager(), newMembershipPurchaseFragment);
                    }
                } else {
                    CommonUtil.showToast(getApplicationContext(), viewModelResponse.getErrorMsg());
                }
            });
            EventAnalyticsUtil.onEventMembershipSubscribeButtonClick(type);
        } else {
            if (courseVideoController != null) {
                // Saves the current position before leaving so the lesson can resume from it
                // later.
                courseVideoController.syncLastPlayTime();
            }
            // Builds a tracking tag from the preview flag and product id; for example, a preview
            // with product_id 42 gives "mianfeishikankecheng_free_42".
            String trialKeCheng = "mianfeishikankecheng_" + (courseRoomBean.isPreview() ? "free_" : "nofree_") + courseRoomBean.video_group.product_id;
            Activity preActivity = ActivityStackManager.getInstance().previousActivity();
            if (preActivity instanceof AttendClassActivity || preActivity instanceof CourseDetailActivity) {
                exit();
            } else {
                CommonPageExchange.goCourseDetailPage(new AhaschoolHost(NewCourseVideoPlayActivity.this), courseRoomBean.video_group.id, "trywatch", trialKeCheng, null, null, null, REQUEST_COURSE_DETAIL);
            }
        }
    }

    /**
     * Finished lessons and lessons with unactivated stars just move on. Otherwise the plan task is
     * unlocked, the lesson is marked learned locally and the plan-finish dialog is shown.
     */
    private void handlerShowAbilityPlanDialog() {
        if (courseRoomBean == null || courseRoomBean.video_group == null || !courseRoomBean.video_group.isBelongToAbilityPlan()) {
            return;
        }
        if (courseRoomBean.isLearnFinished()) {
            handlePlayNewLesson();
        } else if (courseRoomBean.hasUnActivationStar()) {
            handlePlayNewLesson();
        } else {
            handleUnlockAbilityPlanTask();
            //手动更新点播的 learn_status 状态
            courseRoomBean.learn_status = "1";
            showCourseLessonPlanFinishDialog();
        }
    }

    /**
     * Posts an unlock event for other screens and asks the presenter to sign the plan; success
     * shows a toast through abilityPlanSignSuccessful. The dialog button then moves on through
     * handlePlayNewLesson.
     */
    private void showCourseLessonPlanFinishDialog() {
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            return;
        }
        EventBus.getDefault().post(new UnLockNextLessonEvent(courseRoomBean.video_group.id, courseRoomBean.id));
        presenter.increasingPlanSign(courseRoomBean.video_group.id, courseRoomBean.id);
        EventAnalyticsUtil.onEventAbilityPlanLessonFinishDialogShow(courseRoomBean.video_group.id, courseRoomBean.id);
        DialogCourseLessonPlanFinishFragment dialogCourseFinishFragment = DialogCourseLessonPlanFinishFragment.getInstance();
        dialogCourseFinishFragment.setHideSystemUiWhenLandscapeDismiss(true);
        dialogCourseFinishFragment.setOnButtonClickListener(view -> {
            EventAnalyticsUtil.onEventAbilityPlanLessonFinishDialogShowBtnClick(courseRoomBean.video_group.id, courseRoomBean.id);
            handlePlayNewLesson();
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogCourseFinishFragment);
    }

    /**
     * Passes isPlayFinalVideo both at creation and through the setter. Choosing PBL opens the work
     * page with the lesson's question set and finishes this page; choosing next advances through
     * handlePlayNewLesson.
     */
    private void showLessionPlayCompletePblDialog() {
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            return;
        }
        DialogLessionPlayCompletePblFragment dialogLessionComplete = DialogLessionPlayCompletePblFragment.getInstance(courseRoomBean.video_group.id, courseRoomBean.video_group.group_title, isPlayFinalVideo);
        dialogLessionComplete.setOnActionClickListener(new DialogLessionPlayCompletePblFragment.OnActionClickListener() {
            @Override
            public void onLearnNextLink(boolean isAutoPlay) {
                if (courseRoomBean != null && courseRoomBean.video_group != null) {
                    EventAnalyticsUtil.onEventAttendClassPblDialogNextClick(courseRoomBean.video_group.id, courseRoomBean.video_group.group_title);
                    handlePlayNewLesson();
                }
            }

            @Override
            public void onLearnPblLink() {
                if (courseRoomBean != null && courseRoomBean.video_group != null) {
                    EventAnalyticsUtil.onEventAttendClassPblDialogPlayClick(courseRoomBean.video_group.id, courseRoomBean.video_group.group_title);
                    CommonPageExchange.goPblWorkPage(new AhaschoolHost(NewCourseVideoPlayActivity.this), videoGroupId, courseRoomBean.id, courseRoomBean.question_set_id);
                    finish();
                }
            }
        });
        dialogLessionComplete.setIsPlayFinalVideo(isPlayFinalVideo);
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogLessionComplete);
    }

    /**
     * Needs a next lesson and star data; without them no dialog appears and playback simply ends.
     * The dialog gets the loop mode and star counts for its text.
     */
    private void showLessonPlayCompleteDialog() {
        CourseRoomBean nextLessonBean = presenter.findNextLessonBean(courseRoomBean);
        if (courseRoomBean == null || courseRoomBean.video_group == null || courseRoomBean.lesson_star == null || nextLessonBean == null) {
            return;
        }
        DialogLessonPlayCompleteFragment dialogLessionComplete = DialogLessonPlayCompleteFragment.getInstance(
                courseRoomBean.video_group.group_title,
                courseRoomBean.title,
                courseRoomBean.id,
                nextLessonBean.title,
                courseRoomBean.order_by + "",
                videoCirculateMode,
                false,
                courseRoomBean.lesson_star.lesson_star_user_acquired,
                courseRoomBean.lesson_star.lesson_star_sum);
        dialogLessionComplete.setHideSystemUiWhenLandscapeDismiss(true);
        dialogLessionComplete.setOnActionClickListener(new DialogLessonPlayCompleteFragment.OnActionClickListener() {
            @Override
            public void onLookReport() {
                EventAnalyticsUtil.onEventLessonPlayCompleteDialogReport(videoGroupId, courseRoomBean.id);
                handleReportClick();
            }

            @Override
            public void doHomework() {
            }

            // The analytics flag is "1" for a manual tap and "2" for auto play. Mode "2" is logged
            // as a replay and mode "1" as play-next; in both cases handlePlayNewLesson applies the
            // mode.
            @Override
            public void onPlayLesson(boolean isAutoPlay) {
                if (courseRoomBean != null) {
                    if (TextUtils.equals(NewCourseVideoPlayActivity.this.videoCirculateMode, "2")) {
                        EventAnalyticsUtil.onEventLessonPlayCompleteDialogRePlay(videoGroupId, courseRoomBean.id, !isAutoPlay ? "1" : "2");
                    } else if (TextUtils.equals(NewCourseVideoPlayActivity.this.videoCirculateMode, "1")) {
                        EventAnalyticsUtil.onEventLessonPlayCompleteDialogPlayNext(videoGroupId, courseRoomBean.id, !isAutoPlay ? "1" : "2");
                    }

                }
                handlePlayNewLesson();
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogLessionComplete);
    }

    /**
     * Dismissing either lock dialog finishes the page. For ability-plan lessons without watch
     * permission, no lock dialog is shown, because fillData's purchase UI handles that case.
     */
    private void showLockDialog() {
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            return;
        }
        if (courseRoomBean.video_group.isBelongToAbilityPlan()) {
            if (!hasWatchPermission()) {
                return;
            }
            DialogIncreasingPlanLessonLockFragment dialogIncreasingPlanLessonLock = DialogIncreasingPlanLessonLockFragment.getInstance();
            dialogIncreasingPlanLessonLock.setOnDismissListener(dialogInterface -> {
                finish();
            });
            dialogIncreasingPlanLessonLock.setHideSystemUiWhenLandscapeDismiss(true);
            FragmentController.showDialogFragment(getSupportFragmentManager(), dialogIncreasingPlanLessonLock);
        } else {
            DialogCourseLockFragment dialogCourseLockFragment = DialogCourseLockFragment.getInstance();
            dialogCourseLockFragment.setHideSystemUiWhenLandscapeDismiss(true);
            dialogCourseLockFragment.setOnDismissListener(dialog -> finish());
            FragmentController.showDialogFragment(getSupportFragmentManager(), dialogCourseLockFragment);
        }
    }

    /**
     * Unlocks the plan task only for unfinished ability-plan lessons that either have no
     * unactivated stars or have just activated the last one.
     */
    private void handleUnlockAbilityPlanTask() {
        boolean needUnlock =
                courseRoomBean != null &&
                        courseRoomBean.video_group != null &&
                        courseRoomBean.video_group.isBelongToAbilityPlan() &&
                        !courseRoomBean.isLearnFinished() &&
                        (!courseRoomBean.hasUnActivationStar() || courseRoomBean.isActivationLastStar());
        if (needUnlock) {
            presenter.unlockIncreasingPlanTask(courseRoomBean.video_group.id, courseRoomBean.id);
        }
    }

    /**
     * Returns false for a known lesson. A null or unknown lesson finishes the page with RESULT_OK
     * and returns true, so callers stop at once.
     */
    private boolean unKnowLesson(CourseRoomBean courseRoomBean) {
        if (courseRoomBean != null && !courseRoomBean.isUnknownLesson()) {
            return false;
        }
        setResult(Activity.RESULT_OK);
        finish();
        return true;
    }

    /**
     * The report opens only after at least one star has been earned and a controller exists; its
     * URL includes the controller's loop mode and whether the sign ratio was reached. Otherwise a
     * "not complete" toast is shown.
     */
    public void handleReportClick() {
        if (courseRoomBean == null || courseRoomBean.lesson_star == null) {
            return;
        }
        if (courseRoomBean.lesson_star.lesson_star_user_acquired > 0 && courseRoomBean.video_group != null && courseVideoController != null) {
            String url = ConfigInfoManager.getInstance().getStudyReport(courseRoomBean.video_group.id, courseRoomBean.id, courseVideoController.getVideoCirculateMode(), hasSignPermission);
            CommonPageExchange.showWebView(new AhaschoolHost(NewCourseVideoPlayActivity.this), "", url);
        } else {
            CommonUtil.showToast(getApplicationContext(), R.string.lesson_play_un_complete_toast);
        }
    }

    /**
     * Called only from handleExit, after it has already read lesson_star. Dismissing the dialog
     * resumes playback stopped there, and the positive button leaves the page.
     */
    private void showStarsUnActivationDialog() {
        NewDialogStarsUnActivationFragment dialogStarsUnActivationFragment = NewDialogStarsUnActivationFragment.getInstance(
                courseRoomBean.lesson_star.lesson_star_user_acquired,
                courseRoomBean.lesson_star.lesson_star_sum,
                courseRoomBean.room_no,
                courseRoomBean.title);
        dialogStarsUnActivationFragment.setHideSystemUiWhenLandscapeDismiss(true);
        dialogStarsUnActivationFragment.setOnDialogDismissListener(dialog -> {
            if (courseVideoController != null) {
                courseVideoController.resume();
            }
        });
        dialogStarsUnActivationFragment.setOnPositiveButtonClick(view -> {
            exit();
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogStarsUnActivationFragment);
    }

    /**
     * Applies only to member-course previews watched without permission, and only once. The first
     * try-watch config sets the cutoff, scaled by 100 like the sign ratio; for example, 0.3 fires
     * at progress 30. A cutoff of 0 or less never triggers.
     */
    private boolean handleLessonTrialDialog(int currentProgress) {
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            return false;
        }
        if (courseRoomBean.video_group.isMemberCourse()
                && !hasWatchPermission()
                && !isShowedTrialPurchaseDialog
                && courseRoomBean.isPreview()) {
            LessonTrialConfigBean lessonTrialConfigBean = courseRoomBean.try_watch_popup_config.get(0);
            if (lessonTrialConfigBean.progress > 0 && currentProgress >= lessonTrialConfigBean.progress * 100) {
                // TV casting is released first so the pause and dialog also stop playback on the
                // TV.
                if (courseVideoController.isTvPlaying()) {
                    courseVideoController.releaseTvController();
                }
                courseVideoController.pause();
                showLessonTrialDialog(lessonTrialConfigBean);
                isShowedTrialPurchaseDialog = true;
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the SKUs last stored by getMembershipSkuSuccessful. Closing with needContinue resumes
     * the preview; any other close leaves the page.
     */
    private void showLessonTrialDialog(LessonTrialConfigBean trialConfigBean) {
        UtmManager.setUtmTerm("play_page");
        DialogTrialFragment dialogTrialFragment = DialogTrialFragment.getInstance(trialConfigBean, (ArrayList<PurchaseButtonBean>) purchaseButtonBeans);
        dialogTrialFragment.setOnCloseClickListener(needContinue -> {
            if (needContinue) {
                courseVideoController.resume();
            } else {
                exit();
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogTrialFragment);
    }

    /**
     * Presenter callback for the request fillData sends; the stored list feeds the trial purchase
     * dialog.
     */
    @Override
    public void getMembershipSkuSuccessful(List<PurchaseButtonBean> purchaseButtonBeans) {
        this.purchaseButtonBeans = purchaseButtonBeans;
    }
}
