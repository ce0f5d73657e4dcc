/*
 * Builds the home screen from a list of modules fetched by the presenter, creating one subject
 * processor per module inside a horizontal scroll view and keeping an existing type 0 processor
 * across reloads. Scroll-state and child-visibility callbacks from the scroll view are routed to
 * the processors that own the affected views. A per-second counter plus a force flag decide in
 * onResume whether to reload the data or only re-run dialogs, tips and video playback on the
 * modules already shown. One-shot prompts (login bubble, new-user gift, schoolbag tips, billboard,
 * notification dialog) are gated by flags, shared preferences and login state.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.business.course.bean.NewHomeModuleBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.DialogResourcesBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.HomeTabBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.NewUserGiftBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.PictureUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.eventbus.ChildInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.LoginSuccessPageFinishEvent;
import com.zenrelin.ahaschool.eventbus.LogoutEvent;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.UpdateSchoolbagEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.framework.VersionManager;
import com.zenrelin.ahaschool.presenter.NewHomePresenter;
import com.zenrelin.ahaschool.presenter.contract.NewHomeContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.NewHomeDialogManager;
import com.zenrelin.ahaschool.view.activity.NavigationActivity;
import com.zenrelin.ahaschool.view.component.MedalDisplayManager;
import com.zenrelin.ahaschool.view.component.processor.home.BaseHomeSubjectProcessor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeSchoolbagAddTipsProcessor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeSubject0Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeSubject1Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeSubject2Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeSubject3Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeSubject4Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeSubject5Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeSubject6Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeTopChildInfoProcessor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeTopTabsProcessor;
import com.zenrelin.ahaschool.view.widget.HomeHorizontalScrollView;
import com.zenrelin.ahaschool.basic.widget.NestedHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewHomeFragment extends BaseMvpFragment<NewHomePresenter> implements NewHomeContract.View, OnScrollChangedListener, HomeHorizontalScrollView.OnChildVisibleChangedListener {
    /**
     * Re-processed with null on first load and on every login, logout, member or child update
     * event, so it re-reads its state rather than taking data from here.
     */
    private HomeTopChildInfoProcessor childInfoProcessor;
    private HomeHorizontalScrollView scrollView;
    private LinearLayout llHomeMembership;
    private LinearLayout llMainDataContainer;
    /**
     * Last successful module list; it is filled in place and never replaced, and an empty list
     * makes onResume force a reload.
     */
    private List<NewHomeModuleBean> homeModuleBeanList;
    /**
     * Processors in module order, rebuilt by dataSetChanged; scroll and visibility callbacks and
     * getYayaViewProcessor all walk this list.
     */
    private List<BaseHomeSubjectProcessor> processors;
    /**
     * Sent with every home-data request and updated from the type 0 module's display config when
     * the list is rebuilt; null until such a module has been seen.
     */
    private Integer yayaType;
    private ImageView ivPagerTransition;
    private View.OnClickListener onPagerTransitionClickListener;
    /**
     * When true, the next onResume reloads instead of refreshing modules; set by the login, logout
     * and child-update events and cleared on a successful load.
     */
    private boolean isDataRefreshForce;
    /**
     * Becomes true the first time the bubble is shown, so it is shown at most once per fragment
     * instance.
     */
    private boolean showLoginTipsBubble;
    /**
     * Counts onResume passes that did not trigger a reload; the notification dialog fires only
     * when it reaches exactly 2.
     */
    private int pageVisibleCount;
    private HomeSchoolbagAddTipsProcessor schoolbagAddTipsProcessor;
    private NewUserGiftBean userGiftBean;
    private ScheduledExecutorService dataRefreshService;
    /**
     * Validity window in seconds from the config; with the counter below, a value of 300 means the
     * first resume 300 or more seconds after the last successful load triggers a reload.
     */
    private int dataRefreshLimitTime;
    /**
     * Seconds since the last successful load, incremented on the scheduler's own thread and reset
     * to 0 in getHomeDataSuccessful.
     */
    private int dataRefreshTimeCount;
    /**
     * showSchoolbagAddTips is a pending request set by the presenter callback,
     * isSchoolbagAddTipsShowing blocks the billboard request while the tips are up, and
     * isResumeFromGuide marks that the tips were just closed so the next visibility pass is not
     * treated as resuming.
     */
    private boolean showSchoolbagAddTips, isSchoolbagAddTipsShowing, isResumeFromGuide;

    /**
     * Plain factory; the fragment has no arguments.
     */
    public static NewHomeFragment getInstance() {
        return new NewHomeFragment();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_home;
    }

    /**
     * Registers for bus events (undone in onDestroyView), wires the header, VIP entry and scroll
     * view, and starts the expiry ticker; processors and the module list are created here, so data
     * callbacks must not arrive before this runs.
     */
    @Override
    public void initView(View view) {
        EventBusUtil.register(this);
        ivPagerTransition = view.findViewById(R.id.iv_new_home_pager_planet_transition);
        // Attaches a listener that setOnPagerTransitionClickListener may have stored before the
        // view existed.
        ivPagerTransition.setOnClickListener(onPagerTransitionClickListener);
        AhaschoolHost host = new AhaschoolHost(this);
        // The tab processor is not kept; it renders the configured tabs once.
        new HomeTopTabsProcessor(host, view.findViewById(R.id.rv_new_home_top_tabs), HomeTopTabsProcessor.TextTheme.WHITE).process(ConfigInfoManager.getInstance().getBasicDataConfigBean().home_tabs);
        childInfoProcessor = new HomeTopChildInfoProcessor(host, view.findViewById(R.id.v_new_home_child_info_container));
        view.findViewById(R.id.ll_home_parent_center).setOnClickListener(v -> {
            handleParentCenterClick();
        });
        llHomeMembership = view.findViewById(R.id.ll_home_membership);
        HomeTabBean vipTabBean = ConfigInfoManager.getInstance().getBasicDataConfigBean().vip_button;
        if (vipTabBean != null) {
            llHomeMembership.setVisibility(View.VISIBLE);
            PictureUtil.loadNetPictureToImageView(view.findViewById(R.id.iv_home_membership_image), vipTabBean.light_pic, "5", null);
            llHomeMembership.setOnClickListener(v -> {
                EventAnalyticsUtil.homeTabsClick("100", "VIP入口", llHomeMembership.getTag() + "");
                CommonPageExchange.showWebView(new AhaschoolHost(NewHomeFragment.this), "", vipTabBean.forward_url);
            });
            // The tag carries the forward URL so the click and show analytics can report it.
            llHomeMembership.setTag(vipTabBean.forward_url);
        } else {
            llHomeMembership.setVisibility(View.GONE);
        }
        homeModuleBeanList = new ArrayList<>();
        llMainDataContainer = view.findViewById(R.id.ll_new_home_main_content_container);
        processors = new ArrayList<>();
        scrollView = view.findViewById(R.id.scroll_view);
        scrollView.setOnChildVisibleChangedListener(this);
        scrollView.setOnScrollListener(this);
        scrollView.setOnTouchListener(new NestedHorizontalScrollView.OnTouchListener() {
            @Override
            public boolean onMoveTouchEvent(int v) {
                // Only a positive move value is claimed by this handler.
                return v > 0;
            }
        });
        dataRefreshLimitTime = ConfigInfoManager.getInstance().getBasicDataConfigBean().home_page_expire_in;
        // One thread that bumps the counter each second after a one-second delay; it only counts
        // and never requests data itself.
        dataRefreshService = Executors.newScheduledThreadPool(1);
        dataRefreshService.scheduleAtFixedRate(() -> {
            dataRefreshTimeCount++;
        }, 1, 1, TimeUnit.SECONDS);
    }

    @Override
    protected ConstraintLayout getListToTopContainer() {
        return getView().findViewById(R.id.list_to_top_container);
    }

    /**
     * Stops bus delivery and the ticker together with the view, so no event handler or tick runs
     * against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VideoController.releaseAllVideos();
        EventBusUtil.unregister(this);
        if (dataRefreshService != null) {
            dataRefreshService.shutdown();
            dataRefreshService = null;
        }
    }

    /**
     * Called for the first load and again through onReloadData; it clears the video players, shows
     * a transparent loading view and requests data.
     */
    @Override
    protected void initData() {
        super.initData();
        childInfoProcessor.process(null);
        VideoController.releaseAllVideos();
        showLoadingView(android.R.color.transparent);
        presenter.getHomeData(yayaType);

        //检查领取新用户礼包
        if (VersionManager.getInstance().isFirstInstall()
                && !SharedPreferenceManager.getBoolean(getContext().getApplicationContext(), "checkNewUserGift", false)) {
            SharedPreferenceManager.putBoolean(getContext().getApplicationContext(), "checkNewUserGift", true);
            presenter.checkNewUserGift();
        } else {
            checkSchoolbagStatus();
        }
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    /**
     * If there is no data or the refresh is forced or expired, it only reloads and returns, and
     * the dialog and tips steps run on a later resume or from the success callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        //页面show事件埋点
        handleTabsShowEvents();
        //登录引导气泡，未登录用户显示一次
        handleLoginGuideBubble();

        if (homeModuleBeanList == null || homeModuleBeanList.isEmpty()) {
            showLoadingView(android.R.color.transparent);
            isDataRefreshForce = true;
        }

        //强制刷新或超过数据有效时长，重新请求首页数据
        if (isDataRefreshForce || dataRefreshTimeCount >= dataRefreshLimitTime) {
            presenter.getHomeData(yayaType);
            return;
        }
        //数据没有修改，手动通知各模块状态
        handleSchoolbagAddTips();
        handleActivityDialog();
        handleNotificationDialog();
        handleMedalDialog();
        // The resuming flag is on only for the single visibility pass below and is cleared right
        // after, unless the resume follows closing the schoolbag tips.
        HomeSubject0Processor yayaViewProcessor = (HomeSubject0Processor) getYayaViewProcessor();
        if (yayaViewProcessor != null) {
            yayaViewProcessor.setResuming(!isResumeFromGuide);
            isResumeFromGuide = false;
        }
        scrollView.progressChildViewVisibility();
        if (yayaViewProcessor != null) {
            yayaViewProcessor.setResuming(false);
        }
        handleShortVideoPlay();
    }

    /**
     * Calling the bubble handler again hides it, because onResume already set showLoginTipsBubble;
     * the Yaya processor is told its view is hidden and the monitored states are reset so the next
     * pass reports visibility afresh.
     */
    @Override
    public void onPause() {
        handleLoginGuideBubble();
        BaseHomeSubjectProcessor processor = getYayaViewProcessor();
        if (processor != null) processor.onChildViewVisibilityChanged(processor.getContentView(), false);
        if (scrollView != null) scrollView.resetMonitoringChildViewsVisibleState();
        super.onPause();
        VideoController.pause(getActivity());
    }

    /**
     * Resets the expiry counter and force flag before rebuilding, then asks for the billboard,
     * which runs only if the fragment is resumed.
     */
    @Override
    public void getHomeDataSuccessful(List<NewHomeModuleBean> beanList) {
        hideLoadingView();
        homeModuleBeanList.clear();
        homeModuleBeanList.addAll(beanList);
        dataRefreshTimeCount = 0;
        isDataRefreshForce = false;
        dataSetChanged();
        handleActivityDialog();
    }

    @Override
    public void getHomeDataFail(String msg) {
        hideLoadingView();
        // With earlier data present the old modules stay on screen and the failure is silent; only
        // an empty page gets the error view.
        if (homeModuleBeanList == null || homeModuleBeanList.isEmpty()) {
            loadingViewProcessor.showEmptyDataView(null, android.R.color.transparent, R.drawable.common_tips_net_error_dark, msg, getResources().getColor(R.color.white_not_transparent),
                    null, null, null);
        }
    }

    @Override
    public void getHomeBillboardSuccessful(DialogResourcesBean.Home homeDialogBean) {
        NewHomeDialogManager.getInstance().handleBillboardDialog(getContext(), getChildFragmentManager(), homeDialogBean);
    }

    @Override
    public void checkSchoolbagStatusSuccessful(boolean isShow) {
        if (isShow) {
            showSchoolbagAddTips = true;
            handleSchoolbagAddTips();
        }
    }

    /**
     * A null gift means none is available, and the login page is requested instead.
     */
    @Override
    public void checkNewUserGiftSuccessful(NewUserGiftBean bean) {
        userGiftBean = bean;
        if (userGiftBean != null) {
            NewHomeDialogManager.getInstance().showNewUserGiftDialog(getChildFragmentManager(), userGiftBean);
        } else {
            //首次安装检查完没有用户礼包，显示登录弹窗
            LoginManager.getInstance().progressIsLoginAndShowPage(getActivity(), null, getString(R.string.login_source_new_users));
        }
    }

    /**
     * Unlike the success path, login state is checked first so a logged-in user sees nothing.
     */
    @Override
    public void checkNewUserGiftFail() {
        //首次安装检查完接口失败，未登录时显示登录弹窗
        if (!LoginManager.getInstance().isLogin())
            LoginManager.getInstance().progressIsLoginAndShowPage(getActivity(), null, getString(R.string.login_source_new_users));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(LoginFinishEvent event) {
        // Forces the next resume to reload and re-checks the schoolbag tips for the new account.
        if (event != null && event.success) {
            setDataRefreshForce(true);
            //家长中心订阅弹窗
            NewHomeDialogManager.getInstance().handleMembershipSubscribedDialog();
            childInfoProcessor.process(null);
            checkSchoolbagStatus();
        }
    }

    /**
     * Does not set the force flag, so the module list is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMembersInfoUpdatedEvent(MembersInfoUpdatedEvent event) {
        //家长中心订阅弹窗
        NewHomeDialogManager.getInstance().handleMembershipSubscribedDialog();
        childInfoProcessor.process(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        setDataRefreshForce(true);
        childInfoProcessor.process(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildInfoUpdated(ChildInfoUpdatedEvent event) {
        setDataRefreshForce(true);
        childInfoProcessor.process(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSchoolbag(UpdateSchoolbagEvent event) {
        checkSchoolbagStatus();
    }

    /**
     * With more than one child, the child picker is shown first and the gift dialog waits for its
     * dismissal; otherwise the gift dialog is handled at once. The current activity must be a
     * FragmentActivity for the cast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessPageFinishEvent(LoginSuccessPageFinishEvent event) {
        if (event != null) {
            if (ChildInfoManager.getInstance().getChildNumber() > 1) {
                //儿童选择弹窗
                Activity activity = ActivityStackManager.getInstance().currentActivity();
                DialogChildSelectFragment fragment = DialogChildSelectFragment.getInstance();
                fragment.setOnDialogDismissListener(dialog -> handleUserGiftDialog(event.pageSource));
                FragmentController.showDialogFragment(((FragmentActivity) activity).getSupportFragmentManager(), fragment);
            } else {
                handleUserGiftDialog(event.pageSource);
            }
        }
    }

    /**
     * Every processor gets the scroll state, whether or not its view is on screen.
     */
    @Override
    public void onScrollState(int scrollState) {
        for (BaseHomeSubjectProcessor processor : processors) {
            processor.onScrollState(scrollState);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int scrollX, int scrolly) {
        // Only the horizontal offset l is passed on to the one-argument overload.
        onScrollChanged(l);
    }

    @Override
    protected boolean isShowListToTopButton() {
        return true;
    }

    @Override
    protected void onListToTopClick(View v) {
        super.onListToTopClick(v);
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * The child view is matched by reference against each processor's content view, so only the
     * owner is notified.
     */
    @Override
    public void onChildViewVisibilityChanged(View childView, boolean isVisible) {
        for (BaseHomeSubjectProcessor processor : processors) {
            if (childView == processor.getContentView()) {
                processor.onChildViewVisibilityChanged(childView, isVisible);
            }
        }
    }

    public void setDataRefreshForce(boolean dataRefreshForce) {
        isDataRefreshForce = dataRefreshForce;
    }

    /**
     * Applies the image both to the fragment's own transition view and to the tips overlay's copy
     * while the tips are up.
     */
    public void setPagerTransitionResource(int pagerPlanetTransitionResource) {
        if (ivPagerTransition != null) ivPagerTransition.setImageResource(pagerPlanetTransitionResource);
        if (schoolbagAddTipsProcessor != null && schoolbagAddTipsProcessor.getIvPlanetTransition() != null) {
            schoolbagAddTipsProcessor.getIvPlanetTransition().setImageResource(pagerPlanetTransitionResource);
        }
    }

    /**
     * Stored as well as applied, so a listener set before initView is attached there.
     */
    public void setOnPagerTransitionClickListener(View.OnClickListener onPagerTransitionClickListener) {
        this.onPagerTransitionClickListener = onPagerTransitionClickListener;
        if (ivPagerTransition != null) ivPagerTransition.setOnClickListener(onPagerTransitionClickListener);
    }

    public boolean isSchoolbagTipsShowing() {
        return isSchoolbagAddTipsShowing;
    }

    //更新UI，已存在的Yaya模块保留，不重新创建
    private void dataSetChanged() {
        BaseHomeSubjectProcessor yayaViewProcessor = null;
        for (BaseHomeSubjectProcessor processor : processors) {
            // The cast assumes every processor was processed with a NewHomeModuleBean, which the
            // loop below guarantees.
            NewHomeModuleBean moduleBean = (NewHomeModuleBean) processor.getData();
            if (moduleBean.type == 0) {
                yayaViewProcessor = processor;
            } else {
                llMainDataContainer.removeView(processor.getContentView());
            }
        }
        processors.clear();
        // Monitoring is rebuilt from scratch so removed views no longer produce visibility
        // callbacks.
        scrollView.clearNeedMonitoringChildViews();

        AhaschoolHost host = new AhaschoolHost(this);
        for (int i = 0; i < homeModuleBeanList.size(); i++) {
            NewHomeModuleBean moduleBean = homeModuleBeanList.get(i);
            // Position is written into each bean before processing, so processors see their index
            // in the new list.
            moduleBean.position = i;
            BaseHomeSubjectProcessor processor = null;
            switch (moduleBean.type) {
                case 0:
                    // In the branch that creates Yaya, the new processor is processed below like
                    // any other module. In the else branch a Yaya view already exists, so yayaType
                    // is refreshed and the kept processor is re-added and monitored; processor stays
                    // null, so this module is not processed again.
                    if (yayaViewProcessor == null) {
                        yayaViewProcessor = getYayaViewProcessor();
                        if (yayaViewProcessor == null) {
                            processor = new HomeSubject0Processor(host, llMainDataContainer);
                            if (moduleBean.display != null && moduleBean.display.dragon_ya_ya_conf != null)
                                //Yaya不存在，更新yayaType
                                yayaType = moduleBean.display.dragon_ya_ya_conf.type;
                            yayaViewProcessor = processor;
                        }
                    } else {
                        if (moduleBean.display != null && moduleBean.display.dragon_ya_ya_conf != null)
                            //Yaya已经存在，也要更新YayaType，但是不需要更新Module数据
                            yayaType = moduleBean.display.dragon_ya_ya_conf.type;
                        processors.add(yayaViewProcessor);
                        scrollView.addNeedMonitoringChildViews(yayaViewProcessor.getContentView());
                        yayaViewProcessor = null;
                    }
                    break;
                case 1:
                    processor = new HomeSubject1Processor(host, llMainDataContainer);
                    break;
                case 2:
                    processor = new HomeSubject2Processor(host, llMainDataContainer);
                    break;
                case 3:
                    processor = new HomeSubject3Processor(host, llMainDataContainer);
                    break;
                case 4:
                    processor = new HomeSubject4Processor(host, llMainDataContainer);
                    break;
                case 5:
                    processor = new HomeSubject5Processor(host, llMainDataContainer);
                    break;
                // Any type outside 0 to 5, negative or larger, falls back to the type 6 processor.
                default:
                    processor = new HomeSubject6Processor(host, llMainDataContainer);
                    break;
            }
            if (processor != null) {
                processor.process(moduleBean);
                // The view tag holds the module bean; the kept type 0 processor's view keeps its
                // old tag and data.
                processor.getContentView().setTag(moduleBean);
                processors.add(processor);
                scrollView.addNeedMonitoringChildViews(processor.getContentView());
            }
        }
        scrollView.scrollTo(0, 0);
        // Jumps back to the start and recomputes visibility after a 200 ms delay instead of at
        // once, giving the new views time to be placed before their visibility is measured.
        scrollView.postDelayed(() -> scrollView.progressChildViewVisibility(), 200);
    }

    /**
     * Returns the first processor whose module type is 0, or null; during the rebuild loop it sees
     * only processors already re-added.
     */
    private BaseHomeSubjectProcessor getYayaViewProcessor() {
        for (BaseHomeSubjectProcessor processor : processors) {
            NewHomeModuleBean moduleBean = (NewHomeModuleBean) processor.getData();
            if (moduleBean.type == 0) {
                return processor;
            }
        }
        return null;
    }

    private void handleActivityDialog() {
        // Skipped while the schoolbag tips are up; the preference holds the last show time as a
        // millisecond string, and a missing or empty value counts as not shown today, so the
        // billboard is requested.
        if (isResumed() && !isSchoolbagAddTipsShowing && getContext() != null) {
            String billBoardLastShowTime = SharedPreferenceManager.getString(getContext().getApplicationContext(), "billBoardLastShowTime");
            boolean isToday = !TextUtils.isEmpty(billBoardLastShowTime) && DateUtils.isToday(Long.parseLong(billBoardLastShowTime));
            if (!isToday) {
                presenter.getHomeBillboard();
            }
        }
    }

    /**
     * Runs only on resumes that did not reload, so with a reload on the first resume the dialog
     * comes on the third resume instead.
     */
    private void handleNotificationDialog() {
        pageVisibleCount++;
        if (pageVisibleCount == 2) {
            NewHomeDialogManager.getInstance().handleSystemNotificationDialog(App.getInstance().getApplicationContext(), getChildFragmentManager());
        }
    }

    /**
     * Medals are fetched only for logged-in users.
     */
    private void handleMedalDialog() {
        if (LoginManager.getInstance().isLogin())
            MedalDisplayManager.getInstance().getUserMedalList();
    }

    /**
     * A false result from the login check ends the method; in production the parent center opens
     * only after the pay-lock dialog reports success, otherwise it opens directly.
     */
    private void handleParentCenterClick() {
        EventAnalyticsUtil.homeTabsClick("1", "家长中心", "");
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(getActivity(), "", getString(R.string.login_source_parent_center))) {
            return;
        }
        if (Environment.isProduct()) {
            DialogPayLockFragment dialogPayLockFragment = DialogPayLockFragment.getInstance(getString(R.string.page_navigation));
            dialogPayLockFragment.setOnVerifySuccessfulListener(v -> CommonPageExchange.goParentCenterPage(new AhaschoolHost(this)));
            FragmentController.showDialogFragment(getChildFragmentManager(), dialogPayLockFragment);
        } else {
            CommonPageExchange.goParentCenterPage(new AhaschoolHost(this));
        }
    }

    /**
     * Requests the tips status only when logged in, tips never shown, and the stored creation time
     * is non-empty and more than zero days after a fixed reference time.
     */
    private void checkSchoolbagStatus() {
        if (LoginManager.getInstance().isLogin() && !SharedPreferenceManager.getBoolean(getContext().getApplicationContext(), "homeSchoolbagAddTips", false)) {
            String backUpTime = MetaTableManager.getValueByKey("user_create_at_time7.1.0+");
            if (!TextUtils.isEmpty(backUpTime) && DateUtil.daysBetween("2021-03-11 00:00:00", backUpTime) > 0)
                presenter.checkSchoolbagStatus();
        }
    }

    /**
     * Shows the tips only while resumed, requested and no home dialog is showing; a blocked
     * request stays pending and is retried when a gift dialog closes or on the next resume.
     */
    private void handleSchoolbagAddTips() {
        if (getActivity() == null || getView() == null) return;
        if (isResumed() && showSchoolbagAddTips && !NewHomeDialogManager.getInstance().isSomeoneShowing()) {
            isSchoolbagAddTipsShowing = true;
            showSchoolbagAddTips = false;
            schoolbagAddTipsProcessor = new HomeSchoolbagAddTipsProcessor(new AhaschoolHost(this), getView().findViewById(R.id.list_to_top_container));
            schoolbagAddTipsProcessor.process(null);
            // Written as soon as the tips appear, so checkSchoolbagStatus never requests them
            // again.
            SharedPreferenceManager.putBoolean(getContext(), "homeSchoolbagAddTips", true);
            ((NavigationActivity) getActivity()).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Selecting page 0 of the host pager closes the tips and marks the next resume
                    // as coming back from the guide; the host activity must be a
                    // NavigationActivity.
                    if (position == 0 && schoolbagAddTipsProcessor != null) {
                        isSchoolbagAddTipsShowing = false;
                        isResumeFromGuide = true;
                        schoolbagAddTipsProcessor.release();
                        schoolbagAddTipsProcessor = null;
                    }
                }
            });
        }
    }

    /**
     * Waits one second, then starts short video play on each type 3 processor if the activity is
     * still alive.
     */
    private void handleShortVideoPlay() {
        if (llMainDataContainer != null) llMainDataContainer.postDelayed(() -> {
            if (getActivity() != null && !getActivity().isFinishing() && processors != null) {
                for (BaseHomeSubjectProcessor baseProcessor : processors) {
                    if (baseProcessor instanceof HomeSubject3Processor) {
                        ((HomeSubject3Processor) baseProcessor).handleShortVideoPlay();
                    }
                }
            }
        }, 1000);
    }

    /**
     * Fixed entries use positions 0 and 1, configured tabs take 2 upward in list order, and the
     * VIP entry reports 100 only when visible, matching the click event's position.
     */
    private void handleTabsShowEvents() {
        EventAnalyticsUtil.homeTabsShow("0", "个人中心", "");
        EventAnalyticsUtil.homeTabsShow("1", "家长中心", "");
        if (ConfigInfoManager.getInstance().getBasicDataConfigBean().home_tabs != null) {
            for (int i = 0; i < ConfigInfoManager.getInstance().getBasicDataConfigBean().home_tabs.size(); i++) {
                HomeTabBean tabBean = ConfigInfoManager.getInstance().getBasicDataConfigBean().home_tabs.get(i);
                EventAnalyticsUtil.homeTabsShow(String.valueOf(i + 2), tabBean.name, tabBean.forward_url);
            }
        }
        if (llHomeMembership.getVisibility() == View.VISIBLE)
            EventAnalyticsUtil.homeTabsShow("100", "VIP入口", llHomeMembership.getTag() + "");
    }

    /**
     * For a logged-out user the first call shows the bubble and sets the flag; every later call,
     * including the one in onPause, hides it.
     */
    private void handleLoginGuideBubble() {
        if (getView() == null) return;
        FrameLayout flLoginTipsBubble = getView().findViewById(R.id.fl_login_tips_container);
        if (showLoginTipsBubble || LoginManager.getInstance().isLogin()) {
            flLoginTipsBubble.setVisibility(View.GONE);
        } else {
            showLoginTipsBubble = true;
            flLoginTipsBubble.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs only after a gift bean was received. From the gift login source: new user with
     * membership gift gets the success dialog, new user with another gift opens its URL without a
     * dialog, existing user gets the fail dialog. From any other source only a new user with a
     * membership gift gets the welfare dialog.
     */
    private void handleUserGiftDialog(String pageSource) {
        if (userGiftBean != null) {
            BaseDialogFragment fragment = null;
            if (TextUtils.equals(pageSource, getString(R.string.login_source_new_user_gift))) {
                if (UserInfoManager.getInstance().isNewUser()) {
                    if (userGiftBean.isMembershipGift()) {
                        fragment = DialogNewUserGiftReceiveSuccessFragment.getInstance(userGiftBean.title);
                    } else {
                        CommonPageExchange.showWebView(new AhaschoolHost(this), "", userGiftBean.forward_url);
                    }
                } else {
                    fragment = DialogNewUserGiftReceiveFailFragment.getInstance();
                }
            } else {
                if (UserInfoManager.getInstance().isNewUser()) {
                    if (userGiftBean.isMembershipGift()) {
                        fragment = DialogNewUserWelfareFragment.getInstance(userGiftBean.title);
                    }
                }
            }
            if (fragment != null) {
                // Marks a dialog as showing so the schoolbag tips wait, then clears the mark on
                // dismiss and retries the tips.
                NewHomeDialogManager.getInstance().setSomeoneShowing(true);
                Activity activity = ActivityStackManager.getInstance().currentActivity();
                fragment.setOnDialogDismissListener(dialog -> {
                    NewHomeDialogManager.getInstance().setSomeoneShowing(false);
                    handleSchoolbagAddTips();
                });
                FragmentController.showDialogFragment(((FragmentActivity) activity).getSupportFragmentManager(), fragment);
            }
        }
    }
}
