/*
 * Shows the PBL course page: a collapsing header that plays an intro video, plus a tab strip and
 * ViewPager with one course list fragment per category. initView wires the header and an empty
 * pager, and initData asks the presenter for the course config. The success callback fills
 * categoryList and fragments in the same order, so tab titles and pages line up. The selected
 * tab's title gets a two-character prefix that depends on whether its category is a game category.
 * The header fades in the toolbar as it collapses.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppFragment;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.business.course.bean.PblCourseCategoryBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PblCourseConfigBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.presenter.PblCoursePresenter;
import com.zenrelin.ahaschool.presenter.contract.PblCourseContract;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.fragment.PblCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.PblGameCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.SimpleVideoPlayFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PblCourseActivity extends BaseMvpActivity<PblCoursePresenter> implements PblCourseContract.View {

    private PblCourseConfigBean pblCourseConfigBean;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Parallel to categoryList: index i of both lists belongs to the same category and tab.
     */
    private List<BaseAppFragment> fragments;
    private List<PblCourseCategoryBean> categoryList;
    private FragmentPagerAdapter pagerAdapter;

    /**
     * Title view of the tab that last received a prefix, kept so the prefix can be stripped when
     * another tab is selected.
     */
    private TextView currentTabTextView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pbl_course;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        initParallaxHeader();
        EventAnalyticsUtil.onEventPblCoursePageShow(getApplicationContext());
        tabLayout = findViewById(R.id.tab_layout);
        initViewPager();
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        presenter.getPblCourseConfig();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Re-runs initData, which shows loading and requests the config again.
        initData();
    }

    @Override
    public void getPblCourseConfigSuccessful(PblCourseConfigBean infoBean) {
        hideLoadingView();
        this.pblCourseConfigBean = infoBean;
        fillViewPagerData();
    }

    @Override
    public void getPblCourseConfigFail(String errorMsg) {
        hideLoadingView();
        showEmptyDataView(R.drawable.common_no_net_icon, errorMsg);
    }

    @Override
    public void onBackPressed() {
        // Back first goes through FragmentController, for example to the intro video shown in
        // data_container; the activity handles it only when that call returns false.
        if (!FragmentController.onBackPressed(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    private void initViewPager() {
        categoryList = new ArrayList<>();
        fragments = new ArrayList<>();
        viewPager = findViewById(R.id.view_pager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                handleSelectedTabText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //ViewPager adapter
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Reads categoryList at the same index, so it must never be shorter than
                // fragments.
                return categoryList.get(position).category.name;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
    }

    // 展开tab的文本
    private void handleSelectedTabText(int pos) {
        // Removes the previous prefix by dropping the first two characters; texts of two
        // characters or fewer are left alone. For example, a tab shown as the prefix plus Art
        // (five characters) returns to Art.
        if (currentTabTextView != null && !TextUtils.isEmpty(currentTabTextView.getText()) && currentTabTextView.getText().length() > 2) {
            String currentText = currentTabTextView.getText().toString();
            currentTabTextView.setText(currentText.subSequence(2, currentText.length()));
        }
        TextView selectedTextView = tabLayout.getTitleView(pos);
        if (selectedTextView != null) {
            currentTabTextView = tabLayout.getTitleView(pos);
            String selectedText = currentTabTextView.getText().toString();
            // Game categories get the second prefix; any other category, or a position outside
            // categoryList, gets the first. Both prefixes are two characters long, which the
            // stripping above relies on.
            if (categoryList == null || pos >= categoryList.size() || !categoryList.get(pos).category.isPblGameCategory()) {
                currentTabTextView.setText("小学" + selectedText);
            } else {
                currentTabTextView.setText("幼小" + selectedText);
            }
        }
    }

    private void fillViewPagerData() {
        // A null config or null category list leaves the pager empty.
        if (pblCourseConfigBean == null || pblCourseConfigBean.categories == null) {
            return;
        }
        // Appends to the existing lists, then adds the fragment type matching each category, built
        // with its id and sub-categories.
        categoryList.addAll(pblCourseConfigBean.categories);
        for (PblCourseCategoryBean category : categoryList) {
            if (category.category.isPblGameCategory()) {
                fragments.add(PblGameCourseListFragment.getInstance(category.category.id, category.sub_categories));
            } else {
                fragments.add(PblCourseListFragment.getInstance(category.category.id, category.sub_categories));
            }
        }
        // Pager and tab strip are both refreshed before handleSelectedTabText, which needs the tab
        // title views to exist.
        pagerAdapter.notifyDataSetChanged();
        tabLayout.notifyDataSetChanged();
        // PBL顶部默认选择第一个
        handleSelectedTabText(0);
    }

    /**
     * 点击简介视频
     */
    private void playCourseIntroduceVideo() {
        EventAnalyticsUtil.onEventPblCourseIntroduceVideoClick(getApplicationContext());
        // A missing or empty banner_url shows a toast; otherwise the URL is decrypted by
        // VideoSecurityManager and played in a SimpleVideoPlayFragment over data_container.
        if (pblCourseConfigBean != null && !TextUtils.isEmpty(pblCourseConfigBean.banner_url)) {
            EventAnalyticsUtil.onEventMyStudyPlanPinnedGuide(getApplicationContext());
            FragmentController.showFragment(
                    getSupportFragmentManager(),
                    SimpleVideoPlayFragment.getInstance(VideoSecurityManager.decryptVideoUrl(pblCourseConfigBean.banner_url)),
                    R.id.data_container);
        } else {
            CommonUtil.showToast(getApplicationContext(), "播放链接不存在");
        }
    }

    private void initParallaxHeader() {
        useImmersionStatusBarTheme();
        // Mutable flag shared by the click and offset lambdas, which can only capture effectively
        // final locals.
        AtomicBoolean clickable = new AtomicBoolean(true);

        float toolbarHeight = getResources().getDimension(R.dimen.tool_bar_height);
        int statusBarHeight = getStatusBarHeight();

        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        appBarLayout.setOnClickListener(view -> {
            // The intro video plays only while the header is not fully collapsed.
            if (clickable.get()) {
                playCourseIntroduceVideo();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });

        View toolbarContainer = findViewById(R.id.fl_pbl_course_tool_bar_container);
        ConstraintLayout.LayoutParams toolbarContainerParams = (ConstraintLayout.LayoutParams) toolbarContainer.getLayoutParams();
        // Pushes the toolbar below the status bar, since the immersive theme draws content
        // underneath it.
        toolbarContainerParams.topMargin = statusBarHeight;

        // Height kept for toolbar plus status bar; the fade completes once the header has scrolled
        // the placeholder height minus this value.
        float triggerValue = toolbarHeight + statusBarHeight;

        View headerPlaceholder = findViewById(R.id.v_pbl_course_header_placeholder);
        View toolbarTitle = findViewById(R.id.tv_pbl_course_tool_title);
        View headerImageOverlay = findViewById(R.id.iv_pbl_course_header_image_overlay);
        findViewById(R.id.iv_pbl_course_tool_bar_back).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, offset) -> {
            clickable.set(Math.abs(offset) < appBarLayout.getTotalScrollRange());

            // For example, with a 600px placeholder, a 150px toolbar and a 50px status bar, the
            // divisor is 400. An offset of -200 gives 0.5, -300 gives 0.75 and switches the status
            // bar mode to 2, and -500 gives 1.25, which is clamped to 1.
            float fraction = Math.abs(offset) / (headerPlaceholder.getHeight() - triggerValue);
            if (fraction > 1.0f) {
                fraction = 1.0f;
            }
            toolbarTitle.setAlpha(fraction);
            headerImageOverlay.setAlpha(fraction);
            setStatusBarIconThemeMode(fraction >= 0.7f ? "2" : "1", true);
        });
    }
}
