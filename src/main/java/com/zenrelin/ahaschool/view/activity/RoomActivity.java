/*
 * Shows a single course room: it loads the room and its purchase status, then either plays the
 * video or shows a buy panel, and builds the share, gift, coupon, survey, live-chat and
 * study/Q&A/assignment controls around it. The load runs as a chain: initData asks the presenter
 * for room info, getRoomInfoSuccessful asks for purchase status, and getPurchaseStatusSuccessful
 * calls fillData, which lays out the page from roomBean and purchaseStatusBean. onReloadData
 * re-runs the whole chain and is used after a new intent, a coupon exchange, a payment event and
 * the end of playback. State is shared through fields such as roomBean, hasWatchPermission,
 * surveyBean and the fragments, which the click handlers read later. Lifecycle callbacks forward
 * pause, resume, stop and destroy to the CourseVideoController.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.business.bean.GiftBean;
import com.zenrelin.ahaschool.business.bean.MessageBean;
import com.zenrelin.ahaschool.business.bean.PurchaseStatusBean;
import com.zenrelin.ahaschool.business.bean.RoomBean;
import com.zenrelin.ahaschool.business.bean.RoomSurveyBean;
import com.zenrelin.ahaschool.business.bean.VideoPointBean;
import com.zenrelin.ahaschool.business.request.ShareRequest;
import com.zenrelin.ahaschool.db.DBMetaUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.RoomPresenter;
import com.zenrelin.ahaschool.presenter.contract.RoomContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.NotificationOnOffUtil;
import com.zenrelin.ahaschool.util.ViewSizeUtil;
import com.zenrelin.ahaschool.view.component.CourseVideoController;
import com.zenrelin.ahaschool.view.component.processor.CourseBuyViewProcessor;
import com.zenrelin.ahaschool.view.fragment.DialogReportFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareCourseFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareFragment2;
import com.zenrelin.ahaschool.view.fragment.LiveChatFragment;
import com.zenrelin.ahaschool.view.fragment.QaQuestionDetailFragment;
import com.zenrelin.ahaschool.view.fragment.QuestionAndAnswerListFragment;
import com.zenrelin.ahaschool.view.fragment.SurveyFragment;
import com.zenrelin.ahaschool.view.fragment.VideoPointExtendedFragment;
import com.zenrelin.ahaschool.view.fragment.VideoPointListFragment;
import com.zenrelin.ahaschool.view.widget.videoplayer.VideoController;
import com.yuyh.library.imgsel.utils.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP view for the room page; the injected RoomPresenter does the network work and calls back into
 * the RoomContract.View methods below.
 */
public class RoomActivity extends BaseMvpActivity<RoomPresenter> implements RoomContract.View {

    /**
     * The same three keys are read in initPageArguments and written in savePageArguments, so a
     * restored activity gets back the room number, video group and question it was opened with.
     */
    public static final String ARGUMENT_ROOM_NO = "argumentRoomNo";
    public static final String ARGUMENT_VIDEO_GROUP_ID = "argumentVideoGroupId";
    public static final String ARGUMENT_QUESTION_ID = "argumentQuestionId";

    /**
     * Required room number; initData finishes the activity when it is empty, and the play-complete
     * listener can replace it with the next room's number.
     */
    private String roomNo;
    private String questionId;

    /**
     * Status of the current survey; 1 selects the result or writing icon in progressSurveyIcon,
     * and any other value the plain survey icon.
     */
    private int surveyStatus;
    private String videoGroupId;
    /**
     * Last room loaded; setRoomBean only replaces it with a non-null value, so a failed reload
     * keeps the previous room.
     */
    private RoomBean roomBean;
    private RoomSurveyBean surveyBean;
    /**
     * True only when roomBean.watch_premissions equals "1"; recomputed in setRoomBean on each
     * non-null load.
     */
    private boolean hasWatchPermission;
    private PurchaseStatusBean purchaseStatusBean;

    private CourseVideoController courseVideoController;
    private CourseBuyViewProcessor courseBuyViewProcessor;

    private TextView mTvCoupon;
    private TextView tvTitle;
    private TextView tvWatchCount;
    private TextView tvShare;
    private TextView tvGift;
    private TextView tvLiveChat;
    private LinearLayout llStudyAndQATabsContainer;
    private LinearLayout llSuspensionStudyAndQATabsContainer;
    private RelativeLayout rlNoPermissionBuy;
    private ImageView ivSurveyIcon;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Coupon count from the last getCouponCountSuccessful call; the coupon button uses it to
     * decide between fetching the count again and opening the guide page.
     */
    private int couponCount;
    /**
     * Tap counter and time of the last ACTION_DOWN on the title, used by the title touch listener
     * to detect three quick taps.
     */
    private int titleTextClickCount;
    /**
     * Measured height of the top text block; the scroll listener shows the pinned tab bar once the
     * scroll offset reaches this value.
     */
    private int contentTopContainerHeight;
    private long titleTextTouchDownTime;

    private VideoPointListFragment videoPointListFragment;
    private VideoPointExtendedFragment videoPointExtendedFragment;
    private QuestionAndAnswerListFragment qaQuestionListFragment;
    private SurveyFragment surveyFragment;

    /**
     * Every live message received so far, kept even while no chat fragment is shown so that
     * showLiveChatView can hand the full history to a newly opened LiveChatFragment.
     */
    private List<MessageBean> liveAdapterDatas = new ArrayList<>();

    @Override
    protected Boolean isUseWhiteStatusBarTheme() {
        return false;
    }

    @Override
    protected void initPageArguments(Bundle pageArguments) {
        roomNo = pageArguments.getString(ARGUMENT_ROOM_NO);
        videoGroupId = pageArguments.getString(ARGUMENT_VIDEO_GROUP_ID);
        questionId = pageArguments.getString(ARGUMENT_QUESTION_ID);
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        bundle.putString(ARGUMENT_ROOM_NO, roomNo);
        bundle.putString(ARGUMENT_VIDEO_GROUP_ID, videoGroupId);
        bundle.putString(ARGUMENT_QUESTION_ID, questionId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_room;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so onPaySuccessful only receives events
        // while the activity exists.
        EventBus.getDefault().register(this);
        useImmersionStatusBarTheme();

        tvWatchCount = findViewById(R.id.tv_room_watch_count);
        rlNoPermissionBuy = findViewById(R.id.rl_room_buy);

        ivSurveyIcon = findViewById(R.id.iv_room_survey);
        // The icon's tag holds the drawable id that progressSurveyIcon last set, so the click can
        // tell which state the icon is in without recomputing it.
        ivSurveyIcon.setOnClickListener(view -> {
            if (surveyBean != null) {
                if ((int) view.getTag() == R.drawable.room_survey_writing_icon) {
                    // The result time is shown in seconds below 60 and otherwise in whole minutes;
                    // for example 45 shows as 45 seconds and 150 as 2 minutes, since integer
                    // division drops the remainder.
                    CommonUtil.showToast(getString(R.string.room_survey_result_time_tips, surveyBean.show_result_time < 60 ? surveyBean.show_result_time + "秒钟" : surveyBean.show_result_time / 60 + "分钟"));
                } else {
                    showSurveyDialog();
                }
            }
        });

        tvShare = findViewById(R.id.tv_room_share);
        tvShare.setOnClickListener(view -> {
            // Sharing needs a loaded room with a video group; before that the tap does nothing.
            if (roomBean == null || roomBean.video_group == null) {
                return;
            }
            String shareTitle;
            String shareDescription;
            // Rooms of type "1" use the other share title; both branches build the description
            // from the room title.
            if (TextUtils.equals(roomBean.type, "1")) {
                shareTitle = getString(R.string.room_share_live_title);
                shareDescription = getString(R.string.room_share_live_description, roomBean.title);
            } else {
                shareTitle = getString(R.string.room_share_video_title);
                shareDescription = getString(R.string.room_share_live_description, roomBean.title);
            }
            showShareDialog(shareTitle, shareDescription, roomBean.share_url, roomBean.pic_url);
        });

        tvGift = findViewById(R.id.tv_room_gift);
        tvGift.setOnClickListener(view -> {
            if (roomBean == null || roomBean.video_group == null) {
                return;
            }
            // The progress dialog is dismissed in getShareUrlSuccessful or
            // hideProgressAndShowToast once the presenter answers.
            showProgressDialog();
            presenter.getShareUrl(roomBean.id, roomBean.room_no, roomBean.video_group.id);
        });

        tvLiveChat = findViewById(R.id.tv_room_live_chat);
        tvLiveChat.setOnClickListener(view -> showLiveChatView());
        tvTitle = findViewById(R.id.tv_room_title);
        // Three quick taps on the title open the network diagnosis view
        tvTitle.setOnTouchListener((view, event) -> {
            // A DOWN more than 500 ms after the previous DOWN restarts the count, and an UP within
            // 500 ms of its DOWN adds one tap. Three short taps in a row reach 3 and open the
            // diagnosis view; the count is not reset afterwards, so a fourth quick tap opens it
            // again. Returning true consumes every event, so the title gets no other touch
            // handling.
            long currentTime = System.currentTimeMillis();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (titleTextTouchDownTime > 0 && currentTime - titleTextTouchDownTime > 500) {
                        titleTextClickCount = 0;
                    }
                    titleTextTouchDownTime = currentTime;
                    break;
                case MotionEvent.ACTION_UP:
                    if (currentTime - titleTextTouchDownTime <= 500) {
                        titleTextClickCount++;
                    } else {
                        titleTextClickCount = 0;
                    }
                    if (titleTextClickCount >= 3 && courseVideoController != null) {
                        courseVideoController.showNetDiagnosisView();
                    }
                    break;
            }
            return true;
        });

        mTvCoupon = findViewById(R.id.tv_room_coupon_exchange);
        mTvCoupon.setOnClickListener(view -> {
            // The text equals the get label only after a fetch returned zero coupons. In that case
            // the tap opens the coupon guide page; otherwise the count is fetched with the toast
            // flag set, which leads to the exchange dialog or a no-tickets toast in
            // getCouponCountSuccessful.
            if (couponCount >= 1 || !TextUtils.equals(mTvCoupon.getText().toString(), getString(R.string.room_coupon_get))) {
                showProgressDialog();
                presenter.getCouponCount(true);
            } else {
                CommonPageExchange.showWebView(new AhaschoolHost(RoomActivity.this), getString(R.string.room_coupon_guide), ConfigInfoManager.getCouponIntroduceUrl());
            }
        });

        NestedScrollView nestedScrollView = findViewById(R.id.nested_scroll_view);
        // The pinned copy of the tabs appears once the inline tabs would scroll above the top text
        // block; nothing is toggled while the inline tabs are hidden.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (llStudyAndQATabsContainer.getVisibility() != View.VISIBLE) {
                return;
            }
            if (scrollY >= contentTopContainerHeight) {
                llSuspensionStudyAndQATabsContainer.setVisibility(View.VISIBLE);
            } else {
                llSuspensionStudyAndQATabsContainer.setVisibility(View.GONE);
            }
        });

        LinearLayout llContentTopInfoContainer = findViewById(R.id.ll_room_content_top_info_container);

        RelativeLayout rlContentTopTextContainer = findViewById(R.id.rl_room_content_top_text_info_container);
        // The height is re-measured on every layout pass while the inline tabs are visible,
        // because the title and other text can change it. Once the tabs are hidden the scroll
        // listener ignores the height, so the listener removes itself. It reads
        // llStudyAndQATabsContainer, which is assigned below; layout callbacks run after initView
        // has returned.
        rlContentTopTextContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentTopContainerHeight = rlContentTopTextContainer.getMeasuredHeight();
                if (llStudyAndQATabsContainer.getVisibility() != View.VISIBLE) {
                    rlContentTopTextContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        llStudyAndQATabsContainer = llContentTopInfoContainer.findViewById(R.id.ll_study_and_qa_tabs_container);
        llSuspensionStudyAndQATabsContainer = findViewById(R.id.ll_room_suspension_study_and_qa_tabs_container);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setNestedScrollingEnabled(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_main_blue);
        // Pull-to-refresh only reloads the Q&A list, and the tab handlers enable the refresh
        // gesture only while that tab is selected.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (qaQuestionListFragment != null && qaQuestionListFragment.isVisible()) {
                qaQuestionListFragment.onRefresh();
            }
        });

        // Owns the buy buttons shown when the user lacks watch permission; it is released in
        // onDestroy.
        courseBuyViewProcessor = new CourseBuyViewProcessor(this);

        findViewById(R.id.iv_room_top_back).setOnClickListener(view -> exit());
        // The immersive status bar draws over the content, so the back button container is pushed
        // down by the status bar height.
        findViewById(R.id.fl_room_top_back_container).setPadding(0, StatusBarCompat.getStatusBarHeight(getApplicationContext()), 0, 0);
    }

    /**
     * Lets the Q&A list fragment stop or show the refresh spinner; the guard covers calls made
     * before initView has run.
     */
    public void setRefreshing(boolean show) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(show);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        if (TextUtils.isEmpty(roomNo)) {
            finish();
        } else {
            showLoadingView();
            presenter.getRoomInfo(roomNo, videoGroupId);
        }
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public void getRoomInfoSuccessful(RoomBean roomBean) {
        // The bean is stored before validation, so a room without product data still replaces the
        // previous one while the page shows the error view.
        setRoomBean(roomBean);
        if (roomBean == null || roomBean.video_group == null || roomBean.video_group.product == null) {
            getRoomInfoFail("product信息错误");
            return;
        }
        // Purchase status is fetched only after the room is known, because it needs the product
        // id; the page is not filled until that answer arrives.
        presenter.getPurchaseStatus(roomBean.video_group.product.product_id);
    }

    @Override
    public void getRoomInfoFail(String errorMessage) {
        hideLoadingView();
        showEmptyDataView(R.drawable.common_no_net_icon, errorMessage);
    }

    @Override
    public void getPurchaseStatusSuccessful(PurchaseStatusBean purchaseStatusBean) {
        this.purchaseStatusBean = purchaseStatusBean;
        hideLoadingView();
        fillData();
    }

    public RoomBean getRoomBean() {
        return roomBean;
    }

    private void setRoomBean(RoomBean roomBean) {
        // A null result leaves the previous room and permission untouched.
        if (roomBean != null) {
            this.roomBean = roomBean;
            hasWatchPermission = TextUtils.equals(roomBean.watch_premissions, "1");
        }
    }

    public void fillData() {
        // Both beans must be present; without them the page cannot decide between player and buy
        // panel, so it closes.
        if (roomBean == null || roomBean.video_group == null || purchaseStatusBean == null) {
            finish();
            return;
        }
        // With permission the buy views are hidden and the player starts. Without it the processor
        // shows the buy options from the product, group-buy and purchase data, and rooms not of
        // type "1" also fetch the coupon count silently, which later reveals the coupon container.
        if (hasWatchPermission) {
            courseBuyViewProcessor.hideButtons();
            rlNoPermissionBuy.setVisibility(View.GONE);
            initVideoPlayerView();
        } else {
            courseBuyViewProcessor.process(roomBean.video_group.id, roomBean.video_group.group_title,
                    roomBean.video_group.cover_pic_url,
                    roomBean.video_group.product, roomBean.video_group.groupbuys,
                    purchaseStatusBean.button_type, purchaseStatusBean.is_need_confirm_pay, false);
            rlNoPermissionBuy.setVisibility(View.VISIBLE);
            if (!TextUtils.equals(roomBean.type, "1")) {
                presenter.getCouponCount(false);
            }
        }

        // Only the first survey is used, and only when it has a URL; otherwise surveyBean keeps
        // whatever an earlier load set.
        if (roomBean.surveys != null && !roomBean.surveys.isEmpty() && !TextUtils.isEmpty(roomBean.surveys.get(0).url)) {
            surveyBean = roomBean.surveys.get(0);
            surveyStatus = surveyBean.status;
        }
        if (!TextUtils.isEmpty(roomBean.share_url)) {
            tvShare.setVisibility(View.VISIBLE);
        }
        // With permission and share_type "2", the gift button replaces the share button.
        if (hasWatchPermission && roomBean.video_group != null && TextUtils.equals(roomBean.video_group.share_type, "2")) {
            tvGift.setVisibility(View.VISIBLE);
            tvShare.setVisibility(View.GONE);
        }
        // Type "1" rooms join the chat room here and leave it in onDestroy, and show the live chat
        // entry.
        if (TextUtils.equals(roomBean.type, "1")) {
            tvLiveChat.setVisibility(View.VISIBLE);
            presenter.joinChatRoom(roomBean);
        }
        if (tvTitle != null && roomBean != null) {
            tvTitle.setText(roomBean.title);
        }
        if (tvWatchCount != null && roomBean != null) {
            // The watch count comes from stream for type "1", record for type "2", and audio_vo
            // for any other type; a missing source leaves the previous text.
            if (TextUtils.equals(roomBean.type, "1")) {
                if(roomBean.stream != null) {
                    setWatchCountText(roomBean.stream.show_play_count);
                }
            } else if(TextUtils.equals(roomBean.type, "2")) {
                if(roomBean.record != null) {
                    setWatchCountText(roomBean.record.show_play_count);
                }
            } else {
                if(roomBean.audio_vo != null) {
                    setWatchCountText(roomBean.audio_vo.show_play_count);
                }
            }
        }
        // Both calls come last because they read surveyBean, hasWatchPermission and the room set
        // above.
        progressSurveyIcon();
        initStudyAndQATabs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (roomBean != null && TextUtils.equals(roomBean.type, "1")) {
            presenter.quitChatRoom(roomBean);
        }
        if (courseVideoController != null) {
            courseVideoController.release();
            courseVideoController = null;
        }
        if (courseBuyViewProcessor != null) {
            courseBuyViewProcessor.release();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (courseVideoController != null) {
            if (courseVideoController.getValidPlayedDuration() > 0) {
                SharedPreferenceManager.putBoolean(getApplicationContext(), "firstWatchCourse", true);
            }
            courseVideoController.uploadValidPlayedDuration();
        }
    }

    @Override
    public void onBackPressed() {
        if (VideoController.hasBackPress(this)) {
            return;
        }
        hideKeyBoard();
        if (surveyFragment != null && surveyFragment.isVisible()) {
            hideSurveyDialog();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            exit();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (courseVideoController != null) {
            courseVideoController.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (courseVideoController != null) {
            courseVideoController.resume();
        }
    }

    /**
     * Pops the top back-stack entry, which is the survey fragment when called from onBackPressed,
     * and hides the dim cover behind it.
     */
    public void hideSurveyDialog() {
        getSupportFragmentManager().popBackStack();
        findViewById(R.id.rl_room_survey_dialog_cover).setVisibility(View.GONE);
    }

    /**
     * The controller and its listeners are created once and reused across reloads; only init is
     * repeated with the current room and player container.
     */
    private void initVideoPlayerView() {
        if (courseVideoController == null) {
            courseVideoController = new CourseVideoController(this);
            // When playback ends in a room not of type "1", the player is released and the page
            // reloads. With videoCirculateMode "1", which is also the default, the presenter first
            // chooses the next room number, so the reload moves on. A notification tip (id 3) is
            // offered once when notifications are off and the group has fewer videos than
            // course_num.
            courseVideoController.setOnPlayCompleteListener(() -> {
                if (!TextUtils.equals(roomBean.type, "1")) {
                    if (courseVideoController != null) {
                        courseVideoController.release();
                    }
                    String circulateMode = SharedPreferenceManager.getString(getApplicationContext(), "videoCirculateMode", "1");
                    if (TextUtils.equals(circulateMode, "1")) {
                        roomNo = presenter.progressPlayNextRoomNo(roomBean);
                    }
                    onReloadData();
                    if (!NotificationOnOffUtil.areNotificationsEnabled(getApplicationContext()) && !NotificationOnOffUtil.isTipsShowed(3)) {
                        if (roomBean != null && roomBean.video_group != null && roomBean.video_group.video_count < roomBean.video_group.course_num) {
                            NotificationOnOffUtil.showTipsDialog(RoomActivity.this, R.string.notification_tips_dialog_video_play_text, 3);
                        }
                    }
                }
            });
            // Opening the diagnosis page passes the room and the URL the controller is playing.
            courseVideoController.setOnClickNetDiagnosisViewListener(v -> CommonPageExchange.goNetDiagnosisPage(new AhaschoolHost(RoomActivity.this), roomBean, courseVideoController.getVideoUrl()));
        }
        courseVideoController.init(findViewById(R.id.fl_room_video_player_container), roomBean);
    }

    /**
     * Builds the study, Q&A and assignment tabs. Each tab exists twice, inline and in the pinned
     * bar, and every handler updates the selected state of both copies so they always match.
     */
    private void initStudyAndQATabs() {
        llSuspensionStudyAndQATabsContainer.setVisibility(View.GONE);
        TextView tvStudyFragmentEntrance = llStudyAndQATabsContainer.findViewById(R.id.tv_study_and_qa_tabs_study);
        TextView tvQAFragmentEntrance = llStudyAndQATabsContainer.findViewById(R.id.tv_study_and_qa_tabs_qa);

        TextView tvSuspensionStudyFragmentEntrance = llSuspensionStudyAndQATabsContainer.findViewById(R.id.tv_study_and_qa_tabs_study);
        TextView tvSuspensionQAFragmentEntrance = llSuspensionStudyAndQATabsContainer.findViewById(R.id.tv_study_and_qa_tabs_qa);

        ImageView ivStudyFragmentEntrance = llStudyAndQATabsContainer.findViewById(R.id.iv_study_and_qa_tabs_study);
        ImageView ivQAFragmentEntrance = llStudyAndQATabsContainer.findViewById(R.id.iv_study_and_qa_tabs_qa);

        ImageView ivSuspensionStudyFragmentEntrance = llSuspensionStudyAndQATabsContainer.findViewById(R.id.iv_study_and_qa_tabs_study);
        ImageView ivSuspensionQAFragmentEntrance = llSuspensionStudyAndQATabsContainer.findViewById(R.id.iv_study_and_qa_tabs_qa);

        LinearLayout llStudyFragmentEntrance = llStudyAndQATabsContainer.findViewById(R.id.ll_study_and_qa_tabs_study);
        LinearLayout llQAFragmentEntrance = llStudyAndQATabsContainer.findViewById(R.id.ll_study_and_qa_tabs_qa);
        LinearLayout llWorkFragmentEntrance = llStudyAndQATabsContainer.findViewById(R.id.ll_study_and_qa_tabs_assignment);

        LinearLayout llSuspensionStudyFragmentEntrance = llSuspensionStudyAndQATabsContainer.findViewById(R.id.ll_study_and_qa_tabs_study);
        LinearLayout llSuspensionQAFragmentEntrance = llSuspensionStudyAndQATabsContainer.findViewById(R.id.ll_study_and_qa_tabs_qa);
        LinearLayout llSuspensionWorkFragmentEntrance = llSuspensionStudyAndQATabsContainer.findViewById(R.id.ll_study_and_qa_tabs_assignment);

        // Chooses the same fragment that the setup below added: the extended view for a single
        // point, otherwise the list. Refresh is disabled because only the Q&A list supports it.
        View.OnClickListener clickStudyTabListener = v -> {
            if (roomBean.points.size() == 1) {
                FragmentController.addFragment(getSupportFragmentManager(), videoPointExtendedFragment, R.id.fl_room_second_fragment_container);
            } else {
                FragmentController.addFragment(getSupportFragmentManager(), videoPointListFragment, R.id.fl_room_second_fragment_container);
            }
            tvStudyFragmentEntrance.setSelected(true);
            tvQAFragmentEntrance.setSelected(false);

            tvSuspensionStudyFragmentEntrance.setSelected(true);
            tvSuspensionQAFragmentEntrance.setSelected(false);

            ivStudyFragmentEntrance.setSelected(true);
            ivQAFragmentEntrance.setSelected(false);

            ivSuspensionStudyFragmentEntrance.setSelected(true);
            ivSuspensionQAFragmentEntrance.setSelected(false);

            swipeRefreshLayout.setEnabled(false);
        };
        llStudyFragmentEntrance.setOnClickListener(clickStudyTabListener);
        llSuspensionStudyFragmentEntrance.setOnClickListener(clickStudyTabListener);

        // Shows the Q&A list, enables pull-to-refresh for it and logs an analytics event with the
        // room and user ids.
        View.OnClickListener clickQATabListener = v -> {
            FragmentController.addFragment(getSupportFragmentManager(), qaQuestionListFragment, R.id.fl_room_second_fragment_container);
            tvStudyFragmentEntrance.setSelected(false);
            tvQAFragmentEntrance.setSelected(true);

            tvSuspensionStudyFragmentEntrance.setSelected(false);
            tvSuspensionQAFragmentEntrance.setSelected(true);

            ivStudyFragmentEntrance.setSelected(false);
            ivQAFragmentEntrance.setSelected(true);

            ivSuspensionStudyFragmentEntrance.setSelected(false);
            ivSuspensionQAFragmentEntrance.setSelected(true);

            swipeRefreshLayout.setEnabled(true);

            if (roomBean != null) {
                EventAnalyticsUtil.onEventClickRoomTabQA(getApplicationContext(), roomBean.id, roomBean.title, UserInfoManager.getInstance().getUserInfo().user_id);
            }
        };
        llQAFragmentEntrance.setOnClickListener(clickQATabListener);
        llSuspensionQAFragmentEntrance.setOnClickListener(clickQATabListener);

        // The assignment opens as a web page from work_url and needs watch permission; without it
        // only a toast is shown.
        View.OnClickListener clickWorkTabListener = v -> {
            if (!hasWatchPermission()) {
                CommonUtil.showToast(getString(R.string.assignment_no_permission));
                return;
            }
            if (roomBean != null) {
                CommonPageExchange.showWebView(new AhaschoolHost(RoomActivity.this), "", roomBean.work_url);
            }
        };
        llWorkFragmentEntrance.setOnClickListener(clickWorkTabListener);
        llSuspensionWorkFragmentEntrance.setOnClickListener(clickWorkTabListener);

        // Counts the visible tabs to decide whether a tab bar is needed. For example, three points
        // plus work_visible "1" gives 2 + 1 = 3 tabs, so the bar is shown; no points and no
        // assignment gives 1, so the Q&A list is shown alone without a bar.
        int tabCount = 0;
        // The Q&A fragment is created on every fill because both branches below and the Q&A
        // handler use it.
        qaQuestionListFragment = QuestionAndAnswerListFragment.getInstance(roomBean.id, roomBean.points, roomBean.video_group.id);
        if (roomBean.points != null && !roomBean.points.isEmpty()) {
            llStudyFragmentEntrance.setVisibility(View.VISIBLE);
            llSuspensionStudyFragmentEntrance.setVisibility(View.VISIBLE);
            // Study and Q&A tabs
            tabCount = 2;
            swipeRefreshLayout.setEnabled(false);
            if (roomBean.points.size() == 1) {
                // A single point opens directly in the extended view, focused on index 0.
                videoPointExtendedFragment = VideoPointExtendedFragment.getInstance(roomBean.points, 0, roomBean.point_pic_scale_type, true);
                FragmentController.addFragment(getSupportFragmentManager(), videoPointExtendedFragment, R.id.fl_room_second_fragment_container);
            } else {
                videoPointListFragment = VideoPointListFragment.getInstance(roomBean.points, roomBean.point_pic_scale_type);
                FragmentController.addFragment(getSupportFragmentManager(), videoPointListFragment, R.id.fl_room_second_fragment_container);
            }
            tvStudyFragmentEntrance.setSelected(true);
            tvQAFragmentEntrance.setSelected(false);
            tvSuspensionStudyFragmentEntrance.setSelected(true);
            tvSuspensionQAFragmentEntrance.setSelected(false);
            ivStudyFragmentEntrance.setSelected(true);
            ivQAFragmentEntrance.setSelected(false);
            ivSuspensionStudyFragmentEntrance.setSelected(true);
            ivSuspensionQAFragmentEntrance.setSelected(false);
        } else {
            FragmentController.addFragment(getSupportFragmentManager(), qaQuestionListFragment, R.id.fl_room_second_fragment_container);
            swipeRefreshLayout.setEnabled(true);
            llStudyFragmentEntrance.setVisibility(View.GONE);
            llSuspensionStudyFragmentEntrance.setVisibility(View.GONE);
            tvStudyFragmentEntrance.setSelected(false);
            tvQAFragmentEntrance.setSelected(true);
            tvSuspensionStudyFragmentEntrance.setSelected(false);
            tvSuspensionQAFragmentEntrance.setSelected(true);
            ivStudyFragmentEntrance.setSelected(false);
            ivQAFragmentEntrance.setSelected(true);
            ivSuspensionStudyFragmentEntrance.setSelected(false);
            ivSuspensionQAFragmentEntrance.setSelected(true);
            // Q&A tab only
            tabCount = 1;
        }

        if (TextUtils.equals(roomBean.work_visible, "1")) {
            tabCount++;
            llWorkFragmentEntrance.setVisibility(View.VISIBLE);
            llSuspensionWorkFragmentEntrance.setVisibility(View.VISIBLE);
        } else {
            llWorkFragmentEntrance.setVisibility(View.GONE);
            llSuspensionWorkFragmentEntrance.setVisibility(View.GONE);
        }

        // A bar with one tab would be pointless, so it is shown only with two or more; when shown,
        // the top divider's bottom margin is cleared.
        if (tabCount > 1) {
            llStudyAndQATabsContainer.setVisibility(View.VISIBLE);
            findViewById(R.id.v_room_content_bottom_divider).setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) findViewById(R.id.v_room_content_top_divider).getLayoutParams()).bottomMargin = 0;
        } else {
            llStudyAndQATabsContainer.setVisibility(View.GONE);
            findViewById(R.id.v_room_content_bottom_divider).setVisibility(View.GONE);
        }

        // A question id passed in the arguments opens that question's detail on top of the tabs.
        if (!TextUtils.isEmpty(questionId) && roomBean.video_group != null) {
            showQuestionDetailView(questionId, roomBean.id, roomBean.video_group.id, null);
        }
    }

    /**
     * Shown as a dialog fragment built from the given report and share identifiers.
     */
    public void showReportDialog(String eventReportDate, String sharePageId, String sharePageType, String shareContentId) {
        DialogReportFragment reportFragment = DialogReportFragment.getInstance(eventReportDate, sharePageId, sharePageType, shareContentId);
        FragmentController.showDialogFragment(getSupportFragmentManager(), reportFragment);
    }

    /**
     * Playback is paused before the share dialog opens, so the video does not keep running behind
     * it.
     */
    public void showShareDialog(String title, String content, String linkUrl, String imageUrl) {
        if (courseVideoController != null) {
            courseVideoController.pause();
        }
        DialogShareFragment2 dialogShareFragment = DialogShareFragment2.getInstance(new ShareRequest(title, content, linkUrl, imageUrl));
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogShareFragment);
    }

    /**
     * Pauses playback and shows the course share dialog with the room's id and title added to the
     * caller's values.
     */
    public void showShareCourseDialog(String title, String content, String linkUrl, String imageUrl, String giftCount, String bgUrl, String shareTitle, String shareContent, String shareType, String channelId) {
        if (courseVideoController != null) {
            courseVideoController.pause();
        }
        DialogShareCourseFragment dialogShareFragment = DialogShareCourseFragment.getInstance(title, content, linkUrl, imageUrl, shareType, giftCount, null, roomBean.id, bgUrl, shareTitle, shareContent, channelId, roomBean.title);
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogShareFragment);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        initPageArguments(intent.getBundleExtra("argumentBundleExtra"));
        onReloadData();
    }

    @Override
    public void setWatchCountText(String watchCountText) {
        if (!TextUtils.isEmpty(watchCountText) && Integer.parseInt(watchCountText) <= 0) {
            tvWatchCount.setVisibility(View.GONE);
        } else {
            tvWatchCount.setText(presenter.formatWatchCount(watchCountText));
            tvWatchCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void progressVideoLive(String liveStatus) {
        if(courseVideoController != null) {
            courseVideoController.prepareStart(liveStatus);
        }
    }

    /**
     * The survey dialog takes the content area's height minus a size that ViewSizeUtil derives
     * from the screen width.
     */
    public int getDialogSurveyHeight() {
        return findViewById(R.id.data_container).getHeight() - ViewSizeUtil.geometricSize(App.getInstance().screenWidth, 4);
    }

    public int getSurveyStatus() {
        return surveyStatus;
    }

    /**
     * Refreshes the icon so a new status shows at once.
     */
    public void setSurveyStatus(int surveyStatus) {
        this.surveyStatus = surveyStatus;
        progressSurveyIcon();
    }

    public boolean hasWatchPermission() {
        return hasWatchPermission;
    }

    /**
     * Shows the dim cover and the container, then animates the survey fragment for the first
     * survey's URL into it.
     */
    private void showSurveyDialog() {
        surveyFragment = SurveyFragment.getInstance(surveyBean.url);
        findViewById(R.id.rl_room_survey_dialog_cover).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_room_survey_dialog_container).setVisibility(View.VISIBLE);
        FragmentController.showFragment(getSupportFragmentManager(), surveyFragment, R.id.rl_room_survey_dialog_container, R.anim.fragument_survey_in, R.anim.fragment_survey_out);
    }

    /**
     * The icon is hidden without permission or survey, and in type "1" rooms whose live_status is
     * neither "2" nor "3". With status 1 it shows the result icon once the valid played time
     * reaches show_result_time, otherwise the writing icon; for example, 90 played against 120
     * gives the writing icon. The tag mirrors the drawable for the click handler.
     */
    private void progressSurveyIcon() {
        if (ivSurveyIcon == null) {
            return;
        }
        boolean isLiveRoom = TextUtils.equals(roomBean.type, "1");
        if (!hasWatchPermission || surveyBean == null || (isLiveRoom && (!TextUtils.equals("2", roomBean.live_status) && !TextUtils.equals("3", roomBean.live_status)))) {
            ivSurveyIcon.setVisibility(View.GONE);
            return;
        }
        if (surveyStatus == 1) {
            if (courseVideoController != null && courseVideoController.getValidPlayedDuration() >= surveyBean.show_result_time) {
                ivSurveyIcon.setImageResource(R.drawable.room_survey_result_icon);
                ivSurveyIcon.setTag(R.drawable.room_survey_result_icon);
            } else {
                ivSurveyIcon.setImageResource(R.drawable.room_survey_writing_icon);
                ivSurveyIcon.setTag(R.drawable.room_survey_writing_icon);
            }
        } else {
            ivSurveyIcon.setImageResource(R.drawable.room_survey_icon);
            ivSurveyIcon.setTag(R.drawable.room_survey_icon);
        }
        ivSurveyIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the extended point view above the tabs at the tapped index, with false as the last
     * argument where the single-point setup passes true.
     */
    public void showVideoPointExtendedView(ArrayList<VideoPointBean> points, int focusIndex, String pointPicScaleType) {
        FragmentController.showFragment(getSupportFragmentManager(), VideoPointExtendedFragment.getInstance(points, focusIndex, pointPicScaleType, false), R.id.fl_room_first_fragment_container, R.anim.fragument_survey_in, R.anim.fragment_survey_out);
    }

    /**
     * The callback, which may be null, is handed to the detail fragment for its destruction.
     */
    public void showQuestionDetailView(String questionId, String roomId, String groupId, QaQuestionDetailFragment.OnDestroyCallBack onDestroyCallBack) {
        QaQuestionDetailFragment qaQuestionDetailFragment = QaQuestionDetailFragment.getInstance(questionId, roomId, groupId);
        qaQuestionDetailFragment.setOnDestroyCallBack(onDestroyCallBack);
        FragmentController.showFragment(getSupportFragmentManager(), qaQuestionDetailFragment, R.id.fl_room_first_fragment_container, R.anim.fragument_survey_in, R.anim.fragment_survey_out);
    }

    /**
     * The fragment is shown first and then receives the stored history, so messages from before
     * opening are not lost.
     */
    public void showLiveChatView() {
        LiveChatFragment liveChatFragment = LiveChatFragment.getInstance();
        FragmentController.showFragment(getSupportFragmentManager(), liveChatFragment, R.id.fl_room_first_fragment_container, R.anim.fragument_survey_in, R.anim.fragment_survey_out);
        liveChatFragment.insertLiveMessage(liveAdapterDatas);
    }

    @Override
    public void insertLiveMessage(MessageBean message) {
        if (message == null) {
            return;
        }
        List<MessageBean> list = new ArrayList<>();
        list.add(message);
        insertLiveMessage(list);
    }

    @Override
    public void insertLiveMessage(List<MessageBean> messages) {
        if (messages == null) {
            return;
        }
        liveAdapterDatas.addAll(messages);
        LiveChatFragment liveChatFragment = (LiveChatFragment) getSupportFragmentManager().findFragmentByTag(LiveChatFragment.class.getSimpleName());
        if (liveChatFragment != null && liveChatFragment.isVisible()) {
            liveChatFragment.insertLiveMessage(messages);
        }
    }

    @Override
    public void setIsGag(boolean isGag, boolean isLogin) {
        LiveChatFragment liveChatFragment = (LiveChatFragment) getSupportFragmentManager().findFragmentByTag(LiveChatFragment.class.getSimpleName());
        if (liveChatFragment != null && liveChatFragment.isVisible()) {
            liveChatFragment.setIsGag(isGag, isLogin);
        }
    }

    /**
     * Tapping the tip's button hides it and stores "1" under video_point_extend_tips in the
     * metadata table.
     */
    public void showPointExtendTips() {
        final LinearLayout llPointExtendTipsContainer = findViewById(R.id.ll_room_point_extend_tips_container);
        View.OnClickListener clickListener = v -> {
            llPointExtendTipsContainer.setVisibility(View.GONE);
            DBMetaUtil.update("video_point_extend_tips", "1");
        };
        findViewById(R.id.iv_room_point_extend_tips_button).setOnClickListener(clickListener);
        llPointExtendTipsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressAndShowToast(String msg) {
        hideProgressDialog();
        CommonUtil.showToast(msg);
    }

    @Override
    public void getShareUrlSuccessful(String shareChannelId, GiftBean giftBean) {
        hideProgressDialog();
        if (giftBean != null) {
            showShareCourseDialog(giftBean.title, giftBean.content, giftBean.url, giftBean.image, shareChannelId, giftBean.share_bg, giftBean.share_title, giftBean.share_content, "2", giftBean.share_channel);
        }
    }

    @Override
    public void getCouponCountSuccessful(int count, boolean hasShowToast) {
        hideProgressDialog();
        couponCount = count;
        if (hasShowToast) {
            if (count > 0) {
                showExchangeDialog(count);
            } else {
                CommonUtil.showToast(getString(R.string.alert_dialog_exchange_no_tickets));
            }
        } else {
            findViewById(R.id.ll_room_coupon_container).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_room_coupon_count)).setText(getString(R.string.room_coupon_count, count));
            mTvCoupon.setText(count > 0 ? getString(R.string.room_btn_exchange_des) : getString(R.string.room_coupon_get));
        }
    }

    @Override
    public void getCouponCountFail(String message, boolean hasShowToast) {
        hideProgressDialog();
        if (hasShowToast || !Environment.isProduct()) {
            CommonUtil.showToast(message);
        }
    }

    @Override
    public void unlockVideoSuccessful() {
        hideProgressDialog();
        showExchangeSuccessfulDialog();
    }

    @Override
    public void unlockVideoFail(String message) {
        hideProgressDialog();
        if (!Environment.isProduct()) {
            CommonUtil.showToast(message);
        }
    }

    /**
     * Confirming spends a coupon on this room's video group; the request is skipped if the room is
     * not loaded.
     */
    private void showExchangeDialog(int count) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_dialog_exchange_title));
        builder.setMessage(getString(R.string.alert_dialog_exchange_msg, "" + count));
        builder.setPositiveButton(getString(R.string.alert_dialog_exchange_pos_btn), (dialog, which) -> {
            if (roomBean == null || roomBean.video_group == null) {
                return;
            }
            showProgressDialog();
            presenter.unlockVideo(roomBean.id, roomBean.video_group.id);
        });
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.show();
    }

    /**
     * Both the button and cancelling the dialog reload the page, so any way out of it refreshes
     * the permission.
     */
    private void showExchangeSuccessfulDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_dialog_exchange_successful_title));
        builder.setMessage(getString(R.string.alert_dialog_exchange_successful_msg));
        builder.setPositiveButton(getString(R.string.alert_dialog_exchange_successful_pos_btn), (dialog, which) -> onReloadData());
        builder.setOnCancelListener(dialogInterface -> onReloadData());
        builder.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(PaySuccessEvent event) {
        if(event.type == 2) {
            onReloadData();
        }
    }

    /**
     * 释放相关资源
     */
    private void exit() {
        // The TV controller is released here as well as in the shared exit path of the back button
        // and the top back icon; the result is set before finishing so the caller receives
        // RESULT_OK.
        if (courseVideoController != null) {
            courseVideoController.releaseTvController();
        }
        setResult(RESULT_OK);
        finish();
    }
}
