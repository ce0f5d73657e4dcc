/*
 * Shows one course's detail page. The course id from the launching intent goes to the presenter,
 * which answers through getCourseDetailSuccessful or getCourseDetailFail; on success the bean is
 * stored and fillData passes it to the banner, info, tab and buy view processors. The same fetch
 * repeats on pull-to-refresh, on a new intent, and on login, payment or membership events received
 * through EventBus while registered. An app bar offset listener cross-fades the header layers and,
 * with the pager scroll state, decides whether pull-to-refresh is allowed. Sharing takes a second
 * round trip: the share button asks the presenter for a poster id, and getPosterIdSuccessful
 * builds the share panel from the stored bean.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewProductDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PictureBean;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.net.XApi;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.business.ScholarshipBean;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.eventbus.UpdateSchoolbagEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.listener.OnPagerScrollStateChangedListener;
import com.zenrelin.ahaschool.presenter.CourseDetailPresenter;
import com.zenrelin.ahaschool.presenter.contract.CourseDetailContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.UtmManager;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.component.processor.CourseBuyViewProcessor;
import com.zenrelin.ahaschool.view.component.processor.coursedetail.CourseDetailBannerProcessor;
import com.zenrelin.ahaschool.view.component.processor.coursedetail.CourseDetailInfoProcessor;
import com.zenrelin.ahaschool.view.component.processor.coursedetail.CourseDetailPagerTabProcessor;
import com.zenrelin.ahaschool.view.fragment.DialogCourseLockFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareBottomPanelFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailActivity extends BaseMvpActivity<CourseDetailPresenter> implements CourseDetailContract.View, OnPagerScrollStateChangedListener {

    /**
     * Intent extra key holding the course id; it is read when the page is created and again on
     * every new intent.
     */
    public static final String ARG_COURSE_ID = "argCourseId";

    private CourseDetailBannerProcessor courseDetailBannerProcessor;
    private CourseBuyViewProcessor courseBuyViewProcessor;
    private CourseDetailInfoProcessor courseDetailInfoProcessor;
    private CourseDetailPagerTabProcessor pagerTabProcessor;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View vPagerTagOverlay;
    /**
     * Course to load; it stays null if the launching intent lacked the extra, and is then passed
     * to the presenter as it is.
     */
    private String courseId;
    /**
     * Latest app bar vertical offset, 0 when fully expanded and negative as the header collapses;
     * progressSwipeRefreshEnable reads it.
     */
    private int appBarLayoutOffset;
    /**
     * Latest ViewPager scroll state reported by the tab processor.
     */
    private int pagerScrollState;
    /**
     * Lets the server-side show event go out at most once per activity instance; set in initView
     * and cleared only after that call returns without throwing.
     */
    private boolean isTrackViewEvent;
    /**
     * Bean from the last successful fetch, null until then; pause, payment, share and purchase
     * handling all read it.
     */
    private NewProductDetailBean productDetailBean;
    /**
     * Image for the share card, chosen in getPosterIdSuccessful before the panel opens.
     */
    private String shareImageUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_course_detail);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_course);
    }

    @Override
    protected boolean isAllowShowAudioFloating() {
        return true;
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        // A null intent leaves courseId null.
        if (intent != null) {
            courseId = intent.getStringExtra(ARG_COURSE_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so the subscriber methods below run only
        // between those two points.
        EventBusUtil.register(this);
        initViewProcessors();
        initParallaxHeader();
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh fetches without the full loading view; hideLoadingView stops the spinner
        // when either presenter callback arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getCourseDetail(courseId);
        });
        // Arms the one-time server show event for the first successful fill.
        isTrackViewEvent = true;
    }

    private void initViewProcessors() {
        AhaschoolHost ahaschoolHost = new AhaschoolHost(this);
        courseDetailBannerProcessor = new CourseDetailBannerProcessor(ahaschoolHost, findViewById(R.id.view_course_detail_banner_container), this);
        courseDetailInfoProcessor = new CourseDetailInfoProcessor(ahaschoolHost, findViewById(R.id.view_course_detail_info_container));
        courseBuyViewProcessor = new CourseBuyViewProcessor(this, getPageVariable());
        // The tab processor works on the whole content view and reports pager drags back through
        // onPageScrollStateChanged.
        pagerTabProcessor = new CourseDetailPagerTabProcessor(ahaschoolHost, findViewById(android.R.id.content), this);
    }

    @Override
    protected void initData() {
        showLoadingView();
        presenter.getCourseDetail(courseId);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        showLoadingView();
        presenter.getCourseDetail(courseId);
    }

    @Override
    public void getCourseDetailSuccessful(NewProductDetailBean productDetailBean) {
        // Stored before fillData so later callbacks see the newest data.
        this.productDetailBean = productDetailBean;
        hideLoadingView();
        fillData();
    }

    @Override
    public void getCourseDetailFail(String errorMessage) {
        hideLoadingView();
        // A failed fetch replaces the page with the no-network empty view carrying the presenter's
        // message.
        showEmptyDataView(R.drawable.common_no_net_icon, errorMessage);
    }

    /**
     * Info and tab processors receive the bean even when it is null. The banner, title and server
     * event need a non-null bean with a product introduce. The buy bar and lock dialog also need a
     * video group.
     */
    private void fillData() {
        courseDetailInfoProcessor.process(productDetailBean);
        pagerTabProcessor.process(productDetailBean);
        if (productDetailBean != null) {
            courseDetailBannerProcessor.process(productDetailBean);
            if (productDetailBean.getCourse_pay_introduce() != null && productDetailBean.getCourse_pay_introduce().getProduct_introduce() != null) {
                getToolBar().setTitle(productDetailBean.getCourse_pay_introduce().getProduct_introduce().getShort_title());
                if (productDetailBean.getCourse_pay_introduce().getVideo_group_introduce() != null) {
                    // The buy bar gets the current UTM source, campaign, medium and term together
                    // with this product's id.
                    courseBuyViewProcessor.process(productDetailBean, new ScholarshipBean(UtmManager.getUtmSource(), UtmManager.getUtmCampaign(),
                            UtmManager.getUtmMedium(), productDetailBean.getCourse_pay_introduce().getProduct_introduce().getProduct_id(), UtmManager.getUtmTerm()));
                    // The study button reads the stored bean when pressed; categories other than 4
                    // and 5 go to the course page with the video group's type, category and course
                    // id.
                    courseBuyViewProcessor.setOnStudyClickListener(() -> {
                        // categories 4 and 5 open their purchased page in a web view
                        if (ObjectUtil.equals(productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getCategory(), 4)
                                || ObjectUtil.equals(productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getCategory(), 5)) {
                            CommonPageExchange.showWebView(new AhaschoolHost(this), "", productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getPurchased_redirect_url());
                        } else {
                            CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getGroup_type(), productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getCategory(), true, productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getCourse_id(), null);
                        }
                    });
                    // A locked video group shows a dialog whose dismissal finishes this activity,
                    // so the page closes with it.
                    if (productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().isLock()) {
                        DialogCourseLockFragment fragment = DialogCourseLockFragment.getInstance();
                        fragment.setOnDismissListener(dialog -> {
                            finish();
                        });
                        FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
                    }
                }
                // The server show event needs a goods id. If the video group is null, the course
                // id lookup throws inside the try; the exception is printed and the flag stays
                // set, so the next fill tries again.
                if (isTrackViewEvent && !TextUtils.isEmpty(productDetailBean.getCourse_pay_introduce().getProduct_introduce().getGoods_id())) {
                    try {
                        EventAnalyticsUtil.onEventCourseDetailShowForServer(productDetailBean.getCourse_pay_introduce().getProduct_introduce().getProduct_id(),
                                productDetailBean.getCourse_pay_introduce().getProduct_introduce().getGoods_id(),
                                productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getCourse_id(), EventAnalyticsUtil.getTrackScreenProperties(this));
                        isTrackViewEvent = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Runs on every fill, so a show event armed in onResume goes out as soon as data arrives.
        onEventShow();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Players are released on pause only when the course has a preview video.
        // A missing video group counts as no preview video.
        if (productDetailBean != null && productDetailBean.getCourse_pay_introduce() != null
                && productDetailBean.getCourse_pay_introduce().getVideo_group_introduce() != null
                && productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getPre_video_url() != null
                && !TextUtils.isEmpty(productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getPre_video_url())) {
            VideoController.releaseAllVideos();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume arms one client show event; if data has not loaded yet, it waits for
        // fillData.
        needShowEvent = true;
        onEventShow();
        // Static field read by the video player; it is portrait while this page is in front, and
        // onStop sets it to another value.
        AhaschoolVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent without the extra keeps the current course and reloads it.
        if (intent != null && intent.getStringExtra(ARG_COURSE_ID) != null) {
            courseId = intent.getStringExtra(ARG_COURSE_ID);
        }
        onReloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(LoginFinishEvent loginFinishEvent) {
        // Failed logins are ignored; a successful one reloads the page.
        if (loginFinishEvent != null && loginFinishEvent.success) {
            onReloadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(PaySuccessEvent paySuccessEvent) {
        // Only payment types 1, 3 and 4 are handled; any other type does nothing.
        if (ObjectUtil.equals(paySuccessEvent.type, 1) || ObjectUtil.equals(paySuccessEvent.type, 3)
                || ObjectUtil.equals(paySuccessEvent.type, 4)) {
            //打点
            if (productDetailBean != null && productDetailBean.getCourse_pay_introduce() != null
                    && productDetailBean.getCourse_pay_introduce().getVideo_group_introduce() != null) {
                EventAnalyticsUtil.courseBuyDone(productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getCourse_id(),
                        productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getGroup_title(),
                        UtmManager.getUtmTerm(), UtmManager.getUtmContent());
            }
            //通知更新书包信息
            EventBus.getDefault().post(new UpdateSchoolbagEvent(courseId));
            // The loading view covers the page while the main looper waits one second before
            // reloading.
            showLoadingView();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                onReloadData();
            }, 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberInfoUpdated(MembersInfoUpdatedEvent membersInfoUpdatedEvent) {
        // Any membership change reloads, whatever the event carries.
        onReloadData();
    }

    @Override
    public void getPosterIdSuccessful(String posterId) {
        hideProgressDialog();
        List<PictureBean> pictureBeanList = productDetailBean.getCourse_pay_introduce().getProduct_introduce().getThumbnail_pics();
        // The first thumbnail wins; with no thumbnails, or a null first url, the video group's
        // picture is used instead.
        if (pictureBeanList != null && pictureBeanList.size() > 0 && pictureBeanList.get(0).pic_url != null) {
            shareImageUrl = productDetailBean.getCourse_pay_introduce().getProduct_introduce().getThumbnail_pics().get(0).pic_url;
        } else {
            shareImageUrl = productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getPic_url();
        }
        DialogShareBottomPanelFragment fragment = DialogShareBottomPanelFragment.getInstance(null);
        // Runs for the chosen channel: the pp token combines the product id, the current user id,
        // fixed values and the poster id, and it goes into the share URL with the WeChat channel
        // type.
        fragment.setOnProgressShareListener((channel, shareUri) -> {
            String uid = UserInfoManager.getInstance().getUserInfo().user_id;
            String pp = XApi.generatePP(productDetailBean.getCourse_pay_introduce().getProduct_introduce().getProduct_id(),
                    uid,
                    "2",
                    "0",
                    "0",
                    posterId);
            // Channel "0" maps to wxappmessage; every other channel, including "1", maps to
            // wxtimeline.
            String wechatChannelType = TextUtils.equals(channel, "0") ? "wxappmessage" : "wxtimeline";
            ScholarshipBean shareBean = new ScholarshipBean(pp, wechatChannelType);
            String shareUrl = UtmManager.formatScholarshipUrl(productDetailBean.getCourse_pay_introduce().getProduct_introduce().getProduct_url(), shareBean);
            ShareRequest request = new ShareRequest(productDetailBean.getCourse_pay_introduce().getProduct_introduce().getShort_title(),
                    productDetailBean.getCourse_pay_introduce().getProduct_introduce().getBrief(),
                    shareUrl,
                    shareImageUrl);
            // For channel "1" the description is replaced by the title.
            if (TextUtils.equals(channel, "1")) {
                request.content = request.title;
            }
            // Tracking follows doShare with the same uid, the Base64-decoded generatePK value, and
            // the share bean's pd and UTM fields.
            WechatSdkUtil.doShare(this, channel, request);
            //分享打点
            EventAnalyticsUtil.onEventPosterShare(productDetailBean.getCourse_pay_introduce().getProduct_introduce().getProduct_id(),
                    "0",
                    uid,
                    "/product/detail",
                    XApi.generateGuniqid(),
                    new String(Base64.decode(XApi.generatePK(uid), Base64.DEFAULT)),
                    "",
                    shareBean.pd,
                    shareBean.utmSource,
                    shareBean.utmMedium,
                    shareBean.utmCampaign,
                    Build.getAppType());
            return true;
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
    }

    @Override
    public void getPosterIdFail(String errorMessage) {
        // Closes the progress dialog opened by showShareDialog before showing the presenter's
        // message.
        hideProgressDialog();
        CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMessage);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Counterpart to the portrait value set in onResume for the same static field.
        AhaschoolVideoPlayer.NORMAL_ORIENTATION = 11;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // If the video controller consumes the back press, the page stays open.
        if (VideoController.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void hideLoadingView() {
        // Also stops the pull-to-refresh spinner, so one call ends both the full loading view and
        // a swipe refresh.
        super.hideLoadingView();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int scrollState) {
        // Stored so progressSwipeRefreshEnable can block refresh while the pager is being dragged.
        this.pagerScrollState = scrollState;
        progressSwipeRefreshEnable();
    }

    /**
     * Opens the purchase flow by clicking whichever buy container is visible, the membership one
     * before the single one; returns false when no data is loaded or neither container is visible.
     */
    public boolean handleShowingPurchaseDialog() {
        if (productDetailBean != null) {
            if (courseBuyViewProcessor.getLlMembershipBuyContainer().getVisibility() == View.VISIBLE) {
                courseBuyViewProcessor.getLlMembershipBuyContainer().performClick();
                return true;
            }
            if (courseBuyViewProcessor.getLlSingleBuyContainer().getVisibility() == View.VISIBLE) {
                courseBuyViewProcessor.getLlSingleBuyContainer().performClick();
                return true;
            }
        }
        return false;
    }

    /**
     * Pads the toolbar and title-icon layers below the status bar and fades them against each
     * other as the app bar collapses.
     */
    private void initParallaxHeader() {
        useImmersionStatusBarTheme();
        int titleWhiteColor = ContextCompat.getColor(getApplicationContext(), R.color.white_not_transparent);
        int tabDefaultColor = ContextCompat.getColor(getApplicationContext(), R.color.block_not_transparent);
        float toolbarMinHeight = getResources().getDimension(R.dimen.tool_bar_height);
        int statusBarHeight = getStatusBarHeight();
        // Collapse distance over which the fade runs, twice the toolbar height.
        float headerMaxHeight = toolbarMinHeight * 2;//header最大高度
        View courseInfoContainer = findViewById(R.id.ll_course_detail_header_container);
        // The collapsed header keeps room for the toolbar plus the status bar.
        courseInfoContainer.setMinimumHeight((int) (toolbarMinHeight + statusBarHeight));
        FrameLayout fl_course_detail_tool_bar_container = findViewById(R.id.fl_course_detail_tool_bar_container);
        fl_course_detail_tool_bar_container.setPadding(0, statusBarHeight, 0, 0);
        FrameLayout fl_course_detail_title_icon_container = findViewById(R.id.fl_course_detail_title_icon_container);
        fl_course_detail_title_icon_container.setPadding(0, statusBarHeight, 0, 0);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            // Fade fraction. For example, with a 100px toolbar the range is 200px: offset -140
            // gives 0.7, so the toolbar is at 0.7, the icons at 0.3 and the status bar mode is
            // "2"; offset -300 gives 1.5, clamped to 1.
            float abs = Math.abs(verticalOffset) / headerMaxHeight;
            if (abs > 1) {
                abs = 1;
            }
            fl_course_detail_tool_bar_container.setAlpha(abs);
            fl_course_detail_title_icon_container.setAlpha(1 - abs);
            setStatusBarIconThemeMode(abs >= 0.7f ? "2" : "1", true);
            // Stored so progressSwipeRefreshEnable can allow refresh only at the top.
            appBarLayoutOffset = verticalOffset;
            progressSwipeRefreshEnable();
            // Fully collapsed shows the overlay and turns the tab strip white_not_transparent;
            // otherwise the overlay hides and tabs use block_not_transparent. vPagerTagOverlay is
            // looked up at the end of this method and read here only when the listener fires.
            if (Math.abs(verticalOffset) >= appBarLayout1.getTotalScrollRange()) {
                vPagerTagOverlay.setVisibility(View.VISIBLE);
                if (pagerTabProcessor != null) {
                    pagerTabProcessor.setTabBackgroundColor(titleWhiteColor);
                }
            } else {
                vPagerTagOverlay.setVisibility(View.GONE);
                if (pagerTabProcessor != null) {
                    pagerTabProcessor.setTabBackgroundColor(tabDefaultColor);
                }
            }
        });
        // The share icon and toolbar share menu exist only outside the auto-system channel; there
        // the icon container is INVISIBLE, so it still takes its space.
        if (!Build.isAutoSystemChannel()) {
            findViewById(R.id.fl_course_detail_title_icon_share_container).setVisibility(View.VISIBLE);
            AhaschoolToolBar toolBar = getToolBar();
            toolBar.inflateMenu(R.menu.tool_bar_share_menu);
            toolBar.getMenu().findItem(R.id.tool_bar_menu_share).setIcon(R.drawable.course_detail_toolbar_share_icon);
            toolBar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.tool_bar_menu_share) {
                    showShareDialog();
                }
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                ThinkingDataAutoTrackHelper.trackMenuItem(this, item);
                return false;
            });
        } else {
            findViewById(R.id.fl_course_detail_title_icon_share_container).setVisibility(View.INVISIBLE);
        }
        vPagerTagOverlay = findViewById(R.id.overlay);
    }

    private void showShareDialog() {
        // Requires loaded data whose pay introduce is present, since it is used without a check,
        // plus a product introduce. The progress dialog stays up until a poster id callback.
        if (productDetailBean != null && productDetailBean.getCourse_pay_introduce().getProduct_introduce() != null) {
            showProgressDialog();
            presenter.getPosterId(productDetailBean.getCourse_pay_introduce().getProduct_introduce().getProduct_id());
        }
    }

    private void progressSwipeRefreshEnable() {
        // Refresh is allowed only with the app bar fully expanded and no pager drag in progress;
        // for example, offset -1 or an active drag disables it.
        swipeRefreshLayout.setEnabled(appBarLayoutOffset >= 0 && pagerScrollState != ViewPager.SCROLL_STATE_DRAGGING);
    }

    /**
     * Armed by onResume and cleared when the client show event is sent, so each resume reports at
     * most once.
     */
    private boolean needShowEvent;

    private void onEventShow() {
        if (needShowEvent) {
            // Sends only when the pay, video group and product introduces are all present;
            // otherwise the flag stays armed for the next fill.
            if (productDetailBean != null && productDetailBean.getCourse_pay_introduce() != null && productDetailBean.getCourse_pay_introduce().getVideo_group_introduce() != null && productDetailBean.getCourse_pay_introduce().getProduct_introduce() != null) {
                needShowEvent = false;
                EventAnalyticsUtil.onEventCourseDetailShow(productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getCourse_id(),
                        productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getGroup_title(),
                        productDetailBean.getCourse_pay_introduce().getProduct_introduce().getProduct_id(),
                        productDetailBean.getCourse_pay_introduce().getProduct_introduce().getTitle(),
                        productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getTab_name(),
                        productDetailBean.getCourse_pay_introduce().getVideo_group_introduce().getSub_tab_name(),
                        Build.getAppType()
                );
            }
        }
    }
}
