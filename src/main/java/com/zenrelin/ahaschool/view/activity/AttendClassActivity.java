/*
 * Shows the lesson list for one course group, whose video group id comes from the launching
 * intent. initData first loads share info through CourseShareViewModel, then asks the presenter
 * for course detail and, for logged-in users, the course-update reminder status. The presenter's
 * AttendClassContract.View callbacks bring the results back. getCourseDetailSuccessful either
 * sends special course types to another page and finishes, or stores the bean, may look up a
 * coupon, and calls fillData, which feeds the detail-info and outline processors. Event-bus events
 * (login, child switch, payment, membership, share) rerun initData, and click handlers read the
 * shared courseDetailBean, availableCoupon and isOpenCourseUpdateNotification fields.
 */
package com.zenrelin.ahaschool.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipStatusBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePblWorkBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.ShareSceneBean;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.business.order.bean.CouponBean;
import com.zenrelin.ahaschool.basic.business.order.bean.CreatePosterBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CertificateInfoBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.net.XApi;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.MediaPlayManager;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.business.ScholarshipBean;
import com.zenrelin.ahaschool.db.CourseStudyTimeTableManager;
import com.zenrelin.ahaschool.eventbus.ChildChangeEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.eventbus.WechatShareSuccessEvent;
import com.zenrelin.ahaschool.eventbus.download.UnlockLessonShareClickEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.AttendClassPresenter;
import com.zenrelin.ahaschool.presenter.contract.AttendClassContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.NotificationOnOffUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.util.UtmManager;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.component.processor.AttendClassPblGuideProcessor;
import com.zenrelin.ahaschool.view.component.processor.attendclass.AttendClassCourseDetailInfoProcessor;
import com.zenrelin.ahaschool.view.component.processor.attendclass.AttendClassCourseOutlineProcessor;
import com.zenrelin.ahaschool.view.fragment.DialogAttendClassPblListFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCourseLockFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCourseUpdateRemindOpenedFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewMembershipPurchaseFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewPosterShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNonMemberCourseShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogOpenCourseUpdateRemindFragment;
import com.zenrelin.ahaschool.view.fragment.DialogOpenSystemNotificationFragment;
import com.zenrelin.ahaschool.view.fragment.DialogStudyCertificateFragment;
import com.zenrelin.ahaschool.view.fragment.DialogUnlockLessonShareFragment;
import com.zenrelin.ahaschool.view.viewmodel.CourseShareViewModel;
import com.zenrelin.ahaschool.view.viewmodel.OrderViewModel;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttendClassActivity extends BaseMvpActivity<AttendClassPresenter> implements AttendClassContract.View {

    /**
     * Intent extra key read in initPageArguments; its value becomes videoGroupId, which keys the
     * course requests made here.
     */
    public static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";
    /**
     * Request code used when entering a lesson room; onActivityResult reloads course detail only
     * for this code together with RESULT_OK.
     */
    public static final int REQUEST_COURSE_VIDEO_PLAY = 1;
    /**
     * Stays null when the intent has no such extra; it is passed unchanged to every request and
     * page jump that needs the group id.
     */
    private String videoGroupId;
    private AttendClassCourseDetailInfoProcessor courseDetailInfoProcessor;
    private AttendClassCourseOutlineProcessor classCourseOutlineProcessor;
    private AttendClassPblGuideProcessor attendClassPblGuideProcessor;
    /**
     * Last course detail kept by getCourseDetailSuccessful; it stays null until the first response
     * that is not redirected, and most handlers check it for null before acting.
     */
    private CourseDetailBean courseDetailBean;
    /**
     * Set only when the first coupon returned for the purchase button passes the checks in
     * getCourseDetailSuccessful; passed to the detail-info processor and to the membership
     * purchase dialog.
     */
    private CouponBean availableCoupon;
    /**
     * Created in initView, so initData and every isUnlockLessonShare check rely on initView having
     * run first.
     */
    public CourseShareViewModel courseShareViewModel;
    /**
     * False until getCourseRemindStatusSuccessful reports a status; onBackPressed only prompts to
     * turn on reminders while it is false.
     */
    private boolean isOpenCourseUpdateNotification;
    /**
     * Created on the first PBL list load and reused afterwards, with new data pushed in through
     * setDataSet.
     */
    private DialogAttendClassPblListFragment dialogAttendClassPblListFragment;

    /**
     * Supplies names from string resources to the base-class hooks.
     */
    @Override
    public String getPageVariable() {
        return getString(R.string.page_attend_class);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_course);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.attend_class);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            // Reads the extra only when an intent is present; otherwise videoGroupId keeps its
            // previous value.
            videoGroupId = intent.getStringExtra(ARG_VIDEO_GROUP_ID);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registers so the @Subscribe methods below receive events; the matching unregister is in
        // onDestroy.
        EventBusUtil.register(this);
        // The provider is scoped to this activity, so later lookups in this activity get the same
        // view model instance.
        courseShareViewModel = new ViewModelProvider(this).get(CourseShareViewModel.class);
        initTitleBar();
        // Runs after the title bar is set up; the processors look up their containers by id, so
        // the layout must already be inflated.
        initProcessor();
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view stays up until a detail or coupon callback hides it, or until a
        // redirect finishes the activity.
        showLoadingView();
        // The observer does not inspect the response, so course detail is requested whichever way
        // share info turns out; by then isUnlockLessonShare reflects the fresh share info that
        // fillData reads.
        courseShareViewModel.loadCourseShareInfo(videoGroupId).observe(this, response -> {
            presenter.getCourseDetail(videoGroupId);
            // The status is fetched with checkSystemNotification false, so its callback only
            // records the flag and shows no dialog.
            if (LoginManager.getInstance().isLogin()) {
                //判断是否开启了上课提醒通知
                presenter.getCourseRemindStatus(videoGroupId, false);
            }
        });
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Reloading from the error view repeats the whole share-info, detail and reminder
        // sequence.
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_attend_class;
    }

    @Override
    protected void onDestroy() {
        // The processor is released before super.onDestroy, and the event bus is unregistered
        // last.
        if (courseDetailInfoProcessor != null) {
            courseDetailInfoProcessor.release();
        }
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onStop() {
        // Stops audio that the unlock-share prompt may have started through MediaPlayManager.play
        // whenever the screen stops.
        MediaPlayManager.stop();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // For a logged-in user whose course has lessons not yet renewed and who has received all
        // online stars, the first back press per course shows the open-reminder dialog instead of
        // leaving, unless reminders are already on. The preference key is the prefix plus the
        // course id, for example attendClassCourseUpdateTips42 for id 42. It is written true at
        // once, so every later press for that course exits normally.
        if (LoginManager.getInstance().isLogin()) {
            if (courseDetailBean != null && courseDetailBean.isExistUnRenewalCourse() && courseDetailBean.isReceiveAllOnlineStar()) {
                if (!isOpenCourseUpdateNotification && !SharedPreferenceManager.getBoolean(getApplicationContext(), "attendClassCourseUpdateTips" + courseDetailBean.id)) {
                    showOpenCourseUpdateRemindDialog(false);
                    SharedPreferenceManager.putBoolean(getApplicationContext(), "attendClassCourseUpdateTips" + courseDetailBean.id, true);
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    /*********************************    event    ******************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberInfoUpdated(final MembersInfoUpdatedEvent membersInfoUpdatedEvent) {//获取到会员信息时，刷新会员权益的课程数据
        // A membership update that arrives before the first detail response is ignored; otherwise
        // the page is reloaded.
        if (courseDetailBean != null) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildChange(final ChildChangeEvent changeEvent) {//切换孩子信息，更新当前课程数据
        // A child switch always reloads, even if nothing has loaded yet.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(final LoginFinishEvent loginFinishEvent) {
        // Failed logins and null events are ignored.
        if (loginFinishEvent != null && loginFinishEvent.success) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(final PaySuccessEvent paySuccessEvent) {//支付成功
        // The loading view covers the page at once, and the reload runs 1000 ms later on the main
        // looper.
        showLoadingView();
        new Handler(Looper.getMainLooper())
                .postDelayed(this::initData, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnlockLessonShareClick(UnlockLessonShareClickEvent unlockLessonShareClickEvent) {
        // The dialog opens only in unlock-lesson-share mode; the two strings become the page name
        // and source for the analytics events and the dialog.
        if (courseShareViewModel.isUnlockLessonShare()) {
            showUnlockLessonShareDialog("全屏播放页", "课程播放器中的引导");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSuccess(WechatShareSuccessEvent wechatShareSuccessEvent) {
        // After a WeChat share succeeds in unlock-lesson-share mode, the page reloads so lesson
        // permissions are fetched again.
        if (courseShareViewModel.isUnlockLessonShare()) {
            initData();
        }
    }

    /******************************************   logic ********************************************/
    @Override
    public void getCourseDetailSuccessful(final CourseDetailBean courseDetailBean) {
        // The three redirects are checked in order (PBL, Wiz AI, PBL game) and the first match
        // wins; the loading view is left up because the activity finishes straight away.
        if (courseDetailBean != null && courseDetailBean.isPblCourse()) {//pbl课程, 不隐藏loading框，直接进入pbl页面
            CommonPageExchange.goEvaluationWebPage(new AhaschoolHost(this), ConfigInfoManager.getInstance().getPblCourseUrl(courseDetailBean.id));
            finish();
            return;
        } else if (courseDetailBean != null && courseDetailBean.isWizAiCourse()) {//Wiz AI 课程, 不隐藏loading框，直接进入Wiz AI课程页面
            CommonPageExchange.goWizAiCoursePage(new AhaschoolHost(this), UserInfoManager.getInstance().getUserInfo().user_id, courseDetailBean.id);
            finish();
            return;
        } else if (courseDetailBean != null && courseDetailBean.isPblGameCourse()) {//pbl游戏课程, 不隐藏loading框，直接进入pbl游戏页面
            CommonPageExchange.goEvaluationWebPage(new AhaschoolHost(this), ConfigInfoManager.getInstance().getPblGameCourseUrl(courseDetailBean.id));
            finish();
            return;
        }
        // Stored before the permission check, so other handlers can see the bean while the coupon
        // request is still pending.
        this.courseDetailBean = courseDetailBean;
        MembershipStatusBean memberGuidance = UserInfoManager.getInstance().getUserMembershipInfo().member_guidance;
        //是否处于临近会员状态
        boolean isMembership = memberGuidance != null && (memberGuidance.isNearStandardMembership() || memberGuidance.isNearExperienceMembership());
        //判断课程是否已有权限
        boolean isPayed = courseDetailBean != null && courseDetailBean.user_group != null && courseDetailBean.user_group.hasGroupPermission();
        // Content fills straight away only when the group is paid and it is either a non-member
        // course or the user is not in a near-membership state. For example, paid plus member
        // course plus near membership takes the coupon path, and an unpaid course always does.
        if (isPayed && (!courseDetailBean.isMemberCourse() || !isMembership)) {
            hideLoadingView();
            fillData();
        } else {
            // Purchase button type 3 is preferred and type 2 is the fallback; if neither exists
            // the page shows an empty view and no coupon is requested.
            PurchaseButtonBean purchaseBtn = courseDetailBean.getPurchaseButtonBeanByType(3);
            if (purchaseBtn == null) {
                purchaseBtn = courseDetailBean.getPurchaseButtonBeanByType(2);
            }
            if (purchaseBtn == null) {
                showEmptyDataView("无效的购买信息");
                return;
            }
            // Copied into a final local so the observer lambda can capture it.
            PurchaseButtonBean finalPurchaseBtn = purchaseBtn;
            new ViewModelProvider(this).get(OrderViewModel.class)
                    .loadCouponListData(purchaseBtn.getProduct_id())
                    .observe(this, response -> {
                        if (response.success()) {
                            if (response.getData() != null && !response.getData().isEmpty()) {
                                // Only the first coupon in the list is considered; it is kept when
                                // the button allows coupons, its status is 1 and it is valid.
                                // Otherwise availableCoupon keeps whatever it held before.
                                boolean couponEnable = finalPurchaseBtn.canUseCoupon() && response.getData().get(0).status == 1 && response.getData().get(0).is_valid;
                                if (couponEnable) {
                                    availableCoupon = response.getData().get(0);
                                }
                            }
                            // An empty or unusable coupon list still fills the page; only a failed
                            // request shows the network-error view.
                            hideLoadingView();
                            fillData();
                        } else {
                            showEmptyDataView(R.drawable.common_tips_net_error_light, response.getErrorMsg());
                        }
                    });
        }
    }

    @Override
    public void getCourseDetailFail(String errorMsg) {
        // With nothing loaded yet the failure replaces the page with an error view; on a later
        // reload the existing content stays and only a toast appears.
        hideLoadingView();
        if (courseDetailBean == null) {
            showEmptyDataView(R.drawable.common_tips_net_error_light, errorMsg);
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
        }
    }

    @Override
    public void createPosterSuccessful(final CreatePosterBean createPosterBean) {
        hideProgressDialog();
        // The poster dialog needs the poster, a loaded bean and its product_introduce, because the
        // product id comes from it; otherwise the progress dialog just closes.
        if (createPosterBean != null && this.courseDetailBean != null && this.courseDetailBean.product_introduce != null) {
            FragmentController.showDialogFragment(getSupportFragmentManager(),
                    DialogNewPosterShareFragment.getInstance(
                            createPosterBean.image,
                            videoGroupId,
                            this.courseDetailBean.product_introduce.getProduct_id(),
                            "0",
                            UtmManager.getUtmCampaign(),
                            UtmManager.getUtmSource(),
                            1,
                            createPosterBean.pd,
                            this.courseDetailBean.isMemberCourse()));
        }
    }

    @Override
    public void createPosterFail(String errorMsg) {
        hideProgressDialog();
        CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
    }

    @Override
    public void getShareUrlFail(String errorMsg) {
        hideProgressDialog();
        CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
    }

    @Override
    public void getStudyCertificateSuccessful(CertificateInfoBean certificateBean) {
        hideProgressDialog();
        // Opened with false here, while showStarPosterAnimation opens the same dialog with true.
        FragmentController.showDialogFragment(
                getSupportFragmentManager(),
                DialogStudyCertificateFragment.getInstance(certificateBean, false));
    }

    @Override
    public void getStudyCertificateFail(String errorMsg) {
        hideProgressDialog();
        CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
    }

    @Override
    public void getCourseRemindStatusSuccessful(boolean isOpenRemind, final boolean checkSystemNotification) {
        hideProgressDialog();
        // The flag is recorded on every success, whichever caller asked.
        isOpenCourseUpdateNotification = isOpenRemind;
        // checkSystemNotification is true only on the outline-click path. If reminders are on, the
        // followed dialog shows when system notifications are enabled, and the open-notification
        // dialog shows when they are not; if reminders are off, the open-reminder dialog shows
        // with isUpdate true.
        if (checkSystemNotification && courseDetailBean != null) {
            if (ObjectUtil.equals(isOpenRemind, true)) {
                //判断系统通知是否打开
                if (NotificationOnOffUtil.areNotificationsEnabled(getApplicationContext())) {
                    showCourseUpdateRemindCompleteDialog();
                } else {
                    showOpenSystemNotificationDialog();
                }
            } else {
                showOpenCourseUpdateRemindDialog(true);
            }
        }
    }

    @Override
    public void getCourseRemindStatusFail(String errorMsg) {
        hideProgressDialog();
        CommonUtil.showToast(getApplicationContext(), errorMsg);
    }

    @Override
    public void updateCourseRemindStatusSuccessful(String status) {
        hideProgressDialog();
        // The status values match those sent by onUpdateCourseRemind: "1" opens the followed
        // dialog and "2" shows a cancellation toast. Any other value only closes the progress
        // dialog.
        if (ObjectUtil.equals(status, "1")) {
            showCourseUpdateRemindCompleteDialog();
        } else if (ObjectUtil.equals(status, "2")) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), getString(R.string.attend_class_course_update_notification_cancel_tips));
        }
    }

    @Override
    public void updateCourseRemindStatusFail(String errorMsg) {
        hideProgressDialog();
        CommonUtil.showToast(getApplicationContext(), errorMsg);
    }

    @Override
    public void getPblWorkListSuccess(List<CoursePblWorkBean> list) {
        hideProgressDialog();
        // Reads group_title from the loaded bean, so this flow expects course detail to be
        // present.
        EventAnalyticsUtil.onEventAttendClassPblIconClick(videoGroupId, courseDetailBean.group_title);
        // The first call builds the dialog with the list; later calls reuse it and replace its
        // data before showing it again.
        if (dialogAttendClassPblListFragment == null) {
            dialogAttendClassPblListFragment = DialogAttendClassPblListFragment.getInstance(list, videoGroupId, courseDetailBean.group_title);
        } else {
            dialogAttendClassPblListFragment.setDataSet(list);
        }
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogAttendClassPblListFragment);
        // The listener is set again on each load; it closes over the current bean and
        // videoGroupId.
        dialogAttendClassPblListFragment.setOnActionClickListener(new DialogAttendClassPblListFragment.OnActionClickListener() {
            @Override
            public void clickToPlay(CoursePblWorkBean pblWorkBean) {
                if (pblWorkBean != null) {
                    // Finished works are logged as play-again and others as play; both open the
                    // PBL work page with the work's course, lesson and question-set ids.
                    if (pblWorkBean.isPblWorkDone()) {
                        EventAnalyticsUtil.onEventAttendClassPblListToPlayAgainClick(videoGroupId, courseDetailBean.group_title);
                    } else {
                        EventAnalyticsUtil.onEventAttendClassPblListToPlayClick(videoGroupId, courseDetailBean.group_title);
                    }
                    CommonPageExchange.goPblWorkPage(new AhaschoolHost(AttendClassActivity.this), pblWorkBean.course_id, pblWorkBean.lesson_id, pblWorkBean.question_set_id);
                }
            }

            @Override
            public void clickToStudy(String roomNo) {
                EventAnalyticsUtil.onEventAttendClassPblListToStudyClick(videoGroupId, courseDetailBean.group_title);
                // Opens the room under this activity's videoGroupId with the video-play request
                // code, so returning reloads detail.
                enterRoom(roomNo);
            }
        });
        // Also clears the loading view, besides the progress dialog above.
        hideLoadingView();
    }

    @Override
    public void getPblWorkListFail(String errorMsg) {
        hideProgressDialog();
        CommonUtil.showToast(getApplicationContext(), errorMsg);
    }

    @Override
    public void getShareUrlSuccessful(String shareSpm, String scene, final ScholarshipBean scholarshipBean) {
        hideProgressDialog();
        // The share card uses the product title and brief, the share link returned as shareSpm,
        // and the course picture; the scene picks the share target.
        final ShareRequest shareRequest = new ShareRequest(courseDetailBean.product_introduce.getTitle(),
                courseDetailBean.product_introduce.getBrief(), shareSpm, courseDetailBean.show_pic_url);
        WechatSdkUtil.doShare(this, scene, shareRequest);
        String userId = UserInfoManager.getInstance().getUserInfo().user_id;
        // The poster-share analytics event combines the product id, user id, a generated unique
        // id, the Base64-decoded key from XApi, and the scholarship bean's pd and UTM fields.
        EventAnalyticsUtil.onEventPosterShare(courseDetailBean.product_introduce.getProduct_id(),
                "0", userId, "/product/detail", XApi.generateGuniqid(), new String(Base64.decode(XApi.generatePK(userId), Base64.DEFAULT)), "", scholarshipBean.pd,
                scholarshipBean.utmSource, scholarshipBean.utmMedium, scholarshipBean.utmCampaign, Build.getAppType());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the player returns RESULT_OK, only course detail is refetched, 500 ms later; share
        // info and reminder status are not reloaded as they are in initData.
        if (requestCode == REQUEST_COURSE_VIDEO_PLAY && resultCode == Activity.RESULT_OK) {//课程播放返回, 延迟刷新当前课程数据
            new android.os.Handler().postDelayed(() -> presenter.getCourseDetail(videoGroupId), 500);
        }
    }

    /*****************************************************************************
     ************************************ util *************************************
     *****************************************************************************/
    private void initTitleBar() {
        AhakidTitleBar titleBar = getTitleBar();
        // The title bar may be absent, in which case neither back nor share handlers are attached.
        if (titleBar != null) {
            titleBar.setBackOnClickListener(v -> {
                EventAnalyticsUtil.onEventAttendClassBackClick(getApplicationContext());
                onBackPressed();
            });
            // For member courses a configured course_sharding_url is handed to SchemeManager and
            // ends the click. Otherwise a user who is not logged in stops at the login check, and
            // only logged-in users reach the share panel.
            titleBar.setMenuOnClickListener(v -> {
                if (courseDetailBean != null) {
                    TaEventUtil.attendClassViewsClick("分享按钮", courseDetailBean.id, courseDetailBean.group_title);
                }
                if (courseDetailBean != null && courseDetailBean.isMemberCourse()) {
                    if (!TextUtils.isEmpty(ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_url)) {
                        SchemeManager.process(this, ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_url);
                        return;
                    }
                }
                if (!LoginManager.getInstance().progressIsLoginAndShowPage(this)) {
                    return;
                }
                onShowShare();
            });
        }
    }

    private void initProcessor() {
        // One host is shared by the processors created here.
        AhaschoolHost host = new AhaschoolHost(this);
        // Detail-info callbacks: the certificate button shows progress and requests a certificate
        // with true, and the PBL button shows progress and loads the work list, which ends in
        // getPblWorkListSuccess or Fail.
        courseDetailInfoProcessor = new AttendClassCourseDetailInfoProcessor(this, host, findViewById(R.id.view_attend_class_course_detail_info_container), new AttendClassCourseDetailInfoProcessor.OnAttendClassActionClickListener() {
            @Override
            public void generateStudyCertificate() {
                showProgressDialog(R.string.attend_class_study_certificate_progressing);
                presenter.getStudyCertificate(courseDetailBean, true);
            }

            @Override
            public void onClickPblBtn() {
                showProgressDialog(R.string.attend_class_pbl_list_processing);
                presenter.getPblWorkList(videoGroupId);
            }

            @Override
            public void updateSchoolbagSuccess(boolean addSchoolBag) {

            }
        });
        // Outline click: an online lesson with a room number opens when the user has watch
        // permission or it is a preview. Otherwise unlock-share mode plays the sharing audio and
        // opens the unlock dialog, a member course opens the membership purchase dialog, and any
        // other course shows a toast. A lesson that is not online or has no room fetches reminder
        // status with checkSystemNotification true.
        classCourseOutlineProcessor = new AttendClassCourseOutlineProcessor(host, findViewById(R.id.view_attend_class_course_outline_container), (courseChapterBean, videoBean) -> {
            if (courseDetailBean != null) {
                if (videoBean.isOnline() && !TextUtils.isEmpty(videoBean.room_no)) {
                    if (videoBean.hasWatchPermission() || videoBean.isPreview()) {
                        CommonPageExchange.enterRoom(new AhaschoolHost(this), videoBean.room_no, courseChapterBean.video_group_id, UtmManager.getUtmTerm(), REQUEST_COURSE_VIDEO_PLAY);
                        // The continue-learning events are logged only when the clicked room
                        // matches the last learned lesson's room.
                        if (courseDetailBean.last_learn_lesson != null
                                && TextUtils.equals(videoBean.room_no, courseDetailBean.last_learn_lesson.room_no)) {
                            EventAnalyticsUtil.attendClassLessonContinueLearnClick(courseDetailBean.id, courseDetailBean.group_title);
                            TaEventUtil.attendClassViewsClick("继续学习", courseDetailBean.id, courseDetailBean.group_title);
                        }
                    } else {
                        if (courseShareViewModel.isUnlockLessonShare()) {
                            MediaPlayManager.play(getApplicationContext(), courseShareViewModel.getCourseShareInfo().entry_conf.sharing_audio);
                            showUnlockLessonShareDialog("轻课课次列表页", "课次列表");
                        } else if (courseDetailBean.isMemberCourse()) {
                            // The UTM term is set to the same value passed to the purchase dialog,
                            // which receives the type-3 purchase button and any available coupon.
                            UtmManager.setUtmTerm("dagangye");
                            FragmentController.showDialogFragment(host.activity.getSupportFragmentManager(),
                                    DialogNewMembershipPurchaseFragment.getInstance(courseDetailBean.getPurchaseButtonBeanByType(3), courseDetailBean.id, courseDetailBean.group_title, availableCoupon, false, "dagangye"));
                        } else {
                            CommonUtil.showToast(getApplicationContext(), "请购买后学习哦～");
                        }
                    }
                } else {
                    //当前课次不可学，显示获取课程更新提醒状态动画框
                    showProgressDialog(R.string.attend_class_get_course_update_remind);
                    presenter.getCourseRemindStatus(courseDetailBean.id, true);
                }
            }
        });
        // The PBL guide overlays the window's content root and is anchored on the PBL icon view.
        attendClassPblGuideProcessor = new AttendClassPblGuideProcessor((ViewGroup) findViewById(android.R.id.content), findViewById(R.id.iv_attend_class_pbl));
    }

    private void enterRoom(String roomNo) {
        // Uses this activity's videoGroupId, while outline clicks pass the chapter's
        // video_group_id.
        CommonPageExchange.enterRoom(new AhaschoolHost(this), roomNo, videoGroupId, UtmManager.getUtmTerm(), REQUEST_COURSE_VIDEO_PLAY);
    }

    private void fillData() {
        // The visit time is stored in seconds by dividing milliseconds by 1000; for example 5,123
        // ms becomes 5.
        if (courseDetailBean != null) {
            //写入本地数据库(更新当前时间)
            CourseStudyTimeTableManager.update(videoGroupId, System.currentTimeMillis() / 1000);
            //判断是否需要显示星星奖章
            if (courseDetailBean.course_star != null && courseDetailBean.course_star.isShowStarAnim()) {
                // The star certificate dialog shows only when the course_star data asks for the
                // animation.
                showStarPosterAnimation(courseDetailBean.course_star.study_certificate);
            }
            //判断是否需要打开课程锁定弹窗
            if (courseDetailBean.isLock()) {
                // Dismissing the lock dialog finishes the activity, so a locked course always
                // closes when the dialog goes away.
                DialogCourseLockFragment dialogCourseLockFragment = DialogCourseLockFragment.getInstance();
                dialogCourseLockFragment.setOnDismissListener(dialog -> finish());
                FragmentController.showDialogFragment(getSupportFragmentManager(), dialogCourseLockFragment);
            }
        }
        //课程介绍
        courseDetailInfoProcessor.process(courseDetailBean, availableCoupon);
        //课程大纲
        classCourseOutlineProcessor.process(courseDetailBean);
        //pbl引导页
        if (courseDetailBean != null) {
            // The guide shows for courses with valid PBL work while the preference flag is still
            // false.
            if (courseDetailBean.isPblWorkValid() && !SharedPreferenceManager.getBoolean(getApplicationContext(), "attendClassPblWorkGuideShow")) {
                attendClassPblGuideProcessor.showGuideView();
            }
        }
        //------------------是否让分享按钮不可见------------------
        boolean isSystemPkg = Build.isAutoSystemChannel(); //是否为预装包
        boolean isDisableShareFunction = false; //关闭分享功能
        if (courseShareViewModel.isUnlockLessonShare()) {
            isDisableShareFunction = courseDetailBean == null || courseDetailBean.user_group == null || !courseDetailBean.user_group.hasGroupPermission(); //如果是解锁轻课分享看课课程, 未购买课程用户不能去分享
        }
        getTitleBar().setMenuIconVisibility(isSystemPkg || isDisableShareFunction ? View.GONE : View.VISIBLE);

        ImageView shareGuideIcon = findViewById(R.id.iv_attend_class_share_guide_icon);
        // The share guide icon shows only for member courses with share enabled; its image is
        // loaded only when a course_sharding_icon URL is configured, so otherwise the layout's own
        // drawable stays.
        if (!isSystemPkg && !isDisableShareFunction && courseDetailBean.isMemberCourse()) {
            shareGuideIcon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_icon)) {
                PictureLoadManager.loadPicture(new AhaschoolHost(this), ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_icon, "5", null, shareGuideIcon);
            }
        } else {
            shareGuideIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 展示课程分享弹窗
     */
    private void onShowShare() {
        // The click is logged even when no course is loaded, and then the method returns.
        EventAnalyticsUtil.onEventAttendClassShareClick(videoGroupId);
        if (courseDetailBean != null) {
            TaEventUtil.sharePanelShow(courseDetailBean.id, courseDetailBean.group_title, "轻课课次列表页");
        } else {
            return;
        }
        // Member courses go straight to the poster flow. Other courses get the default share list
        // with a poster entry for scene "3" inserted first. Scenes "0" and "1" share to friends or
        // moments through onShareWechat, "3" opens the poster, and the listener returns true for
        // any scene.
        if (courseDetailBean.isMemberCourse()) {//会员课程直接展示海报分享弹窗
            onShowPoster();
        } else {//奖学金分享弹窗
            final ArrayList<ShareSceneBean> list = DialogNonMemberCourseShareFragment.buildDefaultDataSet();
            list.add(0, new ShareSceneBean(R.drawable.share_poster_logo, R.string.dialog_scholarship_share, "3"));
            DialogNonMemberCourseShareFragment fragment = DialogNonMemberCourseShareFragment.getInstance(null, list);
            fragment.setOnProgressShareListener((scene, sq) -> {
                switch (scene) {
                    case "0":
                        onShareWechat(scene);
                        TaEventUtil.sharePanelChannelClick(courseDetailBean.id, courseDetailBean.group_title, "轻课课次列表页", "friend");
                        break;
                    case "1":
                        onShareWechat(scene);
                        TaEventUtil.sharePanelChannelClick(courseDetailBean.id, courseDetailBean.group_title, "轻课课次列表页", "moments");
                        break;
                    case "3":
                        onShowPoster();
                        break;
                }
                return true;
            });
            FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
        }
    }

    /**
     * 显示海报弹窗
     */
    private void onShowPoster() {
        // The progress dialog is shown only when a request is actually sent;
        // createPosterSuccessful or createPosterFail hides it.
        if (courseDetailBean != null && courseDetailBean.product_introduce != null) {
            showProgressDialog(R.string.attend_class_poster_create_progressing);
            presenter.createPoster(courseDetailBean.product_introduce.getProduct_id(), courseDetailBean.category, courseDetailBean.id);
        }
    }

    /**
     * 微信分享
     */
    private void onShareWechat(String scene) {
        // The share URL result arrives in getShareUrlSuccessful or getShareUrlFail, and both close
        // this progress dialog.
        if (courseDetailBean != null) {
            showProgressDialog();
            presenter.getShareUrl(courseDetailBean, scene);
        }
    }

    /**
     * 显示星星奖章
     */
    private void showStarPosterAnimation(final CertificateInfoBean certificateBean) {
        // The dialog shows only while this activity is on top of the activity stack, and the shown
        // state is then reported to the presenter for the loaded course.
        if (ActivityStackManager.getInstance().currentActivity() == this && certificateBean != null) {
            FragmentController.showDialogFragment(getSupportFragmentManager(), DialogStudyCertificateFragment.getInstance(certificateBean, true));
            if (courseDetailBean != null) {//更新星星奖章已展示状态
                presenter.updateStarPosterShowStatus(courseDetailBean.id);
            }
        }
    }

    /**
     * 显示是否开启课程更新提醒弹窗
     */
    private void showOpenCourseUpdateRemindDialog(boolean isUpdate) {
        // isUpdate is false from the back-press prompt and true from the outline-click flow;
        // confirming submits status "1".
        DialogOpenCourseUpdateRemindFragment fragment = DialogOpenCourseUpdateRemindFragment.getInstance(isUpdate);
        fragment.setOnOpenCourseUpdateRemindListener(() -> {
            onUpdateCourseRemind("1");
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
    }

    /**
     * 显示课程已关注弹窗
     */
    private void showCourseUpdateRemindCompleteDialog() {
        // Needs a loaded courseDetailBean for its title; cancelling submits status "2", which
        // updateCourseRemindStatusSuccessful turns into a toast.
        DialogCourseUpdateRemindOpenedFragment fragment = DialogCourseUpdateRemindOpenedFragment.getInstance(courseDetailBean.group_title);
        fragment.setOnCancelCourseUpdateRemindListener(() -> {
            onUpdateCourseRemind("2");
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
    }

    /**
     * 显示系统通知提醒弹窗
     */
    public void showOpenSystemNotificationDialog() {
        final DialogOpenSystemNotificationFragment fragment = DialogOpenSystemNotificationFragment.getInstance(R.string.attend_class_open_notification_title, R.string.attend_class_open_notification_subtitle, false);
        // Confirming submits status "1" to the server again.
        fragment.setOnOpenSystemNotificationListener(() -> onUpdateCourseRemind("1"));
        FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
    }

    /**
     * 提交课程更新提醒状态
     */
    private void onUpdateCourseRemind(String isOpen) {
        // Nothing is sent before course detail has loaded, because the course id comes from the
        // bean.
        if (courseDetailBean != null) {
            showProgressDialog(R.string.attend_class_update_course_update_remind);
            presenter.updateCourseRemindStatus(courseDetailBean.id, isOpen);
        }
    }

    /**
     * 解锁轻课分享弹框
     */
    public void showUnlockLessonShareDialog(String pageName, String source) {
        // Expects courseDetailBean to be loaded, since the analytics calls and the dialog all read
        // its id and title.
        EventAnalyticsUtil.unlockLessonShareButtonClick(courseDetailBean.id, courseDetailBean.group_title, source);
        TaEventUtil.unlockLessonShareButtonClick(courseDetailBean.id, courseDetailBean.group_title, source);
        FragmentController.showDialogFragment(getSupportFragmentManager(),
                DialogUnlockLessonShareFragment.getInstance(
                        courseDetailBean.id, courseDetailBean.group_title, source, pageName));
    }
}
