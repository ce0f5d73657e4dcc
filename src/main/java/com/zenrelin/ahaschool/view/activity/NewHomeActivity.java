/*
 * Hosts the app's home screen. It loads the basic configuration, builds one HomeColumnFragment per
 * bottom-navigation entry inside a ViewPager, and wires the tab bar, side menu, child-profile
 * header and Dora entrance around it. Control starts in initView and initData, and only a
 * successful configuration request reaches onConfigDataPrepared, which builds pagers, tabs and
 * side menu and then runs the first round of popups. Later resumes, EventBus login, logout and
 * child events, and new intents refresh user data, re-sync the age category and header, replay
 * deep links and switch tabs. Shared state lives in fields such as navigationMenuList,
 * fragmentList, the requested tab targets and one-shot flags, plus SharedPreferences keys that
 * persist across launches.
 */
package com.zenrelin.ahaschool.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.business.course.bean.HomeNavigationMenuBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.BillboardBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.MediaPlayManager;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.databinding.ActivityNewHomeBinding;
import com.zenrelin.ahaschool.databinding.PopupHomeChildInfoAgeGuideBinding;
import com.zenrelin.ahaschool.dora.DialogMonkiBindFragment;
import com.zenrelin.ahaschool.dora.DoraConfiguration;
import com.zenrelin.ahaschool.eventbus.ChildInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.LoginSuccessPageFinishEvent;
import com.zenrelin.ahaschool.eventbus.LogoutEvent;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.framework.VersionManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.HuaweiSdkManager;
import com.zenrelin.ahaschool.util.NewHomeDialogManager;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.component.MedalDisplayManager;
import com.zenrelin.ahaschool.view.component.processor.home.NewHomeNavigationMenuProcessor;
import com.zenrelin.ahaschool.view.component.processor.home.NewHomeSideMenuProcessor;
import com.zenrelin.ahaschool.view.fragment.BaseHomePagerFragment;
import com.zenrelin.ahaschool.view.fragment.DialogChildSelectFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewUserGiftReceiveFailFragment;
import com.zenrelin.ahaschool.view.fragment.HomeColumnFragment;
import com.zenrelin.ahaschool.view.viewmodel.BasicConfigViewModel;
import com.zenrelin.ahaschool.view.viewmodel.HomeViewModel;
import com.zenrelin.ahaschool.view.viewmodel.UserViewModel;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home activity bound to ActivityNewHomeBinding. Most tab logic depends on navigationMenuList,
 * which stays null until the configuration request first succeeds.
 */
public class NewHomeActivity extends NewBaseAppActivity<ActivityNewHomeBinding> {

    /**
     * Intent extra naming the bottom-navigation id whose tab should be selected. It is read in
     * initPageArguments and matched against HomeNavigationMenuBean ids.
     */
    public static final String ARG_NAVIGATION_MENU_ID = "argNavigationMenuId";
    /**
     * Intent extra holding a zero-based tab index. It is used only when no menu id matches, and -1
     * means no request.
     */
    public static final String ARG_TAB_POSITION = "argTabPosition";
    public static final String NAVIGATION_MENU_ID_SCHOOLBAG = "-1";

    /**
     * Copy of the configured bottom navigations. It is null until onConfigDataPrepared, and its
     * order defines both pager positions and tab order.
     */
    private List<HomeNavigationMenuBean> navigationMenuList;
    private BasicConfigViewModel basicConfigViewModel;
    private UserViewModel userViewModel;
    private HomeViewModel homeViewModel;
    /**
     * Holds one fragment per entry of navigationMenuList at the same index. The pager adapter
     * reads it directly.
     */
    private List<BaseHomePagerFragment<?>> fragmentList;
    private NewHomeNavigationMenuProcessor navigationMenuProcessor;
    private NewHomeSideMenuProcessor sideMenuProcessor;

    /**
     * Pending tab targets consumed by handlePagerCheckedPosition, which clears them after use so a
     * later call does not reselect the same tab.
     */
    private String defaultNavigationMenuId;
    private int defaultTabPosition = -1;
    /**
     * Set in onStop and cleared at the end of onResume. Because of this, the popup checks in
     * onResume run only when returning from a stopped state, not on the first resume after launch.
     */
    private boolean isResuming;
    /**
     * Time in milliseconds of the previous back press on the root screen, compared against a 2000
     * ms window.
     */
    private long backPressed;
    /**
     * Counts returning resumes. The system-notification prompt is requested only when the count
     * reaches exactly 2.
     */
    private int pageVisibleCount;
    /**
     * Limits the fill-in-age popup to once per activity instance.
     */
    private boolean isAgeGuideShowed;

    @Override
    protected ActivityNewHomeBinding createViewBinding() {
        return ActivityNewHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_navigation);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_home);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        // Extras are read only when an intent exists. A missing ARG_TAB_POSITION defaults to -1,
        // meaning no tab request.
        if (intent != null) {
            defaultNavigationMenuId = intent.getStringExtra(ARG_NAVIGATION_MENU_ID);
            defaultTabPosition = intent.getIntExtra(ARG_TAB_POSITION, -1);
        }
    }

    @Override
    protected boolean isAllowShowAudioFloating() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Deep links are handled on every creation, including the stored restore URL when the
        // launch intent carries no data.
        handleSchemeForward(getIntent());
    }

    @Override
    protected void initView() {
        super.initView();

        // Paired with the unregister in onDestroy; every @Subscribe method below depends on this
        // registration.
        EventBusUtil.register(this);

        // View models must be assigned before handleDoraEntrance runs at the end of this method,
        // because it observes homeViewModel.
        basicConfigViewModel = viewModelProcessor.getViewModel(BasicConfigViewModel.class);
        userViewModel = viewModelProcessor.getViewModel(UserViewModel.class);
        homeViewModel = viewModelProcessor.getViewModel(HomeViewModel.class);

        if (Build.isHuaweiChannel()) {
            // On the Huawei channel the JosApps client is initialised here, before initData starts
            // the update check through the same SDK.
            JosApps.getJosAppsClient(this).init();
        }

        // 处理 Dora 入口
        handleDoraEntrance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the register in initView, so the destroyed activity stops receiving events; any
        // playing videos are released as well.
        EventBusUtil.unregister(this);

        VideoController.releaseAllVideos();
    }

    @Override
    protected void initData() {
        super.initData();

        // 释放所有视频资源
        VideoController.releaseAllVideos();
        // 加载配置信息
        loadingViewProcessor.showLoadingView();
        // Configuration is fetched first, and everything tab-related waits for it. On failure the
        // empty view shows the error and nothing else is built, leaving navigationMenuList null.
        basicConfigViewModel.loadBasicConfigData(false).observe(this, viewModelResponse -> {
            if (viewModelResponse.success()) {
                loadingViewProcessor.hideLoadingView();
                // 设置视频播放卡顿处理配置
                AhaschoolVideoPlayer.setValidPlayTimeBlockInterval(ConfigInfoManager.getInstance().getBasicDataConfigBean().play_time_block_interval);
                // Runs on each successful response, so a reload rebuilds pagers and menus from
                // scratch.
                onConfigDataPrepared();
            } else {
                loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_error_dark, viewModelResponse.getErrorMsg());
            }
        });

        // 检查版本更新
        basicConfigViewModel.checkVersion().observe(this, checkVersionBean -> {
            // The dialog is offered only when the server reports a strictly higher version code
            // than the installed one. A null result is ignored.
            if (checkVersionBean != null && checkVersionBean.version > VersionManager.getInstance().getAppVersionCode()) {
                NewHomeDialogManager.getInstance().handleUpdateVersionDialog(this, checkVersionBean);
            }
        });

        // 华为渠道检查华为应用市场的版本更新
        if (Build.isHuaweiChannel()) {
            JosApps.getAppUpdateClient(this).checkAppUpdate(this, new CheckUpdateCallBack() {
                @Override
                public void onUpdateInfo(Intent intent) {
                    // The update SDK passes its upgrade data as a serializable extra. Anything
                    // other than ApkUpgradeInfo is ignored, and then no dialog appears.
                    Serializable serializableExtra = intent.getSerializableExtra("updatesdk_update_info");
                    if (serializableExtra instanceof ApkUpgradeInfo) {
                        JosApps.getAppUpdateClient(NewHomeActivity.this).showUpdateDialog(NewHomeActivity.this, (ApkUpgradeInfo) serializableExtra, false);
                    }
                }

                // Market install info and store errors are ignored; no UI results from these
                // callbacks.
                @Override
                public void onMarketInstallInfo(Intent intent) {

                }

                @Override
                public void onUpdateStoreError(int i) {

                }

                @Override
                public void onMarketStoreError(int i) {

                }
            });
        }

    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Re-running initData repeats the whole loading sequence, including both version checks
        // and a fresh rebuild of tabs on success.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 刷新用户信息
        reloadUserInfo();
        // reloadUserInfo runs on every resume, but the four popup handlers run only when
        // isResuming was set by onStop. Example: at launch onResume sees false and skips them;
        // after opening another page and coming back, onStop has set true, so they run once and
        // the flag resets.
        if (isResuming) {
            // 处理新人礼包弹窗
            checkNewUserGift();
            // 处理勋章弹窗
            handleMedalDialog();
            // 处理广告弹窗
            handleHomeBillboard();
            // 处理系统推送通知弹窗
            handleNotificationDialog();
        }
        isResuming = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResuming = true;
        // Stops any tab guide audio started by onPageSelected when the home screen leaves the
        // foreground.
        MediaPlayManager.stop();
    }

    @Override
    public void onBackPressed() {
        // Fragments on the back stack are popped first; only a bare screen uses the double-press
        // exit rule.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            // Outside the auto-system channel, exiting needs two presses within 2000 ms. Example:
            // backPressed starts at 0, so a first press at 10000 shows the toast; a second at
            // 11500 fails 12000 <= 11500 and exits; one at 12500 would toast again. The timestamp
            // updates after every press.
            if (!Build.isAutoSystemChannel() && backPressed + 2000 <= System.currentTimeMillis()) {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.press_again_exit_app);
            } else {
                super.onBackPressed();
            }
            backPressed = System.currentTimeMillis();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 处理跳转
        handleSchemeForward(intent);
        // 跳转指定的Tab，不重新加载数据
        Integer pagerCheckedPosition = handlePagerCheckedPosition();
        // Switching needs a loaded adapter and an index below its count, so before configuration
        // is ready this step is skipped. Only a pending tab index survives for initPagers then,
        // since the menu id is cleared on every call.
        if (pagerCheckedPosition != null && viewBinding.viewPager.getAdapter() != null && pagerCheckedPosition < viewBinding.viewPager.getAdapter().getCount()) {
            viewBinding.viewPager.setCurrentItem(pagerCheckedPosition, false);
            if (navigationMenuProcessor != null) {
                // Refreshes the tab bar's backgrounds to match the new pager position.
                navigationMenuProcessor.refreshTabsBg();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(final LoginFinishEvent loginFinishEvent) {
        // A null or failed login result changes nothing.
        if (loginFinishEvent == null || !loginFinishEvent.success) {
            return;
        }

        // 处理会员入会弹窗
        NewHomeDialogManager.getInstance().handleMembershipSubscribedDialog();
        // 同步当前选择年龄
        syncAgeCategoryId();
        // 处理 Dora 入口
        handleDoraEntrance();

    }

    /**
     * Runs the same three steps as a successful login, with no payload check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMembersInfoUpdatedEvent(MembersInfoUpdatedEvent event) {
        // 处理会员入会弹窗
        NewHomeDialogManager.getInstance().handleMembershipSubscribedDialog();
        // 同步当前选择年龄
        syncAgeCategoryId();
        // 处理 Dora 入口
        handleDoraEntrance();
    }

    /**
     * Unlike login, logout reloads everything through onReloadData, so configuration, tabs and
     * menus are rebuilt for the logged-out state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(final LogoutEvent logoutEvent) {
        // 同步年龄分类Id
        syncAgeCategoryId();
        // 重新加载数据
        onReloadData();
        // 处理 Dora 入口
        handleDoraEntrance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildInfoUpdated(final ChildInfoUpdatedEvent childInfoUpdatedEvent) {
        // 同步年龄分类id
        syncAgeCategoryId();
    }

    /**
     * Also called directly from onConfigDataPrepared with a fresh event when the showSelectChild
     * preference is set. This lets a pending child choice appear once the home screen is ready.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessPageFinishEvent(LoginSuccessPageFinishEvent loginSuccessPageFinishEvent) {
        if (loginSuccessPageFinishEvent == null) {
            return;
        }

        // 孩子多于一个时，弹出选择孩子弹窗
        if (ChildInfoManager.getInstance().getChildNumber() > 1) {

            // The chooser is shown on whichever activity is on top of the stack, which may not be
            // this one. If that activity is not a BaseActivity, no dialog is shown, but the
            // preference below is still reset.
            Activity activity = ActivityStackManager.getInstance().currentActivity();
            DialogChildSelectFragment dialogFragment = DialogChildSelectFragment.getInstance();
            // The gift dialog waits for the chooser to close, so the two are not on screen
            // together.
            dialogFragment.setOnDialogDismissListener(dialog -> {
                handleUserGiftReceiveDialog(loginSuccessPageFinishEvent.pageSource);
            });
            if (activity instanceof BaseActivity) {
                FragmentController.showDialogFragment(((BaseActivity) activity).getSupportFragmentManager(), dialogFragment);
            }

            // 重置 showSelectChild 标记
            SharedPreferenceManager.putBoolean(getApplicationContext(), "showSelectChild", false);

        } else {
            // With one child or none, the gift dialog is handled at once.
            handleUserGiftReceiveDialog(loginSuccessPageFinishEvent.pageSource);
        }

    }

    /**
     * Runs after each successful configuration load. initPagers must come first, because
     * initNavigationMenu reads the starting page through getCurrentItem, and syncAgeCategoryId
     * needs the loaded configuration for its age lookup.
     */
    private void onConfigDataPrepared() {
        // Copied into a new ArrayList, so the pager and tabs work on this activity's own list of
        // the configured navigations.
        navigationMenuList = new ArrayList<>(ConfigInfoManager.getInstance().getBasicDataConfigBean().bottom_navigations);
        // 初始化页面
        initPagers();
        // 初始化Tab
        initNavigationMenu();
        // 初始化侧边栏
        initSideMenu();
        // 同步当前选择年龄
        syncAgeCategoryId();
        // 如果未检查过新人礼包，检查是否触发新人礼包机制
        checkNewUserGift();
        // 获取广告弹窗数据
        handleHomeBillboard();
        // 显示默认登录框
        new Handler(getMainLooper()).postDelayed(this::showLoginDefault, 100);

        // A pending child-selection flag left from an earlier login is replayed here.
        if (SharedPreferenceManager.getBoolean(getApplicationContext(), "showSelectChild", false)) {
            onLoginSuccessPageFinishEvent(new LoginSuccessPageFinishEvent());
        }

        if (Build.isHuaweiChannel()) {
            // 华为渠道检查当前用户未处理的购买数据
            HuaweiSdkManager.checkHuaweiPurchaseData(0, null);
            // The purchase check runs twice, once with argument 0 and once with 4.
            HuaweiSdkManager.checkHuaweiPurchaseData(4, null);
        }
    }

    private void initPagers() {
        fragmentList = new ArrayList<>();
        // Fragment index i mirrors menu index i, and i is also passed into the fragment.
        for (int i = 0; i < navigationMenuList.size(); i++) {
            HomeNavigationMenuBean navigationMenuBean = navigationMenuList.get(i);
            HomeColumnFragment homeColumnFragment = HomeColumnFragment.getInstance(navigationMenuBean.getId(), navigationMenuBean.getName(), i);
            // Each column reports its scrolling so the side menu can switch style: onScrollToLeft
            // selects style true, and any other scroll selects false.
            homeColumnFragment.setScrollFragmentListener(new HomeColumnFragment.ScrollFragmentListener() {
                @Override
                public void onScrollToLeft() {
                    sideMenuProcessor.handleSideMenuStyle(true);
                }

                @Override
                public void onScroll() {
                    sideMenuProcessor.handleSideMenuStyle(false);
                }
            });
            fragmentList.add(homeColumnFragment);
        }
        // An offscreen limit equal to the tab count keeps every column attached, while
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves only the visible one resumed.
        viewBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        viewBinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public Fragment getItem(int position) {
                // Hands out the prebuilt fragment for that position instead of creating a new one.
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Scrolling away from the first page resets the side menu to its false style. Page
                // 0's style is settled in onPageScrollStateChanged instead.
                if (position != 0 && viewBinding.viewPager.getCurrentItem() != 0) {
                    sideMenuProcessor.handleSideMenuStyle(false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Tab切换时，播放Tab提示语音
                if (!AudioBrowserManager.getInstance().isPlaying()) {
                    MediaPlayManager.play(getApplicationContext(), navigationMenuList.get(position).getGuide_audio_url());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once scrolling stops on page 0, the style follows that column's own scroll state
                // through isScrollLeft.
                if (state == ViewPager.SCROLL_STATE_IDLE && viewBinding.viewPager.getCurrentItem() == 0) {
                    BaseHomePagerFragment<?> currentTabFragment = fragmentList.get(viewBinding.viewPager.getCurrentItem());
                    if (currentTabFragment instanceof HomeColumnFragment) {
                        if (((HomeColumnFragment) currentTabFragment).isScrollLeft()) {
                            sideMenuProcessor.handleSideMenuStyle(true);
                        } else {
                            sideMenuProcessor.handleSideMenuStyle(false);
                        }
                    }
                }
            }
        });

        // Starts on the requested menu id or valid tab index, otherwise on the first tab.
        Integer pagerCheckedPosition = handlePagerCheckedPosition();
        viewBinding.viewPager.setCurrentItem(pagerCheckedPosition != null ? pagerCheckedPosition : 0, false);
    }

    private void initNavigationMenu() {
        // Views are cleared first because a reload after logout or retry builds a new processor
        // into the same container.
        viewBinding.flNewHomeNavigationMenuContainer.removeAllViews();
        navigationMenuProcessor = new NewHomeNavigationMenuProcessor(new AhaschoolHost(this), viewBinding.flNewHomeNavigationMenuContainer, viewBinding.dataContainer, viewBinding.viewPager);
        // Given the list and the pager's current page, so the highlighted tab matches the page
        // chosen in initPagers.
        navigationMenuProcessor.process(navigationMenuList, viewBinding.viewPager.getCurrentItem());
    }

    private void initSideMenu() {
        viewBinding.flNewHomeSideMenuContainer.removeAllViews();
        // The page and scroll listeners set up in initPagers call this processor.
        sideMenuProcessor = new NewHomeSideMenuProcessor(new AhaschoolHost(this), viewBinding.flNewHomeSideMenuContainer);
    }

    private void checkNewUserGift() {
        // The persisted checkNewUserGift flag stops further checks once a gift dialog has been
        // shown.
        boolean hasCheckedNewUserGift = SharedPreferenceManager.getBoolean(getApplicationContext(), "checkNewUserGift", false);
        // Logged-in users qualify only when their tag is 2. Logged-out users are checked unless
        // the flag is set or the channel is excluded.
        if (Build.isAutoSystemChannel() || hasCheckedNewUserGift || (LoginManager.getInstance().isLogin() && UserInfoManager.getInstance().getUserInfo().tag != 2)) {
            // 该渠道不弹新人礼包领取弹窗；已经检查过新人礼包则不再检查；已登录的非新用户不弹新人礼包领取弹窗
            return;
        }
        // 检查是否满足新人礼包的触发机制
        homeViewModel.checkNewUserGift().observe(this, viewModelResponse -> {
            // The flag is written only when the dialog manager reports it showed the dialog. If it
            // declines, the check repeats on the next returning resume or reload.
            if (viewModelResponse.success() && homeViewModel.getUserGiftBean() != null) {
                boolean showNewUserGiftDialog = NewHomeDialogManager.getInstance().showNewUserGiftDialog(getSupportFragmentManager(), homeViewModel.getUserGiftBean());
                if (showNewUserGiftDialog) {
                    // 记录已经检查过新人礼包机制
                    SharedPreferenceManager.putBoolean(getApplicationContext(), "checkNewUserGift", true);
                }
            }
        });
    }

    private void handleSchemeForward(final Intent intent) {
        // With no data URI on the intent, a previously stored scheme URL is replayed instead.
        // Either way the stored URL is cleared afterwards, so it runs at most once.
        if (intent == null || TextUtils.isEmpty(intent.getDataString())) {
            String restoreSchemeUrl = SchemeManager.getRestoreSchemeUrl(this);
            if (!TextUtils.isEmpty(restoreSchemeUrl)) {
                // 恢复跳转
                SchemeManager.process(this, restoreSchemeUrl);
            }
        } else {
            SchemeManager.process(this, intent.getDataString());
        }
        SchemeManager.clearRestoreSchemeUrl(this);
    }

    /**
     * 刷新用户信息
     */
    private void reloadUserInfo() {
        // Logged-out users trigger no requests. Only the personal-info result is observed here;
        // the config and coin requests are fired without a local observer.
        if (LoginManager.getInstance().isLogin()) {
            // 个人信息
            userViewModel.getPersonalInfo().observe(this, viewModelResponse -> {
                if (viewModelResponse.success()) {
                    // 处理会员入会弹窗
                    NewHomeDialogManager.getInstance().handleMembershipSubscribedDialog();
                }
            });
            userViewModel.getUserConfigInfo();
            userViewModel.getUserGoldCoin();
        }
    }

    /**
     * 处理新人礼包领取对话框
     *
     * @param pageSource 登录页来源
     */
    public void handleUserGiftReceiveDialog(String pageSource) {
        // 当有新人礼包数据，且登录页来源为查看礼包时，优先弹出新人礼包
        if (homeViewModel.getUserGiftBean() != null) {
            // Only a login started from the gift source leads to the gift page or the failure
            // dialog; other sources just discard the gift data.
            if (TextUtils.equals(pageSource, getString(R.string.login_source_new_user_gift))) {

                if (UserInfoManager.getInstance().getUserInfo().tag == 2) {
                    // 新用户，可以领取新人礼包，直接跳转到新人礼包领取页面
                    CommonPageExchange.showWebView(new AhaschoolHost(this), "", homeViewModel.getUserGiftBean().forward_url);

                } else {
                    // 非新用户，无法领取新人礼包
                    DialogNewUserGiftReceiveFailFragment dialogFragment = DialogNewUserGiftReceiveFailFragment.getInstance();
                    // Marking a dialog as showing before display keeps the billboard popup, which
                    // checks isSomeoneShowing, from opening over it. The dismiss listener clears
                    // the mark.
                    NewHomeDialogManager.getInstance().setSomeoneShowing(true);
                    dialogFragment.setOnDialogDismissListener(dialog -> NewHomeDialogManager.getInstance().setSomeoneShowing(false));
                    FragmentController.showDialogFragment(getSupportFragmentManager(), dialogFragment);
                }

            }
            // Cleared whenever gift data existed, so each fetched gift is handled at most once.
            homeViewModel.setUserGiftBean(null);
        }
    }

    private void handleHomeBillboard() {
        homeViewModel.getHomeBillboard().observe(this, viewModelResponse -> {
            // A failed or empty response leaves both floating ads exactly as they were.
            if (!viewModelResponse.success() || viewModelResponse.getData() == null) {
                return;
            }
            // 弹广告图
            if (!Build.isAutoSystemChannel() && !NewHomeDialogManager.getInstance().isSomeoneShowing()) {
                String billBoardLastShowTime = SharedPreferenceManager.getString(getApplicationContext(), "billBoardLastShowTime");
                // The stored value is parsed as a millisecond timestamp, and the popup is skipped
                // when it falls on today. An empty value counts as not shown. The callback passed
                // below calls removeOutUserGroup on the view model.
                boolean showedToday = !TextUtils.isEmpty(billBoardLastShowTime) && DateUtils.isToday(Long.parseLong(billBoardLastShowTime));
                if (!showedToday) {
                    NewHomeDialogManager.getInstance().handleBillboardDialog(getApplicationContext(), getSupportFragmentManager(), viewModelResponse.getData().getConf_type26(), () -> homeViewModel.removeOutUserGroup());
                }
            }

            // 右下角悬浮广告
            BillboardBean.ResourceBean homeFloatBillboard = viewModelResponse.getData().getConf_type28();
            // Each slot hides its view when the response has no resource for it, so an ad from an
            // earlier load disappears.
            if (homeFloatBillboard == null) {
                viewBinding.ivNewHomeBuoy.setVisibility(View.GONE);
            } else {
                // Show events are reported every time a response is handled, before the image
                // loads.
                EventAnalyticsUtil.homeBuoyShow(homeFloatBillboard.getId(), homeFloatBillboard.getTitle(), homeFloatBillboard.getForward_url());
                TaEventUtil.adShow("APP横版首页-右下角挂件", homeFloatBillboard.getId(), homeFloatBillboard.getTitle(), homeFloatBillboard.getPic_url());
                viewBinding.ivNewHomeBuoy.setVisibility(View.VISIBLE);
                // The listener captures this response's resource and replaces any listener set by
                // an earlier response.
                viewBinding.ivNewHomeBuoy.setOnClickListener(v -> {
                    SchemeManager.process(this, homeFloatBillboard.getForward_url());
                    EventAnalyticsUtil.homeBuoyClick(homeFloatBillboard.getId(), homeFloatBillboard.getTitle(), homeFloatBillboard.getForward_url());
                    TaEventUtil.adClick("APP横版首页-右下角挂件", homeFloatBillboard.getId(), homeFloatBillboard.getTitle(), homeFloatBillboard.getPic_url(), homeFloatBillboard.getForward_url());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
                PictureLoadManager.loadPictureWithoutPlaceholder(new AhaschoolHost(this), homeFloatBillboard.getPic_url(), "3", viewBinding.ivNewHomeBuoy);
            }

            // 右上角悬浮广告
            BillboardBean.ResourceBean homeFloatTopBillboard = viewModelResponse.getData().getConf_type32();
            if (homeFloatTopBillboard == null) {
                viewBinding.ivNewHomeTopBillboard.setVisibility(View.GONE);
            } else {
                EventAnalyticsUtil.homeBannerShow(homeFloatTopBillboard.getId(), homeFloatTopBillboard.getTitle(), homeFloatTopBillboard.getPic_url(), homeFloatTopBillboard.getForward_url());
                TaEventUtil.adShow("APP横版首页-右上角banner", homeFloatTopBillboard.getId(), homeFloatTopBillboard.getTitle(), homeFloatTopBillboard.getPic_url());
                viewBinding.ivNewHomeTopBillboard.setVisibility(View.VISIBLE);
                viewBinding.ivNewHomeTopBillboard.setOnClickListener(v -> {
                    EventAnalyticsUtil.homeBannerClick(homeFloatTopBillboard.getId(), homeFloatTopBillboard.getTitle(), homeFloatTopBillboard.getPic_url(), homeFloatTopBillboard.getForward_url());
                    TaEventUtil.adClick("APP横版首页-右上角banner", homeFloatTopBillboard.getId(), homeFloatTopBillboard.getTitle(), homeFloatTopBillboard.getPic_url(), homeFloatTopBillboard.getForward_url());
                    SchemeManager.process(this, homeFloatTopBillboard.getForward_url());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
                PictureLoadManager.loadPictureWithoutPlaceholder(new AhaschoolHost(this), homeFloatTopBillboard.getPic_url(), "3", viewBinding.ivNewHomeTopBillboard);
            }

        });
    }

    private void handleNotificationDialog() {
        // Example: the first returning resume sets the count to 1 and does nothing; the second
        // sets 2 and requests the prompt; from the third on, nothing happens again for this
        // activity instance.
        pageVisibleCount++;
        if (pageVisibleCount == 2) {
            // 通知系统通知提示框应弹出
            NewHomeDialogManager.getInstance().handleSystemNotificationDialog(App.getInstance().getApplicationContext(), getSupportFragmentManager());
        }
    }

    private void handleMedalDialog() {
        if (LoginManager.getInstance().isLogin()) {
            // 获取完成的任务勋章列表，弹出勋章点亮提示
            MedalDisplayManager.getInstance().getUserMedalList();
        }
        // 未登录用户不做处理
    }

    /**
     * 根据 defaultNavigationMenuId 判断选中的Tab
     */
    private Integer handlePagerCheckedPosition() {
        // The menu id takes priority over the tab index. Example: with menus [a, b, c] and id "c",
        // the result is 2 and the id is cleared.
        if (!TextUtils.isEmpty(defaultNavigationMenuId) && navigationMenuList != null) {
            for (HomeNavigationMenuBean menuBean : navigationMenuList) {
                if (TextUtils.equals(menuBean.getId(), defaultNavigationMenuId)) {
                    int pagerCheckedPosition = navigationMenuList.indexOf(menuBean);
                    defaultNavigationMenuId = null;
                    return pagerCheckedPosition;
                }
            }
        }
        // The id is cleared on every call, whether or not it matched.
        defaultNavigationMenuId = null;
        // With no menu id, a requested tab position inside the loaded tabs is taken once.
        int tabPosition = defaultTabPosition;
        // The tab index is consumed only once tabs exist, so a call made before configuration
        // loads leaves it for initPagers.
        if (navigationMenuList != null) {
            defaultTabPosition = -1;
        }
        // Example: with 4 tabs and a requested index of 2, the result is 2 and the field becomes
        // -1. An index of 5 or -1 yields null, and the caller falls back or skips.
        return navigationMenuList != null && tabPosition >= 0 && tabPosition < navigationMenuList.size() ? tabPosition : null;
    }

    /**
     * 进入首页满足一定条件后弹出登录框
     */
    private void showLoginDefault() {
        // Opens the login page only for logged-out users while homeLoginShow is true, then clears
        // the flag, so each time the flag is set yields one automatic login page.
        if (!LoginManager.getInstance().isLogin() && SharedPreferenceManager.getBoolean(App.getInstance().getApplicationContext(), "homeLoginShow", false)) {
            CommonPageExchange.goLoginPage(new AhaschoolHost(this), "", getString(R.string.login_source_automatic));
            SharedPreferenceManager.putBoolean(App.getInstance().getApplicationContext(), "homeLoginShow", false);
        }
    }

    /**
     * 同步当前年龄分组Id
     */
    private void syncAgeCategoryId() {
        AgeCategoryBean ageCategoryBean;
        // Logged-out users get the category with id "1", while logged-in users get the one
        // matching the current child's age. A null lookup leaves the stored id unchanged.
        if (!LoginManager.getInstance().isLogin()) {
            ageCategoryBean = ConfigInfoManager.getInstance().getBasicDataConfigBean().getAgeCategoryById("1");
        } else {
            ageCategoryBean = ConfigInfoManager.getInstance().getBasicDataConfigBean().getAgeCategoryByAge(ChildInfoManager.getInstance().getCurrentChildInfo().age);
        }
        if (ageCategoryBean != null) {
            SharedPreferenceManager.putString(getApplicationContext(), "commonAgeCategoryId", ageCategoryBean.id);
        }

        // The header swaps between the login guide and the child profile, and click listeners are
        // replaced on every sync.
        if (LoginManager.getInstance().isLogin()) {
            viewBinding.clNewHomeChildInfoLoginGuideContainer.setVisibility(View.GONE);
            viewBinding.clNewHomeChildInfoProfileContainer.setVisibility(View.VISIBLE);
            ChildInfoBean currentChildInfo = ChildInfoManager.getInstance().getCurrentChildInfo();
            PictureLoadManager.loadPicture(new AhaschoolHost(this), currentChildInfo.avatar_url, "5", R.drawable.child_avatar_default, viewBinding.ivNewHomeChildInfoProfileAvatar);
            viewBinding.tvNewHomeChildInfoProfileNickname.setText(currentChildInfo.name);
            // Without an age, the badge becomes a prompt and a tap opens child editing. With an
            // age, it shows the number and a tap opens the schoolbag page.
            if (!currentChildInfo.hasAge()) {
                viewBinding.tvNewHomeChildInfoProfileAge.setText("填写年龄");
                viewBinding.tvNewHomeChildInfoProfileAge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
                viewBinding.tvNewHomeChildInfoProfileAge.setBackgroundColor(Color.parseColor("#FF8722"));
                viewBinding.clNewHomeChildInfoProfileContainer.setOnClickListener(v -> {
                    CommonPageExchange.goLoginEditChildPage(new AhaschoolHost(this), "");
                    TaEventUtil.homeChildInfoClick("首页", "未填写年龄");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });

                // 未填写年龄，弹出填写年龄引导
                if (!isAgeGuideShowed) {
                    // Posted so the container has been laid out before the popup anchors under it.
                    // The popup dismisses itself after 3000 ms.
                    viewBinding.clNewHomeChildInfoProfileContainer.post(() -> {
                        PopupHomeChildInfoAgeGuideBinding binding = PopupHomeChildInfoAgeGuideBinding.inflate(getLayoutInflater());
                        PopupWindow popupWindow = new PopupWindow(binding.getRoot());
                        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setContentView(binding.getRoot());
                        popupWindow.setBackgroundDrawable(new ColorDrawable());
                        popupWindow.showAsDropDown(viewBinding.clNewHomeChildInfoProfileContainer);
                        isAgeGuideShowed = true;
                        viewBinding.clNewHomeChildInfoProfileContainer.postDelayed(popupWindow::dismiss, 3000);
                    });
                }
            } else {
                viewBinding.tvNewHomeChildInfoProfileAge.setText(currentChildInfo.age + "岁");
                viewBinding.tvNewHomeChildInfoProfileAge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                viewBinding.tvNewHomeChildInfoProfileAge.setBackgroundResource(R.color.blue_not_transparent);
                viewBinding.clNewHomeChildInfoProfileContainer.setOnClickListener(v -> {
                    TaEventUtil.homeChildInfoClick("首页", "已填写年龄");
                    CommonPageExchange.goSchoolBagActivity(new AhaschoolHost(this));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // The membership badge follows the cached user info on every sync.
            if (UserInfoManager.getInstance().isMembership()) {
                viewBinding.ivNewHomeChildInfoProfileMembership.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivNewHomeChildInfoProfileMembership.setVisibility(View.GONE);
            }
        } else {
            viewBinding.clNewHomeChildInfoLoginGuideContainer.setVisibility(View.VISIBLE);
            viewBinding.clNewHomeChildInfoLoginGuideContainer.setOnClickListener(v -> {
                TaEventUtil.homeChildInfoClick("首页", "未登录");
                CommonPageExchange.goLoginPage(new AhaschoolHost(this), "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
            viewBinding.clNewHomeChildInfoProfileContainer.setVisibility(View.GONE);
        }
    }

    private void handleDoraEntrance() {
        // setOnClickListener replaces the previous listener, so repeated calls from login and
        // logout events do not stack handlers.
        viewBinding.ivNewHomeDoraEntrance.setOnClickListener(v -> {
            FragmentController.showDialogFragment(getSupportFragmentManager(), DialogMonkiBindFragment.getInstance());

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 先按当前配置显示入口，异步结果返回后再刷新
        if (DoraConfiguration.isShowDoraEntrance()) {
            viewBinding.ivNewHomeDoraEntrance.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivNewHomeDoraEntrance.setVisibility(View.GONE);
        }

        // When the async result arrives, visibility is re-read from DoraConfiguration; the emitted
        // value itself is not consulted.
        homeViewModel.handleDoraEntranceEnable(this).observe(this, enable -> {
            if (DoraConfiguration.isShowDoraEntrance()) {
                viewBinding.ivNewHomeDoraEntrance.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivNewHomeDoraEntrance.setVisibility(View.GONE);
            }
        });

    }

}
