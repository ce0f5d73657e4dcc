/*
 * Displays a course detail page made of a parallax header, info and applicant sections, pager tabs
 * and a buy bar, each filled by its own processor object. Loading runs as a chain: getCourseDetail
 * on the presenter, then getCourseDetailSuccessful requests the purchase status of the returned
 * product, and only getPurchaseStatusSuccessful hides the loader and calls fillData. Login events,
 * payment events of one type, new intents, pull-to-refresh and the retry view all restart the
 * chain. The share menu item first requests a poster id, and the share dialog is built in
 * getPosterIdSuccessful from the loaded detail. Pull-to-refresh is enabled from the header offset
 * and pager drag state that two listeners keep up to date.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.business.bean.ProductDetailBean;
import com.zenrelin.ahaschool.business.bean.PurchaseStatusBean;
import com.zenrelin.ahaschool.business.ScholarshipBean;
import com.zenrelin.ahaschool.business.request.ShareRequest;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.listener.OnPagerScrollStateChangedListener;
import com.zenrelin.ahaschool.basic.net.XApi;
import com.zenrelin.ahaschool.presenter.CourseDetailPresenter;
import com.zenrelin.ahaschool.presenter.contract.CourseDetailContract;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.UtmManager;
import com.zenrelin.ahaschool.util.WXSDKUtil;
import com.zenrelin.ahaschool.view.component.processor.CourseBuyViewProcessor;
import com.zenrelin.ahaschool.view.component.processor.coursedetail.CourseDetailApplyUserProcessor;
import com.zenrelin.ahaschool.view.component.processor.coursedetail.CourseDetailBannerProcessor;
import com.zenrelin.ahaschool.view.component.processor.coursedetail.CourseDetailInfoProcessor;
import com.zenrelin.ahaschool.view.component.processor.coursedetail.CourseDetailPagerTabProcessor;
import com.zenrelin.ahaschool.view.fragment.DialogShareFragment2;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.view.widget.videoplayer.VideoController;
import com.yuyh.library.imgsel.utils.StatusBarCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailActivity2 extends BaseMvpActivity<CourseDetailPresenter> implements CourseDetailContract.ProductView,
        OnPagerScrollStateChangedListener{

    /**
     * Either id may be absent; when the course id is empty it is filled in from the loaded detail.
     */
    public static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";
    public static final String ARG_PRODUCT_ID = "argProductId";
    
    private SwipeRefreshLayout swipeRefreshLayout;
    private String videoGroupId;
    private String productId;
    /**
     * Both beans are set by presenter callbacks and read together in fillData and the share flow;
     * purchaseStatusBean is only requested after the detail has loaded.
     */
    private ProductDetailBean courseDetailBean;
    private PurchaseStatusBean purchaseStatusBean;
    private String shareImageUrl;
    private CourseDetailBannerProcessor courseDetailBannerProcessor;
    private CourseDetailInfoProcessor courseDetailInfoProcessor;
    private CourseDetailApplyUserProcessor courseDetailApplyUserProcessor;
    private CourseBuyViewProcessor courseBuyViewProcessor;
    private CourseDetailPagerTabProcessor pagerTabProcessor;

    /**
     * Last vertical offset reported by the AppBarLayout: 0 when fully expanded, negative while
     * collapsed.
     */
    private int appBarLayoutOffset;
    /**
     * Last ViewPager scroll state from onPageScrollStateChanged; 1 is the dragging state.
     */
    private int pagerScrollState;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        videoGroupId = bundle.getString(ARG_VIDEO_GROUP_ID);
        productId = bundle.getString(ARG_PRODUCT_ID);
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        bundle.putString(ARG_VIDEO_GROUP_ID, videoGroupId);
        bundle.putString(ARG_PRODUCT_ID, productId);
    }

    @Override
    protected void initView() {
        super.initView();
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Processors are built before the header is set up; the pager tab processor gets this
        // activity as its scroll state listener.
        initViewProcessors();
        initParallaxHeader();
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.primary_blue);
        // A pull refresh reloads the detail without the loading view; the spinner stops in
        // hideLoadingView once the purchase status arrives or the detail request fails.
        swipeRefreshLayout.setOnRefreshListener(() -> {presenter.getCourseDetail(videoGroupId);});
    }

    @Override
    protected void initData() {
        showLoadingView();
        // The request goes out even when videoGroupId is empty, since the page can be opened by
        // product id alone, which this view exposes through getProductId.
        presenter.getCourseDetail(videoGroupId);
        // The analytics call parses the id as an int, so it is skipped when no id is present, and
        // a non-empty id must be a decimal integer here.
        if(!TextUtils.isEmpty(videoGroupId)){
            EventAnalyticsUtil.onEventCourseDetail(getApplicationContext(), Integer.parseInt(videoGroupId));
        }
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        showLoadingView();
        presenter.getCourseDetail(videoGroupId);
    }

    @Override
    public void getCourseDetailSuccessful(ProductDetailBean data) {
        courseDetailBean = data;
        // A null detail or product ends the chain through the failure path, showing the no-network
        // empty view with a fixed message.
        if(courseDetailBean == null || courseDetailBean.product == null){
            getCourseDetailFail("product信息错误");
            return;
        }
        // Opened by its product, the page takes its course from the detail (the buy bar names it).
        if (TextUtils.isEmpty(videoGroupId)) {
            videoGroupId = courseDetailBean.course.id;
        }
        // The detail is kept but not drawn yet; fillData runs only after the purchase status
        // callback, so the page is filled once with both results in hand.
        presenter.getPurchaseStatus(courseDetailBean.product.product_id);
    }

    @Override
    public void getCourseDetailFail(String info) {
        hideLoadingView();
        showEmptyDataView(R.drawable.common_no_net_icon, info);
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public void getPurchaseStatusSuccessful(PurchaseStatusBean data) {
        purchaseStatusBean = data;
        hideLoadingView();
        fillData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every video so none keeps playing while the page is in the background.
        VideoController.releaseAllVideos();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // The instrumentation agent is told of the new intent before the superclass handles it.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // A reused instance takes both ids from the new intent's bundle, stored under this key,
        // and reloads rather than keep showing the old course.
        initPageArguments(intent.getBundleExtra("argumentBundleExtra"));
        onReloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(LoginFinishEvent loginSuccessfulEvent){
        // Refetches detail and purchase status once a login finishes.
        onReloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(PaySuccessEvent paySuccessEvent){
        // Only payment events whose type is 2 trigger a reload; other types are ignored here.
        if(paySuccessEvent.type == 2){
            onReloadData();
        }
    }

    @Override
    public void getPosterIdSuccessful(String posterId) {
        hideProgressDialog();
        // The share image is the first product thumbnail when the list is non-empty and its URL is
        // non-null, else the course picture; for example an empty thumbnail list falls back to
        // course.pic_url.
        if(courseDetailBean.product.thumbnail_pics.size() > 0 &&
                courseDetailBean.product.thumbnail_pics.get(0).pic_url != null){
            shareImageUrl = courseDetailBean.product.thumbnail_pics.get(0).pic_url;
        } else {
            shareImageUrl = courseDetailBean.course.pic_url;
        }
        // The link is built inside the dialog callback, after a share type is chosen, from the
        // current user id and the poster id just received.
        FragmentController.showDialogFragment(getSupportFragmentManager(), DialogShareFragment2.getInstance(null, (shareType, posterConfigBean) -> {
            String uid = UserInfoManager.getInstance().getUserInfo().user_id;
            // pp combines the product, user and poster ids with fixed flags and travels in the
            // scholarship link along with the utm source.
            String pp = XApi.generatePP(courseDetailBean.product.product_id, uid, "2", "0", "0", posterId);
            // Share type "0" maps to one utm source and every other type to the other.
            String utm_source = TextUtils.equals(shareType, "0") ? "wxappmessage" : "wxtimeline";
            ScholarshipBean scholarshipBean = new ScholarshipBean(pp, utm_source);
            String scholarshipUrl = UtmManager.formatScholarshipUrl(courseDetailBean.product.product_url, scholarshipBean);
            ShareRequest shareRequest = new ShareRequest(courseDetailBean.product.short_title,
                    courseDetailBean.product.brief, scholarshipUrl, shareImageUrl);
            if(TextUtils.equals(shareType, "1")){
                // For share type "1" the content is replaced by the title, so the shared item
                // carries the short title in both fields.
                shareRequest.content = shareRequest.title;
            }
            WXSDKUtil.doShare(CourseDetailActivity2.this, shareType, shareRequest);
            // The event records the same pd and utm fields that went into the link; the decoded
            // key bytes become a String in the platform default charset.
            EventAnalyticsUtil.onEventPosterShare(
                    courseDetailBean.product.product_id, "0", uid, "/product/detail",
                    XApi.generateGuniqid(), new String(Base64.decode(XApi.generatePK(uid), Base64.DEFAULT)), "",
                    scholarshipBean.pd, scholarshipBean.utmSource, scholarshipBean.utmMedium, scholarshipBean.utmCampaign,
                    XApi.getAppType());
            return true;
        }));
    }

    @Override
    public void getPosterIdFail(String info) {
        hideProgressDialog();
        // A failed poster request only shows a toast; the loaded detail stays on screen.
        CommonUtil.showToast(info);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard mirrors the register check in initView, so a page that never registered does
        // not fail here.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        if(courseBuyViewProcessor != null){
            // The buy bar processor is released here; it is null only if initView never ran.
            courseBuyViewProcessor.release();
        }
    }

    @Override
    public void onBackPressed() {
        // When the video controller reports that it took the back press, the activity is not
        // finished.
        if (VideoController.hasBackPress(this)){
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void hideLoadingView() {
        super.hideLoadingView();
        // The null check covers calls made before initView assigns the refresh layout.
        if(swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Re-evaluating at once keeps a drag inside the pager from also starting a pull refresh.
        pagerScrollState = state;
        progressSwipeRefreshEnable();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_course_detail2;
    }

    private void initViewProcessors(){
        AhaschoolHost ahaschoolHost = new AhaschoolHost(this);
        courseDetailBannerProcessor = new CourseDetailBannerProcessor(ahaschoolHost, findViewById(R.id.view_course_detail_banner_container), this);
        courseDetailInfoProcessor = new CourseDetailInfoProcessor(ahaschoolHost, findViewById(R.id.view_course_detail_info_container));
        courseDetailApplyUserProcessor = new CourseDetailApplyUserProcessor(ahaschoolHost, findViewById(R.id.view_course_detail_apply_container));
        courseBuyViewProcessor = new CourseBuyViewProcessor(this);
        // The pager tab processor receives the activity's root content view rather than a single
        // container.
        pagerTabProcessor = new CourseDetailPagerTabProcessor(ahaschoolHost, findViewById(android.R.id.content), this);
    }

    private void fillData(){
        // The first three processors get the detail even when it is null; the banner needs the
        // detail, the title needs the product, and the buy bar also needs the purchase status.
        courseDetailInfoProcessor.process(courseDetailBean);
        courseDetailApplyUserProcessor.process(courseDetailBean);
        pagerTabProcessor.process(courseDetailBean);
        if(courseDetailBean != null) {
            courseDetailBannerProcessor.process(courseDetailBean);
            if(courseDetailBean.product != null) {
                getToolBar().setTitle(courseDetailBean.product.short_title);
                if(purchaseStatusBean != null) {
                    // Course id, title and cover come from course, price data from product and
                    // groupbuys, and the button type and confirm flag from the purchase status.
                    courseBuyViewProcessor.process(videoGroupId,
                            courseDetailBean.course.group_title, courseDetailBean.course.cover_pic_url,
                            courseDetailBean.product, courseDetailBean.groupbuys,
                            purchaseStatusBean.button_type, purchaseStatusBean.is_need_confirm_pay, true
                    );
                }
            }
        }
    }

    private void initParallaxHeader(){
        useImmersionStatusBarTheme();
        // Toolbar height in pixels; the header's minimum height adds the status bar so the
        // collapsed header still clears both.
        float toolbarHeight = getResources().getDimension(R.dimen.tool_bar_height);
        int statusBarHeight = StatusBarCompat.getStatusBarHeight(this);
        // The fade completes after the header has scrolled two toolbar heights.
        float scrollRange = toolbarHeight * 2;
        findViewById(R.id.ll_course_detail_header_container).setMinimumHeight((int) (toolbarHeight + statusBarHeight));
        FrameLayout toolBarContainer = findViewById(R.id.fl_course_detail_tool_bar_container);
        // Both containers are padded by the status bar height because the immersive theme draws
        // content beneath the status bar.
        toolBarContainer.setPadding(0, statusBarHeight, 0, 0);
        FrameLayout courseTitleIconContainer = findViewById(R.id.fl_course_detail_title_icon_container);
        courseTitleIconContainer.setPadding(0, statusBarHeight, 0, 0);
        ((AppBarLayout)findViewById(R.id.app_bar_layout)).addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Example: with a 150 px toolbar, scrollRange is 300; an offset of -150 gives 0.5, so
            // toolbar and title icons are each half opaque with icon mode "1"; from -210 (0.7) the
            // mode is "2", and past -300 the value is clamped to 1.
            float percentage = Math.abs(verticalOffset) / scrollRange;
            if (percentage > 1) {
                percentage = 1;
            }
            toolBarContainer.setAlpha(percentage);
            courseTitleIconContainer.setAlpha(1 - percentage);
            setStatusBarIconThemeMode(percentage >= 0.7f ? "2" : "1", true);
            // Saved for progressSwipeRefreshEnable, which combines it with the pager state.
            appBarLayoutOffset = verticalOffset;
            progressSwipeRefreshEnable();
        });
        AhaschoolToolBar ahaschoolToolBar = getToolBar();
        ahaschoolToolBar.inflateMenu(R.menu.tool_bar_share_menu);
        ahaschoolToolBar.setOnMenuItemClickListener((MenuItem item) -> {
            showShareDialog();
            // Returning false reports the menu click as not consumed.
            return false;
        });
    }

    private void showShareDialog(){
        // Sharing needs the loaded product, so the menu item does nothing until the detail is in.
        if(courseDetailBean == null || courseDetailBean.product == null){
            return;
        }
        // The progress dialog stays up until getPosterIdSuccessful or getPosterIdFail hides it.
        showProgressDialog();
        presenter.getPosterId(courseDetailBean.product.product_id);
        EventAnalyticsUtil.onEventCourseDetailWechatShare(getApplicationContext(), videoGroupId);
    }

    /**
     * 仅在AppBarLayout完全展开且ViewPager未被拖动时允许下拉刷新
     */
    private void progressSwipeRefreshEnable(){
        // Example: offset 0 with state 0 enables refresh, while offset -1 or state 1 disables it.
        swipeRefreshLayout.setEnabled(appBarLayoutOffset >= 0 && pagerScrollState != 1);
    }

}
