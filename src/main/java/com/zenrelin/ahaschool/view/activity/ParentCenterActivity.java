/*
 * Builds and keeps current the parent center screen: account header, children list, parenting
 * courses, message badge, advertisement, bottom billboard and a grid of entry buttons. initView
 * wires the views, creates the view models and the select-child manager, and asks the presenter
 * for advertisements and the member button text, which return through the
 * ParentCenterContract.View callbacks below. handleData is the shared refresh path, run from
 * onResume and from every EventBus subscriber, so the screen redraws after login, payment, or
 * member, child or user info changes. handleData uses fields that initView creates (the adapter,
 * loading processor, view models and select-child manager), so it is only valid after initView has
 * run.
 */
package com.zenrelin.ahaschool.view.activity;

import android.graphics.Rect;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.AdvertisementBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.CommonBillboardBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.CouponRecordBean;
import com.zenrelin.ahaschool.basic.business.operation.response.MessageUnreadCountResponse;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.JsonObjectBuilder;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.dora.DoraAccountManager;
import com.zenrelin.ahaschool.dora.DoraConfiguration;
import com.zenrelin.ahaschool.eventbus.ChildInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.eventbus.UserInfoUpdatedEvent;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.framework.VersionManager;
import com.zenrelin.ahaschool.presenter.ParentCenterPresenter;
import com.zenrelin.ahaschool.presenter.contract.ParentCenterContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.adapter.ParentCourseRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.MessageCenterManager;
import com.zenrelin.ahaschool.view.component.ParentCenterSelectChildManager;
import com.zenrelin.ahaschool.view.component.processor.personal.HomePersonalMemberUserInfoProcessor;
import com.zenrelin.ahaschool.view.fragment.DialogCustomServiceFragment;
import com.zenrelin.ahaschool.view.viewmodel.ChildAccountManageViewModel;
import com.zenrelin.ahaschool.view.viewmodel.HomeViewModel;
import com.zenrelin.ahaschool.view.viewmodel.ParentCenterViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ParentCenterContract.View, so the injected presenter reports its results through
 * getAdvertisementsSuccessful, checkCouponRecordSuccessful and getMemberButtonPopSuccessful.
 */
public class ParentCenterActivity extends BaseMvpActivity<ParentCenterPresenter> implements ParentCenterContract.View {

    /**
     * Created in initViewProcessor. getMemberButtonPopSuccessful checks it for null, but
     * handleData calls it without a check.
     */
    private HomePersonalMemberUserInfoProcessor memberUserInfoProcessor;
    private NestedScrollView nestedScrollView;
    /**
     * Stays 0 until the first global layout of the top button container. It then gives both the
     * placeholder height and the divisor for the scroll fade in initTopButtonView.
     */
    private int topButtonContainerHeight;
    /**
     * Its tag holds the chosen AdvertisementBean. handleAdvertisementShowEvent reports an exposure
     * only when that tag is an AdvertisementBean.
     */
    private ImageView ivAdvertisement;
    private TextView tvMessageUnreadCount;

    /**
     * Built over the list from parentCenterViewModel.getParentCourses(); loadParentCoursesData
     * calls notifyDataSetChanged on it after each successful load.
     */
    private ParentCourseRecyclerAdapter parentCourseRecyclerAdapter;
    private LoadingViewProcessor parentCourseLoadingViewProcessor;
    private ParentCenterViewModel parentCenterViewModel;
    private ChildAccountManageViewModel childAccountManageViewModel;
    private ParentCenterSelectChildManager parentCenterSelectChildManager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_parent_center;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_home_personal);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_home);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.parent_center);
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // Registers the @Subscribe handlers below; onDestroy unregisters them.
        EventBusUtil.register(this);
        useImmersionStatusBarTheme();
        setStatusBarIconThemeMode("2", true);
        AhaschoolHost ahaschoolHost = new AhaschoolHost(this);
        initViewProcessor(ahaschoolHost);
        initViewClickListener(ahaschoolHost);
        // Must be assigned before initTopButtonView, which attaches its scroll listener to this
        // view.
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        initTopButtonView();
        tvMessageUnreadCount = findViewById(R.id.tv_home_personal_message_unread_count);
        // Looked up before getAdvertisements is requested, because the success callback writes its
        // tag, image and click handler.
        ivAdvertisement = findViewById(R.id.iv_home_personal_advertisement);
        ((TextView) findViewById(R.id.tv_version_number)).setText(getString(R.string.home_personal_version_name, VersionManager.getInstance().getAppVersionName()));
        // The result arrives in getAdvertisementsSuccessful.
        presenter.getAdvertisements();

        // Both init calls create the view models and managers that handleData later uses from
        // onResume.
        initParentCourseView();
        initChildAccountView();
        // The text returned is passed to memberUserInfoProcessor in getMemberButtonPopSuccessful.
        presenter.getMemberButtonPop();
        handleDoraEntrance();
    }

    @Override
    protected void initData() {
        super.initData();
        // Fetches the floating bottom billboard once per activity, not on each resume.
        handleBottomBillboard();

        TextView tvStudyReport = findViewById(R.id.tv_home_personal_study_report);
        // The study report entry shows only when the channel check passes and the configured
        // weekly report URL is non-empty. Otherwise it is made INVISIBLE, which keeps its layout
        // space.
        if (Build.isSeewoChannel() && !TextUtils.isEmpty(ConfigInfoManager.getInstance().getBasicDataConfigBean().weekly_report_url)) {
            tvStudyReport.setVisibility(View.VISIBLE);
            tvStudyReport.setOnClickListener(view -> {
                // The URL is read again from ConfigInfoManager at click time, not taken from the
                // value checked above.
                CommonPageExchange.showWebView(new AhaschoolHost(this), "", ConfigInfoManager.getInstance().getBasicDataConfigBean().weekly_report_url);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            tvStudyReport.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Creates the child-switch view model and hands the child RecyclerView to
     * ParentCenterSelectChildManager, whose listener routes select, avatar and add taps.
     */
    private void initChildAccountView() {
        childAccountManageViewModel = new ViewModelProvider(this).get(ChildAccountManageViewModel.class);
        this.parentCenterSelectChildManager = new ParentCenterSelectChildManager(new AhaschoolHost(this),
                findViewById(R.id.rv_home_personal_child),
                new ParentCenterSelectChildManager.SelectChildListener() {
                    @Override
                    public void onSelectChild(String childAccountId) {

                        ChildInfoBean currentChildInfo = ChildInfoManager.getInstance().getCurrentChildInfo();
                        // Nothing happens when no current child is known (null) or when the tapped
                        // id equals the current kid_id. So a repeat tap on the active child does
                        // not call changeChildAccount or log a switch.
                        if (currentChildInfo != null && !ObjectUtil.equals(childAccountId, currentChildInfo.kid_id)) {
                            childAccountManageViewModel.changeChildAccount(childAccountId);
                            TaEventUtil.clickOnParentCenter("切换孩子");
                        }
                    }

                    @Override
                    public void onClickChild(ChildInfoBean childInfoBean) {
                        // Opens the profile editor with false and the tapped child.
                        // onClickCreateChild passes true and no child.
                        CommonPageExchange.goEditChildProfilePage(new AhaschoolHost(ParentCenterActivity.this), false, childInfoBean);
                        EventAnalyticsUtil.onEventParentCenterChildAvatarClick();
                        TaEventUtil.clickOnParentCenter("孩子头像");

                    }

                    @Override
                    public void onClickCreateChild() {
                        CommonPageExchange.goEditChildProfilePage(new AhaschoolHost(ParentCenterActivity.this), true);
                        EventAnalyticsUtil.onEventParentCenterAddChildClick();
                        TaEventUtil.clickOnParentCenter("新增孩子");
                    }
                });
    }

    /**
     * Called from onResume and from every event subscriber. It recolors the header, reloads
     * parenting courses, refreshes the badge and coupon check for logged-in users, re-renders the
     * membership block and reloads the children list.
     */
    private void handleData() {
        MembershipInfoBean userMembershipInfoBean = UserInfoManager.getInstance().getUserMembershipInfo();
        progressHeaderBackground();
        loadParentCoursesData();
        // When logged out the badge is hidden and no coupon check runs, so the once-a-day coupon
        // timestamp is left untouched.
        if (LoginManager.getInstance().isLogin()) {
            handMessageUnreadCount();
            handleCouponRecord();
        } else {
            tvMessageUnreadCount.setVisibility(View.GONE);
        }
        // Passes the membership bean read at the start of this method, not a fresh read.
        memberUserInfoProcessor.process(userMembershipInfoBean);
        loadChildrenInfoData();
    }

    /**
     * Picks the membership or non-membership header drawable from member_guidance.isMembership().
     */
    private void progressHeaderBackground() {
        MembershipInfoBean userMembershipInfoBean = UserInfoManager.getInstance().getUserMembershipInfo();
        // When member_guidance is null the header keeps whatever background it already had.
        if (userMembershipInfoBean.member_guidance != null) {
            boolean isMembership = userMembershipInfoBean.member_guidance.isMembership();
            findViewById(R.id.iv_home_personal_header_bg).setBackground(ContextCompat.getDrawable(this, isMembership ? R.drawable.home_personal_membership_info_bg : R.drawable.home_personal_non_membership_info_bg));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each return to the screen, so data changed in pages opened from here shows
        // up without an event.
        handleData();
        onEventUserMembershipInfoShow();
        // Re-checks whether the advertisement is fully on screen after each resume, so one
        // exposure can be reported per visible resume.
        handleAdvertisementShowEvent(ivAdvertisement);
        // Personal info and user config are requested only for logged-in users.
        if (LoginManager.getInstance().isLogin()) {
            presenter.getPersonalInfo();
            presenter.getUserConfigInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it the bus would keep calling
        // handleData on a destroyed activity.
        EventBusUtil.unregister(this);
    }

    @Override
    public void getAdvertisementsSuccessful(List<AdvertisementBean> advertisementBeanList) {
        // A null or empty list leaves the advertisement view as it is.
        if (advertisementBeanList == null || advertisementBeanList.isEmpty()) {
            return;
        }
        for (AdvertisementBean advertisementBean : advertisementBeanList) {
            // Only the first non-null entry with type 20 is used; the break skips any later
            // matches.
            if (advertisementBean != null && advertisementBean.type == 20) {
                // The tag is set before handleAdvertisementShowEvent, because that check reads the
                // bean from the tag.
                ivAdvertisement.setTag(advertisementBean);
                ivAdvertisement.setVisibility(View.VISIBLE);
                handleAdvertisementShowEvent(ivAdvertisement);
                // Uses the 239:1 placeholder drawable until pic_url loads.
                PictureLoadManager.loadPicture(new AhaschoolHost(this), advertisementBean.pic_url, "1",
                        R.drawable.common_default_placeholder_proportion_239_1, ivAdvertisement);
                ivAdvertisement.setOnClickListener(v -> {
                    CommonPageExchange.showWebView(new AhaschoolHost(this), "", advertisementBean.url);
                    EventAnalyticsUtil.onEventHomeCampusesFeatureAdClick(advertisementBean.id, advertisementBean.pic_url, advertisementBean.url);
                    EventAnalyticsUtil.onParentCenterAdvertiseClick();
                    TaEventUtil.adClick("APP我的页面-banner", advertisementBean.id, "", advertisementBean.pic_url, advertisementBean.url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            }
        }
    }

    @Override
    public void checkCouponRecordSuccessful(CouponRecordBean couponRecordBean) {
        if (couponRecordBean != null) {
            // Shows only when the presenter returns a non-null record. The snackbar button opens
            // the coupon page with this record's code.
            MessageCenterManager.getInstance().showSnackBar(this, getString(R.string.parent_center_coupon_record_tips), getString(R.string.parent_center_coupon_record_tips_btn), () -> {
                HashMap<String, String> params = new HashMap<>();
                params.put("copyTxt", couponRecordBean.code);
                params.put("type", "dhm");
                // Adds copyTxt=<record code> and type=dhm as query parameters to the configured
                // coupon URL.
                String url = StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getCouponUrl(), params);
                CommonPageExchange.showWebView(new AhaschoolHost(ParentCenterActivity.this), "", url);
                return true;
            });
        }
    }

    @Override
    public void getMemberButtonPopSuccessful(String memberBtnPop) {
        // Guards against this callback arriving before initViewProcessor has run.
        if (memberUserInfoProcessor != null) {
            memberUserInfoProcessor.showMembershipButtonPop(memberBtnPop);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(final LoginFinishEvent loginFinishEvent) {
        // Proceeds only when the event is non-null and success is true; a failed login changes
        // nothing here.
        if (!(loginFinishEvent == null || !loginFinishEvent.success)) {
            handleData();
            // Login can change whether the entrance is shown, so its visibility is recomputed.
            handleDoraEntrance();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(final PaySuccessEvent paySuccessEvent) {
        // Every payment success triggers a full handleData refresh.
        handleData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberInfoUpdated(final MembersInfoUpdatedEvent membersInfoUpdatedEvent) {
        handleData();
        // A member info change can also switch the entrance on or off.
        handleDoraEntrance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildInfoUpdated(final ChildInfoUpdatedEvent childInfoUpdatedEvent) {
        handleData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdatedEvent(final UserInfoUpdatedEvent userInfoUpdatedEvent) {
        handleData();
    }

    private void initViewProcessor(final AhaschoolHost ahaschoolHost) {
        memberUserInfoProcessor = new HomePersonalMemberUserInfoProcessor(ahaschoolHost, findViewById(R.id.view_membership_userinfo_container));
    }

    private void initViewClickListener(AhaschoolHost ahaschoolHost) {
        // One listener serves all seventeen entry views, and the switch on view id selects the
        // target page.
        View.OnClickListener onClickListener = view -> {
            // When progressIsLoginAndShowPage returns false, only the click tracking runs and the
            // switch is skipped.
            if (!LoginManager.getInstance().progressIsLoginAndShowPage(this)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            switch (view.getId()) {
                case R.id.fl_home_personal_message_center:
                    CommonPageExchange.goMessageCenterPage(ahaschoolHost);
                    EventAnalyticsUtil.onEventMessageCenterClick(getApplicationContext());
                    EventAnalyticsUtil.onParentCenterMessageClick();
                    TaEventUtil.clickOnParentCenter("消息");
                    // Marks the unread count for a new request after the message center has been
                    // opened.
                    MessageCenterManager.getInstance().needRequestUnreadCount();
                    break;
                case R.id.tv_customer_service:
                    // Opens the customer service web view when WechatSdkUtil.isInstalled is true;
                    // otherwise it shows DialogCustomServiceFragment.
                    if (WechatSdkUtil.isInstalled(this)) {
                        CommonPageExchange.showCustomerServiceWebView(ahaschoolHost);
                    } else {
                        FragmentController.showDialogFragment(getSupportFragmentManager(), DialogCustomServiceFragment.getInstance());
                    }
                    EventAnalyticsUtil.onEventHomePersonalMyServiceClick(getApplicationContext());
                    EventAnalyticsUtil.onParentCenterCustomerServiceClick();
                    TaEventUtil.clickOnParentCenter("我的客服");
                    break;
                case R.id.tv_home_personal_coin:
                    CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getMyIntegralUrl());
                    EventAnalyticsUtil.onEventHomePersonalMyCreditClick(getApplicationContext());
                    EventAnalyticsUtil.onParentCenterGoldClick();
                    TaEventUtil.clickOnParentCenter("金币");
                    break;
                case R.id.tv_home_personal_coupon:
                    CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getCouponUrl());
                    EventAnalyticsUtil.onParentCenterCouponsClick();
                    TaEventUtil.clickOnParentCenter("卡券");
                    break;
                case R.id.tv_home_personal_wallet:
                    // The wallet page opens only when handleMobileAuth returns true. The two
                    // analytics calls below still run either way.
                    if (UserInfoManager.getInstance().handleMobileAuth(ahaschoolHost)) {
                        CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getAccountWalletUrl());
                    }
                    EventAnalyticsUtil.onParentCenterWalletClick();
                    TaEventUtil.clickOnParentCenter("钱包");
                    break;
                case R.id.tv_home_personal_lock_course:
                    CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getLockCourseUrl());
                    EventAnalyticsUtil.onParentCenterCourseLockClick();
                    TaEventUtil.clickOnParentCenter("锁定课程");
                    break;
                case R.id.tv_home_personal_recent_play:
                    CommonPageExchange.goRecentStudyCourseListPage(ahaschoolHost);
                    EventAnalyticsUtil.onParentCenterRecentViewClick();
                    TaEventUtil.clickOnParentCenter("最近播放");
                    break;
                case R.id.tv_home_personal_my_order:
                    CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getMyOrderUrl());
                    EventAnalyticsUtil.onParentCenterOrderClick();
                    TaEventUtil.clickOnParentCenter("订单");
                    break;
                case R.id.tv_home_personal_download:
                    CommonPageExchange.goDownloadCourseListPage(ahaschoolHost);
                    EventAnalyticsUtil.onEventHomePersonalDownloadClick(getApplicationContext());
                    EventAnalyticsUtil.onParentCenterDownloadClick();
                    TaEventUtil.clickOnParentCenter("下载");
                    break;
                case R.id.tv_home_personal_purchased_course:
                    // Reads purchased_courses_url straight from the basic config bean, while the
                    // other web entries use ConfigInfoManager getters.
                    CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getBasicDataConfigBean().purchased_courses_url);
                    EventAnalyticsUtil.onParentCenterPurchasedCourseClick(getApplicationContext());
                    EventAnalyticsUtil.onParentCenterPurchaseCourseClick();
                    TaEventUtil.clickOnParentCenter("已购课程");
                    break;
                case R.id.tv_home_personal_check_plan:
                    CommonPageExchange.goMyCheckPlanPage(ahaschoolHost);
                    EventAnalyticsUtil.onParentCenterCheckClick();
                    TaEventUtil.clickOnParentCenter("打卡");
                    break;
                case R.id.tv_system_setting:
                    CommonPageExchange.goSettingPage(ahaschoolHost);
                    EventAnalyticsUtil.onParentCenterSettingClick();
                    TaEventUtil.clickOnParentCenter("设置");
                    break;
                case R.id.tv_customer_user_info:
                    EventAnalyticsUtil.onParentCenterAccountClick();
                    // Passes null for both extra arguments.
                    CommonPageExchange.goEditProfile(ahaschoolHost, null, null);
                    TaEventUtil.clickOnParentCenter("个人信息");
                    break;
                case R.id.tv_home_personal_schoolbag_manage:
                    CommonPageExchange.goSchoolbagManagePage(ahaschoolHost);
                    EventAnalyticsUtil.onParentCenterSchoolBagClick();
                    TaEventUtil.clickOnParentCenter("管理书包");
                    break;
                case R.id.tv_home_personal_protect_eye:
                    CommonPageExchange.goProtectEycSetupPage(ahaschoolHost);
                    EventAnalyticsUtil.onEventParentCenterProtectEyeClick();
                    TaEventUtil.clickOnParentCenter("护眼设置");
                    break;
                case R.id.tv_profile_about_us:
                    CommonPageExchange.showAboutUs(ahaschoolHost);
                    EventAnalyticsUtil.onEventHomePersonalAboutUsClick(getApplicationContext());
                    EventAnalyticsUtil.onParentCenterAboutUsClick();
                    TaEventUtil.clickOnParentCenter("关于我们");
                    break;
                case R.id.ll_home_personal_dora:
                    // Routes to the Dora settings page when a Dora account is logged in, else to
                    // step 1 of the Dora login.
                    if (DoraAccountManager.isLogin()) {
                        CommonPageExchange.goDoraSettingActivity(ahaschoolHost);
                    } else {
                        CommonPageExchange.goDoraLoginPortraitStep1Activity(ahaschoolHost);
                    }
                    break;
            }
            // Runs after the switch for every id, including one with no matching case.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        };
        // Each id registered here has a case in the switch above. A new entry needs both a
        // registration and a case.
        findViewById(R.id.tv_home_personal_check_plan).setOnClickListener(onClickListener);
        findViewById(R.id.tv_customer_service).setOnClickListener(onClickListener);
        findViewById(R.id.tv_home_personal_coin).setOnClickListener(onClickListener);
        findViewById(R.id.fl_home_personal_message_center).setOnClickListener(onClickListener);
        findViewById(R.id.tv_home_personal_coupon).setOnClickListener(onClickListener);
        findViewById(R.id.tv_home_personal_wallet).setOnClickListener(onClickListener);
        findViewById(R.id.tv_home_personal_lock_course).setOnClickListener(onClickListener);
        findViewById(R.id.tv_home_personal_recent_play).setOnClickListener(onClickListener);
        findViewById(R.id.tv_home_personal_my_order).setOnClickListener(onClickListener);
        findViewById(R.id.tv_home_personal_download).setOnClickListener(onClickListener);
        findViewById(R.id.tv_home_personal_purchased_course).setOnClickListener(onClickListener);
        findViewById(R.id.tv_system_setting).setOnClickListener(onClickListener);
        findViewById(R.id.tv_customer_user_info).setOnClickListener(onClickListener);
        findViewById(R.id.tv_home_personal_schoolbag_manage).setOnClickListener(onClickListener);
        findViewById(R.id.tv_home_personal_protect_eye).setOnClickListener(onClickListener);
        findViewById(R.id.tv_profile_about_us).setOnClickListener(onClickListener);
        findViewById(R.id.ll_home_personal_dora).setOnClickListener(onClickListener);

    }

    /**
     * Reports that the membership banner and subscribe button are showing. It skips the report
     * when there is no membership bean or member_guidance.
     */
    private void onEventUserMembershipInfoShow() {
        MembershipInfoBean userMembershipInfoBean = UserInfoManager.getInstance().getUserMembershipInfo();
        if (userMembershipInfoBean == null || userMembershipInfoBean.member_guidance == null) {
            return;
        }
        // 4 is reported when the user is not logged in
        EventAnalyticsUtil.onEventHomePersonalMembershipBannerShow(LoginManager.getInstance().isLogin() ?
                userMembershipInfoBean.member_guidance.member_type : 4);
        // Reports the subscribe button with a fixed identifier string.
        EventAnalyticsUtil.onEventMembershipSubscribeButtonShow("MyPage_openmemberbutton_01");
    }

    /**
     * Sizes a placeholder to match the top button container and fades an overlay in as the page
     * scrolls.
     */
    private void initTopButtonView() {
        View topPlaceholderView = findViewById(R.id.v_home_personal_top_placeholder_space);
        FrameLayout topButtonContainerView = findViewById(R.id.fl_home_personal_top_button_container);
        topButtonContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Reads the container height after layout, because getHeight() is 0 before
                        // the first layout pass.
                        topButtonContainerHeight = topButtonContainerView.getHeight();
                        // Removes itself so the placeholder is sized only once, even when the
                        // layout runs again.
                        topButtonContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topPlaceholderView.getLayoutParams();
                        // Gives the placeholder the container's height, so content in the scroll
                        // view starts below the top buttons.
                        layoutParams.height = topButtonContainerHeight;
                        topPlaceholderView.setLayoutParams(layoutParams);
                    }
                });
        View topButtonOverlayView = findViewById(R.id.v_home_personal_top_button_overlay);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (topButtonOverlayView == null) {
                return;
            }
            // The overlay is fully opaque after a scroll of one third of the container height.
            // With a 150px container the divisor is 50, so scrollY 25 gives alpha 0.5 and scrollY
            // 80 gives 1.6, which is clamped to 1.
            float alpha = scrollY / (topButtonContainerHeight / 3.0f);
            if (alpha > 1) {
                alpha = 1;
            }
            topButtonOverlayView.setAlpha(alpha);
        }
        );
    }

    /**
     * Each call adds a one-shot layout listener. It reports the advertisement exposure only when
     * the view is fully visible vertically at that layout.
     */
    private void handleAdvertisementShowEvent(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                // The hit rect is overwritten by getGlobalVisibleRect on the next line, which
                // fills the same Rect.
                view.getHitRect(rect);
                // The visible height must equal the measured height. For example, 200 of 200px
                // gives 1 and is reported, while 150 of 200px gives 0.75 and is not. The view must
                // also be VISIBLE and carry an AdvertisementBean tag, so a call from onResume
                // before any advertisement is chosen reports nothing.
                boolean isShow = view.getGlobalVisibleRect(rect)
                        && (((float) (rect.bottom - rect.top) / view.getMeasuredHeight()) == 1)
                        && view.getVisibility() == View.VISIBLE && (view.getTag() instanceof AdvertisementBean);
                if (isShow) {
                    AdvertisementBean advertisementBean = (AdvertisementBean) view.getTag();
                    EventAnalyticsUtil.onEventHomeCampusesFeatureAdShow(advertisementBean.id, advertisementBean.pic_url);
                    EventAnalyticsUtil.onParentCenterAdvertiseExposure();
                    TaEventUtil.adShow("APP我的页面-banner", advertisementBean.id, "", advertisementBean.pic_url);
                }
                // The listener is removed after its first run whether or not it reported, so each
                // call yields at most one exposure.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Fetches the unread message count and updates the badge in the callback.
     */
    private void handMessageUnreadCount() {
        MessageCenterManager.getInstance().getMessageUnreadCount(new AppBusinessCallback<MessageUnreadCountResponse>() {
            @Override
            public void onBusinessOk(MessageUnreadCountResponse messageUnreadCountResponse) {
                super.onBusinessOk(messageUnreadCountResponse);
                // A null response, null data or a count of 0 or less hides the badge.
                if (messageUnreadCountResponse != null && messageUnreadCountResponse.data != null
                        && messageUnreadCountResponse.data.unread_number > 0) {
                    tvMessageUnreadCount.setVisibility(View.VISIBLE);
                    // Counts below 100 show as is, so 5 shows "5" and 99 shows "99"; 100 and above
                    // show "99+".
                    tvMessageUnreadCount.setText(
                            messageUnreadCountResponse.data.unread_number < 100 ?
                                    String.valueOf(messageUnreadCountResponse.data.unread_number) : "99+");
                } else {
                    tvMessageUnreadCount.setVisibility(View.GONE);
                }
            }
        });
    }

    private void handleCouponRecord() {
        // Reads the stored millisecond timestamp of the last coupon check.
        String time = SharedPreferenceManager.getString(getApplicationContext(), "billBoardLastShowTime");
        // A missing or empty value counts as not today, so the first check on a device always
        // runs.
        boolean isToday = !TextUtils.isEmpty(time) && DateUtils.isToday(Long.parseLong(time));
        if (!isToday) {
            //查询卡券前就记录时间
            SharedPreferenceManager.putString(getApplicationContext(), "billBoardLastShowTime", String.valueOf(System.currentTimeMillis()));
            // The result returns through checkCouponRecordSuccessful. Because the timestamp is
            // already stored, a failed request still suppresses further checks until the next day.
            presenter.checkCouponRecord();
        }
    }

    /**
     * Sets up the parenting course list, its loading overlay, and the "more" tap that opens the
     * full course page.
     */
    private void initParentCourseView() {
        parentCenterViewModel = new ViewModelProvider(this).get(ParentCenterViewModel.class);
        parentCourseLoadingViewProcessor = new LoadingViewProcessor(new AhaschoolHost(this), (ViewGroup) findViewById(R.id.rl_parent_center_parent_course_data_container), null);
        RecyclerView recyclerView = findViewById(R.id.rv_parent_center_parent_course);
        // With no item animator, the full notifyDataSetChanged refresh does not animate each item.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        // Item spacing is 20dp on large-screen channels and 10dp otherwise.
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(CommonUtil.dip2px(getApplicationContext(), Build.isLargeScreenChannel() ? 20 : 10)));
        // The adapter shares the view model's course list, so a load that fills that list shows
        // after notifyDataSetChanged.
        this.parentCourseRecyclerAdapter = new ParentCourseRecyclerAdapter(this.parentCenterViewModel.getParentCourses(), (courseBean, position) -> {
            CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), courseBean);
            EventAnalyticsUtil.parentCenterParentCourseClick(courseBean.id);
            TaEventUtil.clickOnParentCenter("育儿宝典");
        }, Build.isLargeScreenChannel() ? 8 : 5, CommonUtil.dip2px(getApplicationContext(), 102));
        recyclerView.setAdapter(parentCourseRecyclerAdapter);
        findViewById(R.id.cl_parent_center_parent_course).setOnClickListener((View view) -> {
            TaEventUtil.clickOnParentCenter("育儿宝典-更多");
            // Passes the same shared course list on to the course page.
            CommonPageExchange.goParentCourseActivity(new AhaschoolHost(this), this.parentCenterViewModel.getParentCourses());

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    /**
     * Called on every handleData. The container is made visible first, so a container hidden by an
     * earlier failure can show again.
     */
    private void loadParentCoursesData() {
        findViewById(R.id.rl_parent_center_parent_course_data_container).setVisibility(View.VISIBLE);
        // The loading overlay appears only when the list is empty, so a refresh with data already
        // shown does not cover it.
        if (this.parentCourseRecyclerAdapter.getItemCount() <= 0) {
            this.parentCourseLoadingViewProcessor.showLoadingView(LoadingViewProcessor.Theme.ORIGINAL);
        }
        // Each call observes a new result from loadParentCourses with this activity as the
        // lifecycle owner.
        this.parentCenterViewModel.loadParentCourses().observe(this, loadParentCoursesResponse -> {
            this.parentCourseLoadingViewProcessor.hideLoadingView();
            if (loadParentCoursesResponse.success()) {
                this.parentCourseRecyclerAdapter.notifyDataSetChanged();
            } else {
                // On failure the container is hidden only when nothing is shown. Courses from an
                // earlier load stay visible.
                if (this.parentCourseRecyclerAdapter.getItemCount() <= 0) {
                    findViewById(R.id.rl_parent_center_parent_course_data_container).setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadChildrenInfoData() {
        // Reloads the select-child manager only on success; a failed fetch leaves the child list
        // as it was.
        this.childAccountManageViewModel.getChildAccountList().observe(this, response -> {
            if (response.success()) {
                parentCenterSelectChildManager.reloadData();
            }
        });
    }

    private void handleBottomBillboard() {
        // Requests billboards of type "35" and then reads that type's bean back from the view
        // model, not from the response.
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.getCommonBillboards("35").observe(this, response -> {
            CommonBillboardBean commonBillboardBean = homeViewModel.getCommonBillboardByType("35");
            // With no bean of that type the container stays as it is.
            if (commonBillboardBean == null) {
                return;
            }
            // The billboard config gives the picture URL under "pic" and the click target under
            // "url".
            JsonObjectBuilder billboardConfig = new JsonObjectBuilder(commonBillboardBean.config);
            String picUrl = billboardConfig.optString("pic");
            String jumpUrl = billboardConfig.optString("url");
            // The container is shown and wired only when the picture URL is non-empty.
            if (!TextUtils.isEmpty(picUrl)) {
                AhaschoolHost ahaschoolHost = new AhaschoolHost(this);
                ConstraintLayout billboardContainerView = findViewById(R.id.cl_parent_center_bottom_billboard_container);
                billboardContainerView.setVisibility(View.VISIBLE);
                billboardContainerView.setOnClickListener(view -> {
                    CommonPageExchange.showWebView(ahaschoolHost, "", jumpUrl);
                    EventAnalyticsUtil.parentCenterBottomBillboardClick(commonBillboardBean.id, commonBillboardBean.title, jumpUrl, picUrl);
                    TaEventUtil.adClick("APP我的页面-底部悬浮banner", commonBillboardBean.id, commonBillboardBean.title, picUrl, jumpUrl);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                });

                PictureLoadManager.loadPictureWithoutPlaceholder(
                        ahaschoolHost,
                        picUrl,
                        "1",
                        (ImageView) findViewById(R.id.iv_parent_center_bottom_billboard));
                findViewById(R.id.iv_parent_center_bottom_billboard_close).setOnClickListener(view -> {
                    // Closing only hides the container in this activity. Nothing is stored, so a
                    // new instance can show it again.
                    billboardContainerView.setVisibility(View.GONE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                });
                // The show event is reported once, when the billboard is built, not on each
                // resume.
                EventAnalyticsUtil.parentCenterBottomBillboardShow(commonBillboardBean.id, commonBillboardBean.title, jumpUrl, picUrl);
                TaEventUtil.adShow("APP我的页面-底部悬浮banner", commonBillboardBean.id, commonBillboardBean.title, picUrl);
            }
        });
    }

    /**
     * 处理Dora入口显示隐藏
     */
    private void handleDoraEntrance() {
        // Recomputed after login and member info events, because those can change the result.
        if (DoraConfiguration.isShowDoraEntrance()) {
            findViewById(R.id.ll_home_personal_dora).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_home_personal_dora).setVisibility(View.GONE);
        }
    }
}
