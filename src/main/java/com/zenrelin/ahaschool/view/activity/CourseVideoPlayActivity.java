/*
 * Loads one course room by room number and optional video group, then shows either its video
 * player, info, bottom actions, tabs and membership banner, or a ticket-exchange panel when the
 * user lacks watch permission. initView registers with EventBus and builds the four view
 * processors. initData clears the held room, shows loading and asks the presenter for room info,
 * and the presenter answers through the contract callbacks. getCourseVideoDetailSuccessful stores
 * the room and calls fillData, which creates the CourseVideoController only for a watchable,
 * unlocked room. The room, controller and ticket count are shared state that reloads reset and
 * rebuild, and lifecycle callbacks forward to the controller.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.business.bean.CourseGiftBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.business.bean.VideoPointBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.CourseVideoPlayPresenter;
import com.zenrelin.ahaschool.presenter.contract.CourseVideoPlayContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.view.component.CourseVideoController;
import com.zenrelin.ahaschool.view.component.processor.MembershipStatusProcessor;
import com.zenrelin.ahaschool.view.component.processor.room.CourseVideoPlayBottomProcessor;
import com.zenrelin.ahaschool.view.component.processor.room.CourseVideoPlayInfoProcessor;
import com.zenrelin.ahaschool.view.component.processor.room.CourseVideoPlayTabProcessor;
import com.zenrelin.ahaschool.view.fragment.DialogCourseLockFragment;
import com.zenrelin.ahaschool.view.fragment.QaQuestionDetailFragment;
import com.zenrelin.ahaschool.view.widget.videoplayer.VideoController;

import java.util.ArrayList;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseVideoPlayActivity extends BaseMvpActivity<CourseVideoPlayPresenter> implements CourseVideoPlayContract.View {

    /**
     * Request code checked in onActivityResult; a RESULT_OK result with this code refreshes the
     * question tab.
     */
    public static final int REQUEST_ASK_QUESTION_CODE = 3;
    /**
     * Argument keys read by initPageArguments and written by savePageArguments, so a recreated or
     * relaunched screen finds the same room.
     */
    public static final String ARG_ROOM_NO = "argRoomNo";
    public static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";
    // 跳转问答产生
    public static final String ARG_QUESTION_ID = "argQuestionId";
    /**
     * Required: initData finishes the activity when it is empty, and onPlayComplete may replace it
     * with the next room before reloading.
     */
    private String roomNo;
    private String videoGroupId;
    /**
     * Only reaches the tab processor, which receives it once when initViewProcessor builds that
     * processor.
     */
    private String questionId;
    /**
     * Room from the last successful load; initData sets it to null, so it stays null from the
     * start of a reload until the next success.
     */
    private CourseRoomBean courseRoomBean;
    /**
     * Created lazily by initVideoPlayerView, only once a watchable, unlocked room is filled, so
     * every use checks for null; onDestroy nulls it after release.
     */
    private CourseVideoController courseVideoController;
    private CourseVideoPlayTabProcessor courseVideoPlayTabProcessor;
    private CourseVideoPlayInfoProcessor courseVideoPlayInfoProcessor;
    private CourseVideoPlayBottomProcessor courseVideoPlayBottomProcessor;
    private MembershipStatusProcessor membershipStatusProcessor;
    /**
     * Starts at 0 from initTicketView and is updated by getTicketCountSuccessful; the exchange
     * button's click handler branches on whether it is above zero.
     */
    private int ticketCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_course_video_play;
    }

    @Override
    protected Boolean isUseWhiteStatusBarTheme() {
        return false;
    }

    @Override
    protected void initPageArguments(Bundle arguments) {
        if (arguments != null) {
            roomNo = arguments.getString(ARG_ROOM_NO);
            videoGroupId = arguments.getString(ARG_VIDEO_GROUP_ID);
            questionId = arguments.getString(ARG_QUESTION_ID);
        }
    }

    @Override
    protected void savePageArguments(Bundle arguments) {
        if (arguments != null) {
            arguments.putString(ARG_ROOM_NO, roomNo);
            arguments.putString(ARG_VIDEO_GROUP_ID, videoGroupId);
            arguments.putString(ARG_QUESTION_ID, questionId);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The isRegistered guard keeps a repeated initView from registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        useImmersionStatusBarTheme();
        initTicketView();
        initBackIcon();
        initViewProcessor();
    }

    @Override
    protected void initData() {
        super.initData();
        if (courseVideoController != null) {
            courseVideoController.release();
        }
        // Clearing the room here lets getCourseVideoDetailFail know that no page is shown and show
        // the empty view.
        courseRoomBean = null;
        if (TextUtils.isEmpty(roomNo)) {
            finish();
            return;
        }
        showLoadingView();
        presenter.getCourseRoomInfo(roomNo, videoGroupId);
        LessonVideoDownloader.getInstance().lessonHaveRead(roomNo);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public void getCourseVideoDetailSuccessful(CourseRoomBean courseRoomBean) {
        setCourseRoomBean(courseRoomBean);
        hideLoadingView();
        fillData();
    }

    @Override
    public void getCourseVideoDetailFail(String errorMsg) {
        hideLoadingView();
        // The error view replaces the page only when no room is held; a failure arriving while a
        // room is shown leaves that page in place.
        if (courseRoomBean == null) {
            showEmptyDataView(R.drawable.common_no_net_icon, errorMsg);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (courseVideoController != null) {
            courseVideoController.onActivityStart();
        }
    }

    @Override
    public void onBackPressed() {
        hideKeyBoard();
        if (VideoController.backPress(this)) {
            return;
        }
        if (FragmentController.onBackPressed(getSupportFragmentManager())) {
            return;
        }
        exit();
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

    @Override
    protected void onStop() {
        super.onStop();
        if (courseVideoController != null) {
            courseVideoController.onActivityStop();
            if (courseVideoController.getValidPlayedDuration() > 0) {
                //只要学习过课程就setTrue
                SharedPreferenceManager.putBoolean(getApplicationContext(), "firstWatchCourse", true);
            }
            courseVideoController.uploadValidPlayedDuration();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (courseVideoController != null) {
            courseVideoController.release();
            courseVideoController = null;
        }
        if (courseVideoPlayInfoProcessor != null) {
            courseVideoPlayInfoProcessor.releaseAnimation();
        }
        if (courseVideoPlayBottomProcessor != null) {
            courseVideoPlayBottomProcessor.releaseCourseBuyProcessor();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ASK_QUESTION_CODE:
                // The keyboard is hidden whatever the result, unless the activity is already
                // finishing.
                if (!isFinishing()) {
                    hideKeyBoard();
                }
                if (resultCode == RESULT_OK) {
                    if (courseVideoPlayTabProcessor != null) {
                        courseVideoPlayTabProcessor.refreshQaQuestionFragment();
                    }
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initPageArguments(intent.getBundleExtra("argumentBundleExtra"));
        onReloadData();
    }

    @Override
    public void getCourseGiftShareUrlFail(String message) {
        hideProgressDialog();
        CommonUtil.showToast(message);
    }

    @Override
    public void getCourseGiftShareUrlSuccessful(String shareUrl, final CourseGiftBean courseGiftBean) {
        hideProgressDialog();
        if (courseVideoPlayBottomProcessor != null && courseGiftBean != null) {
            courseVideoPlayBottomProcessor.showShareCourseDialog(courseGiftBean);
        }
    }

    @Override
    public void getTicketCountSuccessful(int ticketCount, boolean showExchangeDialog) {
        hideProgressDialog();
        this.ticketCount = ticketCount;
        if (showExchangeDialog) {
            if (ticketCount > 0) {
                showExchangeDialog(ticketCount);
            } else {
                CommonUtil.showToast(getString(R.string.alert_dialog_exchange_no_tickets));
            }
        } else {
            fillTicketData(this.ticketCount);
        }
    }

    @Override
    public void getTicketCountFail(String message, boolean showExchangeDialog) {
        hideProgressDialog();
        // Failures are shown to the user only after a tap on exchange; outside production builds
        // they are always shown.
        if (showExchangeDialog || !Environment.isProduct()) {
            CommonUtil.showToast(message);
        }
    }

    @Override
    public void exchangeCourseVideoSuccessful() {
        hideProgressDialog();
        showExchangeSuccessfulDialog();
    }

    @Override
    public void exchangeCourseVideoFail(String message) {
        hideProgressDialog();
        // Outside production the failure message is toasted; in production a failed exchange only
        // closes the progress dialog.
        if (!Environment.isProduct()) {
            CommonUtil.showToast(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(PaySuccessEvent paySuccessEvent) {
        // Only events whose type equals Integer 1 trigger a reload; other types are ignored.
        if (ObjectUtil.equals(paySuccessEvent.type, Integer.valueOf(1))) {
            onReloadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberInfoUpdated(MembersInfoUpdatedEvent membersInfoUpdatedEvent) {
        if (membershipStatusProcessor != null) {
            membershipStatusProcessor.process(UserInfoManager.getInstance().getUserMembershipInfo());
        }
    }

    private void setCourseRoomBean(CourseRoomBean courseRoomBean) {
        if (courseRoomBean != null) {
            this.courseRoomBean = courseRoomBean;
        }
    }

    /**
     * False while no room is held, for example during a reload, even if the previous room was
     * watchable.
     */
    public boolean hasWatchPermission() {
        return courseRoomBean != null && courseRoomBean.hasWatchPermission();
    }

    /**
     * Both delegations do nothing until initViewProcessor has built the tab processor.
     */
    public void showVideoPointExtendedView(ArrayList<VideoPointBean> videoPoints, int videoPointSelectedPosition, String title) {
        if (courseVideoPlayTabProcessor != null) {
            courseVideoPlayTabProcessor.showVideoPointExtendedFragment(videoPoints, videoPointSelectedPosition, title);
        }
    }

    public void showQuestionDetailView(String questionId, String parentQuestionId, String title, QaQuestionDetailFragment.OnDestroyCallBack onDestroyCallBack) {
        if (courseVideoPlayTabProcessor != null) {
            courseVideoPlayTabProcessor.showQuestionDetailFragment(questionId, parentQuestionId, title, onDestroyCallBack);
        }
    }

    private void initViewProcessor() {
        // Each processor gets its own host wrapper and container view. The tab processor receives
        // the whole content view and questionId, the bottom processor's click routes to
        // onGiftCourse, and the membership processor's click, tagged on_schedule_lessonplay,
        // routes to onSubscribeEvent.
        courseVideoPlayInfoProcessor = new CourseVideoPlayInfoProcessor(new AhaschoolHost(this), findViewById(R.id.view_course_video_play_info_container));
        courseVideoPlayBottomProcessor = new CourseVideoPlayBottomProcessor(new AhaschoolHost(this), findViewById(R.id.view_course_video_play_bottom_container), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGiftCourse();
            }
        });
        courseVideoPlayTabProcessor = new CourseVideoPlayTabProcessor(new AhaschoolHost(this), findViewById(android.R.id.content), questionId);
        membershipStatusProcessor = new MembershipStatusProcessor(new AhaschoolHost(this), findViewById(R.id.view_membership_status), "on_schedule_lessonplay", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubscribeEvent();
            }
        });
    }

    private void fillData() {
        // A room without a video group closes the screen, the same as having no room.
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            finish();
            return;
        }
        ((AppBarLayout) findViewById(R.id.app_bar_layout)).setExpanded(true, false);
        // A locked group shows the lock dialog, and dismissing that dialog finishes the activity;
        // no player is created for a locked group even when the user has permission.
        if (!courseRoomBean.video_group.isLock()) {
            findViewById(R.id.iv_course_video_play_lock).setVisibility(View.GONE);
        } else {
            DialogCourseLockFragment dialogFragment = DialogCourseLockFragment.getInstance();
            dialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
            FragmentController.showDialogFragment(getSupportFragmentManager(), dialogFragment);
            findViewById(R.id.iv_course_video_play_lock).setVisibility(View.VISIBLE);
        }
        // With permission the ticket panel is hidden. Without it the panel is shown, and the
        // ticket count is fetched silently unless the room type equals "1".
        if (courseRoomBean.hasWatchPermission()) {
            findViewById(R.id.ll_course_video_play_use_ticket_container).setVisibility(View.GONE);
            if (!courseRoomBean.video_group.isLock()) {
                initVideoPlayerView();
            }
            if (membershipStatusProcessor != null) {
                membershipStatusProcessor.process(courseRoomBean.purchase.member_info);
            }
        } else {
            findViewById(R.id.ll_course_video_play_use_ticket_container).setVisibility(View.VISIBLE);
            if (!TextUtils.equals(courseRoomBean.type, "1")) {
                presenter.getTicketCount(false);
            }
        }
        // The controller passed here is null until a player has been created, and the processors
        // receive it in that state.
        courseVideoPlayInfoProcessor.process(courseRoomBean, courseVideoController);
        courseVideoPlayBottomProcessor.process(courseRoomBean, courseVideoController);
        courseVideoPlayTabProcessor.process(courseRoomBean);
    }

    private void initVideoPlayerView() {
        // Listeners are attached only when the controller is first created; later fills reuse them
        // and only call init with the current room.
        if (courseVideoController == null) {
            courseVideoController = new CourseVideoController(this);
            courseVideoController.setOnPlayListener(new CourseVideoController.OnPlayListener() {

                @Override
                public void onPlayComplete() {
                    // A room of type "1" does not advance. Otherwise the player is released and
                    // the page reloads. With the stored mode "1", which is also the default when
                    // unset, the presenter supplies the next room number; any other mode reloads
                    // the same room.
                    if (courseRoomBean == null || TextUtils.equals(courseRoomBean.type, "1")) {
                        return;
                    }
                    if (courseVideoController != null) {
                        courseVideoController.release();
                    }
                    String videoCirculateMode = SharedPreferenceManager.getString(getApplicationContext(),
                            "videoCirculateMode",
                            "1");
                    if (TextUtils.equals(videoCirculateMode, "1")) {
                        roomNo = presenter.progressPlayNextRoomNo(courseRoomBean);
                    }
                    onReloadData();
                }

                @Override
                public void onPlayVideoFileCache() {
                    findViewById(R.id.tv_course_video_play_video_file_cache_playing).setVisibility(View.VISIBLE);
                }

                @Override
                public void onPlayOnlineVideo() {
                    findViewById(R.id.tv_course_video_play_video_file_cache_playing).setVisibility(View.GONE);
                }
            });
            // Each tick sends the star to the presenter and raises the local acquired count before
            // display. For example, 3 acquired becomes 4, and 4 is shown without waiting for the
            // server.
            courseVideoController.setOnTickActivationListener(star -> {
                if (courseRoomBean != null) {
                    presenter.addCourseStar(courseRoomBean.id, star);
                    if (courseVideoPlayInfoProcessor != null && courseRoomBean.lesson_star != null) {
                        int trophyCount = ++courseRoomBean.lesson_star.lesson_star_user_acquired;
                        courseVideoPlayInfoProcessor.increaseAcquireStarNum(trophyCount);
                    }
                }
            });
            courseVideoController.setOnClickNetDiagnosisViewListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The diagnosis page receives the room and the controller's current online
                    // video URL.
                    CommonPageExchange.goNetDiagnosisPage(new AhaschoolHost(CourseVideoPlayActivity.this), courseRoomBean, courseVideoController.getOnlineVideoUrl());
                }
            });
        }
        courseVideoController.init(findViewById(android.R.id.content), courseRoomBean);
    }

    private void initBackIcon() {
        ImageView backIcon = findViewById(R.id.iv_course_video_play_back);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
        ((ConstraintLayout.LayoutParams) backIcon.getLayoutParams()).topMargin = getStatusBarHeight();
    }

    private void showExchangeDialog(int ticketCount) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CourseVideoPlayActivity.this);
        alertDialog.setTitle(getString(R.string.alert_dialog_exchange_title));
        // The count is passed as a string argument to the message format.
        alertDialog.setMessage(getString(R.string.alert_dialog_exchange_msg, "" + ticketCount));
        alertDialog.setPositiveButton(getString(R.string.alert_dialog_exchange_pos_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The room may have been cleared by a reload while the dialog was open; in that
                // case the tap does nothing.
                if (courseRoomBean == null || courseRoomBean.video_group == null) {
                    return;
                }
                showProgressDialog();
                presenter.exchangeCourseVideo(courseRoomBean.id, courseRoomBean.video_group.id);
            }
        });
        alertDialog.setNegativeButton(getString(R.string.cancel), null);
        alertDialog.show();
    }

    /**
     * Both confirming and cancelling reload, so the room is refetched with its new watch
     * permission after the exchange.
     */
    private void showExchangeSuccessfulDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CourseVideoPlayActivity.this);
        alertDialog.setTitle(getString(R.string.alert_dialog_exchange_successful_title));
        alertDialog.setMessage(getString(R.string.alert_dialog_exchange_successful_msg));
        alertDialog.setPositiveButton(getString(R.string.alert_dialog_exchange_successful_pos_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onReloadData();
            }
        });
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onReloadData();
            }
        });
        alertDialog.show();
    }

    /**
     * The TV controller is released before the screen closes, and RESULT_OK is always returned to
     * the caller.
     */
    private void exit() {
        if (courseVideoController != null) {
            courseVideoController.releaseTvController();
        }
        setResult(RESULT_OK);
        finish();
    }

    private void initTicketView() {
        findViewById(R.id.tv_course_video_play_ticket_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no known tickets the tap opens the ticket introduction web page. Otherwise
                // the count is fetched again with the dialog flag, so the exchange dialog uses a
                // fresh count.
                if (ticketCount <= 0) {
                    CommonPageExchange.showWebView(new AhaschoolHost(CourseVideoPlayActivity.this), getString(R.string.course_video_play_ticket_introduction), ConfigInfoManager.getInstance().getCouponIntroduceUrl());
                } else {
                    showProgressDialog();
                    presenter.getTicketCount(true);
                }
            }
        });
        ticketCount = 0;
        fillTicketData(ticketCount);
    }

    /**
     * The button text switches to exchange once the count is above 0; at 0 or below it shows how
     * to get tickets.
     */
    private void fillTicketData(int ticketCount) {
        ((TextView) findViewById(R.id.tv_course_video_play_ticket_count)).setText(getString(R.string.course_video_play_ticket_count, ticketCount));
        ((TextView) findViewById(R.id.tv_course_video_play_ticket_exchange)).setText(ticketCount > 0 ? getString(R.string.course_video_play_ticket_exchange) : getString(R.string.course_video_play_ticket_how_get));
    }

    private void onGiftCourse() {
        // Without a room and video group no request is made; otherwise the presenter's gift
        // callbacks close the progress dialog.
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            return;
        }
        showProgressDialog();
        presenter.getCourseGiftShareUrl(courseRoomBean.id, courseRoomBean.room_no, courseRoomBean.video_group.id);
    }

    /**
     * 成为会员的事件埋点
     */
    private void onSubscribeEvent() {
        // Skipped when no room is loaded, e.g. during a reload.
        if (courseRoomBean != null && !TextUtils.isEmpty(courseRoomBean.title)) {
            EventAnalyticsUtil.onEventCoursePlayMembershipAdvent(getApplicationContext(), courseRoomBean.title);
        }
    }
}
