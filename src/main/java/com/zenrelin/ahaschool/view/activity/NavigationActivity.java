/*
 * Hosts the two top-level pages in a ViewPager2, with the schoolbag at position 0 and home at
 * position 1, and handles deep links, version checks and a double-press back exit. The pagers are
 * built only after the presenter reports the basic data config, so page selection and callback
 * registration do nothing before then. During a swipe, the scroll offset picks a frame from one of
 * two resource arrays, and that frame goes to both fragments as their pager transition image. For
 * logged-in users, personal info, user config and coins are refreshed on every resume.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.huawei.android.hms.agent.HMSAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.business.account.bean.CheckVersionBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.framework.VersionManager;
import com.zenrelin.ahaschool.presenter.NavigationPresenter;
import com.zenrelin.ahaschool.presenter.contract.NavigationContract;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.NewHomeDialogManager;
import com.zenrelin.ahaschool.view.fragment.NewHomeFragment;
import com.zenrelin.ahaschool.view.fragment.SchoolbagFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NavigationActivity extends BaseMvpActivity<NavigationPresenter> implements NavigationContract.View {
    /**
     * Bundle key for the page to open. PAGE_SELECT_SCHOOLBAG opens position 0, and any other value
     * opens home at position 1, including the 0 left when no bundle arrives.
     */
    public final static String ARG_SELECT_PAGE = "argSelectPage";

    public final static int PAGE_SELECT_HOME = 11;
    public final static int PAGE_SELECT_SCHOOLBAG = 12;

    /**
     * Frame resource ids for the transition, filled by initPagerTransitionResources and null until
     * the pagers exist.
     */
    private int[] toHomeImages;
    private int[] toSchoolbagImages;

    private ViewPager2 viewPager;
    private SchoolbagFragment schoolbagFragment;
    private NewHomeFragment newHomeFragment;

    private int selectPage;
    /**
     * Page the pager last settled on; setAnimationFrame uses it to pick the frame array and
     * direction.
     */
    private int currentPagerPosition;
    /**
     * Time in ms of the last back press at the root, zero until the first one.
     */
    private long backPressed;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        // Saved state wins over the launch intent's bundle; with neither, selectPage keeps its
        // current value.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : intent.getBundleExtra("argumentBundleExtra");
        if (bundle != null) {
            selectPage = bundle.getInt(ARG_SELECT_PAGE, PAGE_SELECT_HOME);
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        if (bundle != null) {
            bundle.putInt(ARG_SELECT_PAGE, selectPage);
        }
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Deep links are handled at creation, before the config arrives; onNewIntent repeats this
        // for later intents.
        progressSchemeForward(getIntent());
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView(android.R.color.transparent);
        presenter.getBasicDataConfig();
        presenter.checkVersion();
        // Huawei channel builds also connect to HMS and run its update check alongside the app's
        // own version check.
        if (Build.isHuaweiChannel()) {
            HMSAgent.connect(this, rst -> Logger.info("huawei connect end:" + rst));
            HMSAgent.checkUpdate(this, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning here after logging in refreshes personal info, user
        // config and coins.
        if (LoginManager.getInstance().isLogin()) {
            presenter.getPersonalInfo();
            presenter.getUserConfigInfo();
            presenter.getUserGoldCoin();
        }
    }

    @Override
    public void getBasicDataConfigSuccessful() {
        hideLoadingView();
        // Pagers are built only on this success path, so a failed config leaves the activity
        // without a pager.
        initPagers();
        AhaschoolVideoPlayer.setValidPlayTimeBlockInterval(ConfigInfoManager.getInstance().getBasicDataConfigBean().play_time_block_interval);
    }

    @Override
    public void getBasicDataConfigFail(String message) {
        hideLoadingView();
        showEmptyDataView(R.drawable.common_tips_error_light, message, android.R.color.transparent);
        loadingViewProcessor.getTvMessage().setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_not_transparent));
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Reruns the whole startup sequence, so the version check and the Huawei calls repeat
        // along with the config request.
        initData();
    }

    @Override
    public void onBackPressed() {
        // Pending back stack entries are popped first; the double-press rule applies only at the
        // root.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            // Exits only if the previous root press was under 2000 ms ago. A press at t=0 shows
            // the toast and one at t=1500 exits, but one at t=2500 shows the toast again and
            // becomes the new reference.
            if (backPressed + 2000 > System.currentTimeMillis()) {
                super.onBackPressed();
            } else {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.press_again_exit_app);
            }
            backPressed = System.currentTimeMillis();
        }
    }

    @Override
    public void checkVersionSuccessful(CheckVersionBean data) {
        // The update dialog appears only when the server's version number is above the installed
        // version code.
        if (data != null && data.version > VersionManager.getInstance().getAppVersionCode()) {
            NewHomeDialogManager.getInstance().handleUpdateVersionDialog(this, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        progressSchemeForward(intent);
        // Only intents carrying the argument bundle change the page, and null is passed so that
        // bundle is read. Before the pagers exist, progressPageSelected does nothing, and
        // initPagers applies the stored choice later.
        if (intent != null && intent.getBundleExtra("argumentBundleExtra") != null) {
            initPageArguments(intent, null);
            progressPageSelected();
        }
    }

    /**
     * Callbacks registered before the config arrives are dropped, because viewPager is still null
     * then.
     */
    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        if (viewPager != null) {
            viewPager.registerOnPageChangeCallback(callback);
        }
    }

    private void initPagers() {
        viewPager = findViewById(R.id.view_pager);

        // The list order sets the positions used everywhere else: schoolbag at 0, home at 1.
        List<Fragment> fragmentList = new ArrayList<>();
        schoolbagFragment = SchoolbagFragment.getInstance();
        fragmentList.add(schoolbagFragment);

        schoolbagFragment.setOnPagerTransitionClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The schoolbag's transition click moves to home, and home's moves back to the
            // schoolbag.
            viewPager.setCurrentItem(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        newHomeFragment = NewHomeFragment.getInstance();
        fragmentList.add(newHomeFragment);

        newHomeFragment.setOnPagerTransitionClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            viewPager.setCurrentItem(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Passes the offset toward the right-hand page, from 0 to 1, as the animation
                // position.
                setAnimationFrame(positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // currentPagerPosition changes only when the pager settles, so the frame
                    // direction cannot flip mid-swipe. The settled position, passed as a float,
                    // returns early on the schoolbag (0) and on home (1) shows frame 0 of the
                    // to-schoolbag array.
                    currentPagerPosition = viewPager.getCurrentItem();
                    setAnimationFrame(currentPagerPosition);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    EventAnalyticsUtil.enterSchoolbag(LoginManager.getInstance().isLogin());
                } else if (position == 1) {
                    EventAnalyticsUtil.enterHome();
                }
            }
        });
        // Any scroll callbacks arriving before the frames load are ignored by the null check in
        // setAnimationFrame.
        progressPageSelected();
        initPagerTransitionResources();
    }

    private void progressSchemeForward(Intent intent) {
        // An intent's data URI takes priority, otherwise a stored restore URL is processed. The
        // stored URL is cleared in both cases.
        if (intent != null && !TextUtils.isEmpty(intent.getDataString())) {
            SchemeManager.process(this, intent.getDataString());
        } else {
            String restoreSchemeUrl = SchemeManager.getRestoreSchemeUrl(this);
            if (!TextUtils.isEmpty(restoreSchemeUrl)) {
                SchemeManager.process(this, restoreSchemeUrl);
            }
        }
        SchemeManager.clearRestoreSchemeUrl(this);
    }

    private void progressPageSelected() {
        if (viewPager != null) {
            if (selectPage == PAGE_SELECT_SCHOOLBAG) {
                // The schoolbag is reached with a smooth scroll, home with an immediate jump.
                viewPager.setCurrentItem(0, true);
                currentPagerPosition = 0;
            } else {
                viewPager.setCurrentItem(1, false);
                currentPagerPosition = 1;
            }
        }
    }

    private void initPagerTransitionResources() {
        // Missing entries become -1, and each TypedArray is recycled once its ids are copied.
        TypedArray typedArray = getResources().obtainTypedArray(R.array.to_schoolbag_resource_ids);
        toSchoolbagImages = new int[typedArray.length()];
        for (int i = 0; i < toSchoolbagImages.length; i++) {
            toSchoolbagImages[i] = typedArray.getResourceId(i, -1);
        }
        typedArray.recycle();

        typedArray = getResources().obtainTypedArray(R.array.to_home_resource_ids);
        toHomeImages = new int[typedArray.length()];
        for (int i = 0; i < toHomeImages.length; i++) {
            toHomeImages[i] = typedArray.getResourceId(i, -1);
        }
        typedArray.recycle();
    }

    private void setAnimationFrame(float position) {
        // An offset of zero or below leaves the current frame unchanged.
        if (position <= 0) {
            return;
        }
        // frames are loaded only after the pagers are set up
        if (toHomeImages == null || toSchoolbagImages == null) {
            return;
        }

        int index = 0;
        int[] imagesByLeft = null;
        // From the schoolbag the offset grows toward home, so with 10 frames 0.34 gives round(3.4)
        // = 3. From home the left page is the schoolbag and the offset shrinks, so 1 - offset is
        // used and 0.75 gives round(2.5) = 3.
        if (currentPagerPosition == 0) {
            imagesByLeft = toHomeImages;
            index = Math.round(position * imagesByLeft.length);
        } else if (currentPagerPosition == 1) {
            imagesByLeft = toSchoolbagImages;
            index = Math.round((1 - position) * imagesByLeft.length);
        }

        if (imagesByLeft != null) {
            // Clamps to the array bounds, so a scaled value equal to the length, such as 10 with
            // 10 frames, becomes index 9.
            if (index < 0) {
                index = 0;
            } else if (index >= imagesByLeft.length) {
                index = imagesByLeft.length - 1;
            }
            // Both fragments receive the same frame.
            newHomeFragment.setPagerTransitionResource(imagesByLeft[index]);
            schoolbagFragment.setPagerTransitionResource(imagesByLeft[index]);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected boolean isAllowShowAudioFloating() {
        return true;
    }
}
