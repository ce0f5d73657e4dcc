/*
 * Hosts three child pages (featured, total course, curious star) in a ViewPager under a tab strip,
 * with a search box at the top. The search box's width animates between zero and its measured
 * width when a child page calls showSearchIcon or hideSearchView. The child's age category is
 * written to shared preferences before the pages are built, so the total-course page reads the
 * current value. On data init and on each visible transition, it asks the presenter for the order
 * count and the billboard, and their success callbacks open dialogs through HomeDialogManager.
 * Leaving the fragment or switching pages stops all videos.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.animation.ValueAnimator;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.business.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.business.bean.BillboardBean;
import com.zenrelin.ahaschool.business.bean.CourseConfigBean;
import com.zenrelin.ahaschool.business.bean.WechatAttentionBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.listener.OnPageChangedListener;
import com.zenrelin.ahaschool.listener.OnSearchViewStateChangeListener;
import com.zenrelin.ahaschool.listener.OnSimpleAnimatorListener;
import com.zenrelin.ahaschool.presenter.HomeCampusesPresenter;
import com.zenrelin.ahaschool.presenter.contract.HomeCampusesContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.HomeDialogManager;
import com.zenrelin.ahaschool.view.widget.AhaschoolPagerSlidingTabStrip;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.yuyh.library.imgsel.utils.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class HomeCampusesFragment extends BaseMvpFragment<HomeCampusesPresenter> implements OnSearchViewStateChangeListener, HomeCampusesContract.View, OnSimpleAnimatorListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * The tab ids accepted by setCheckedTab map to pager indexes 0, 1 and 2, in that order.
     */
    public static final String TAB_ID_FEATURED_COURSE = "1";
    public static final String TAB_ID_TOTAL_COURSE = "2";
    public static final String TAB_ID_CURIOUS_STAR = "3";
    private ViewPager viewPager;
    private HomeCampusesFeaturedCourseFragment featuredCourseFragment;
    private HomeCampusesTotalCourseFragment totalCourseFragment;
    private HomeCampusesCuriousStarFragment curiousStarFragment;
    private FrameLayout flSearchContainer;
    /**
     * Full width of the search box, measured once in the first pre-draw before the box is
     * collapsed to zero. It stays 0 until then, and both animations do nothing while it is 0.
     */
    private int searchContainerWidth;
    /**
     * Set when a show or hide animation starts and cleared in onAnimationEnd, so a second call
     * during an animation is ignored.
     */
    private boolean isSearchContainerAnimating;

    public static HomeCampusesFragment getInstance(){
        return new HomeCampusesFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_campuses;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initView(View rootView) {
        View dataContainerView = rootView.findViewById(R.id.data_container);
        // Top padding equal to the status bar height pushes the content down below the status bar.
        dataContainerView.setPadding(0, StatusBarCompat.getStatusBarHeight(App.getInstance()), 0, 0);
        // Runs before the pages are created, because the total-course page reads the stored age
        // category id when its view is built.
        syncChildAge();
        initSearchView(rootView);
        initViewPager(rootView);
    }

    @Override
    protected void initData() {
        super.initData();
        handleActivityDialog();
    }

    @Override
    protected void onVisible(boolean isVisibleToUser) {
        super.onVisible(isVisibleToUser);
        // Also runs on every visible transition, not only in initData, so the preference flags and
        // the billboard date are checked again each time the tab returns.
        handleActivityDialog();
        // The audio-story guide is shown only when this fragment is visible and resumed and the
        // featured page is current.
        if (isShowFeaturedCourse()) {
            if (featuredCourseFragment != null) {
                featuredCourseFragment.handleAudioStoryGuide(true);
            }
        }
    }

    @Override
    protected void onInvisible(boolean isVisibleToUser) {
        super.onInvisible(isVisibleToUser);
        // Hiding the fragment stops every video and hides the guide, whichever tab is current.
        VideoController.releaseAllVideos();
        if (featuredCourseFragment != null) {
            featuredCourseFragment.handleAudioStoryGuide(false);
        }
    }

    @Override
    public void hideSearchView() {
        // Collapses only from the fully expanded state. Example: with a measured width of 200 and
        // a current width of 200, the width animates from 200 to 0 over the system short animation
        // time. It does nothing if the width is not measured yet, an animation is already running,
        // or the box is part-way or already collapsed.
        if (searchContainerWidth <= 0){
            return;
        }
        if (isSearchContainerAnimating) {
            return;
        }
        if (flSearchContainer.getWidth() != searchContainerWidth){
            return;
        }
        isSearchContainerAnimating = true;
        ValueAnimator animator = ValueAnimator.ofInt(searchContainerWidth, 0);
        animator.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.start();
    }

    @Override
    public void showSearchIcon() {
        if (searchContainerWidth <= 0){
            return;
        }
        if (isSearchContainerAnimating) {
            return;
        }
        // Expands only from the fully collapsed state (width 0), animating back up to the measured
        // width.
        if (flSearchContainer.getWidth() != 0){
            return;
        }
        isSearchContainerAnimating = true;
        ValueAnimator animator = ValueAnimator.ofInt(0, searchContainerWidth);
        animator.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.start();
    }

    @Override
    public void onAnimationEnd() {
        // Clearing the flag when either animator ends lets the next show or hide call start.
        isSearchContainerAnimating = false;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // ofInt produces Integer values. Writing the width into the layout params and requesting
        // layout resizes the box on every frame.
        int width = (int) valueAnimator.getAnimatedValue();
        flSearchContainer.getLayoutParams().width = width;
        flSearchContainer.requestLayout();
    }

    /**
     * Only the featured, total-course and curious-star ids move the pager; any other id, null
     * included, leaves the current tab.
     */
    public void setCheckedTab(String tabId){
        // Before initView the pager does not exist, so the call is ignored.
        if (viewPager == null){
            return;
        }
        if (TextUtils.equals(tabId, TAB_ID_FEATURED_COURSE)){
            viewPager.setCurrentItem(0);
        } else if (TextUtils.equals(tabId, TAB_ID_TOTAL_COURSE)){
            viewPager.setCurrentItem(1);
        } else if (TextUtils.equals(tabId, TAB_ID_CURIOUS_STAR)){
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    public void getUserOrderNumSuccessful(int orderNum) {
        // The attention status is fetched only when the order count is exactly 1; any other count,
        // 0 included, shows no dialog.
        if (orderNum == 1){
            presenter.getAttentionStatus();
        }
    }

    @Override
    public void getAttentionStatusSuccessful(WechatAttentionBean wechatAttentionBean) {
        HomeDialogManager.getInstance().handleWechatReportDialog((BaseActivity) getActivity(), wechatAttentionBean);
    }

    @Override
    public void getHomeBillboardSuccessful(BillboardBean billboardBean) {
        HomeDialogManager.getInstance().handleBillboardDialog(getContext(), getChildFragmentManager(), billboardBean);
    }

    /**
     * The featured tab's scroll, where the campuses videos stand, reaches the listener.
     */
    public void setOnScrollStateListener(com.zenrelin.ahaschool.view.widget.NestedScrollView.OnScrollStateListener onScrollStateListener) {
        if (featuredCourseFragment != null) {
            featuredCourseFragment.setOnScrollStateListener(onScrollStateListener);
        }
    }

    public boolean isShowFeaturedCourse(){
        // Returns false while hidden or not resumed, even when the pager is on item 0.
        if (!isVisible() || !isResumed()){
            return false;
        }
        if (viewPager == null){
            return false;
        }
        return viewPager.getCurrentItem() == 0;
    }

    private void initViewPager(View rootView){
        if (rootView == null){
            return;
        }
        // The order of this list fixes the page indexes (0 featured, 1 total course, 2 curious
        // star). These match the tab ids and the titles below.
        final List<Fragment> pagerFragments = new ArrayList<>();
        featuredCourseFragment = HomeCampusesFeaturedCourseFragment.getInstance();
        // Every page gets this fragment as its search-state listener, so scrolling in any page
        // drives the one shared search box.
        featuredCourseFragment.setOnSearchViewStateChangeListener(this);
        pagerFragments.add(featuredCourseFragment);
        totalCourseFragment = HomeCampusesTotalCourseFragment.getInstance();
        totalCourseFragment.setOnSearchViewStateChangeListener(this);
        pagerFragments.add(totalCourseFragment);
        curiousStarFragment = HomeCampusesCuriousStarFragment.getInstance();
        curiousStarFragment.setOnSearchViewStateChangeListener(this);
        pagerFragments.add(curiousStarFragment);
        viewPager = rootView.findViewById(R.id.view_pager);
        AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip = rootView.findViewById(R.id.pager_sliding_tab_strip);
        pagerSlidingTabStrip.setFadeEnabled(true);
        pagerSlidingTabStrip.setIndicatorWidth(10);
        pagerSlidingTabStrip.setTextScalePivotY(0.7f);
        pagerSlidingTabStrip.setSmoothScrollWhenClickTab(true);
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                if (pagerFragments.get(i) != null) {
                    return pagerFragments.get(i);
                }
                return null;
            }

            @Override
            public int getCount() {
                return pagerFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Any position beyond 2 gets an empty title.
                if (position == 0) {
                    return getString(R.string.home_campuses_tab_featured_course);
                } else if (position == 1) {
                    return getString(R.string.home_campuses_tab_total_course);
                } else if (position == 2) {
                    return getString(R.string.home_campuses_tab_feed);
                }
                return "";
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Videos stop first, then the newly selected page is told. Every page in the list
                // must implement OnPageChangedListener for this cast to hold.
                VideoController.releaseAllVideos();
                ((OnPageChangedListener)pagerFragments.get(position)).onPageChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pagerSlidingTabStrip.setViewPager(viewPager);
        // An offscreen limit equal to the page count keeps all three pages alive, so switching
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(pagerFragments.size());
    }

    private void initSearchView(View rootView){
        flSearchContainer = rootView.findViewById(R.id.fl_home_campuses_search);
        flSearchContainer.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Opens course search with the search icon as the shared element for the named
            // transition. Only the featured (0) and total-course (1) pages log a search event; the
            // curious-star page logs none.
            CommonPageExchange.goCourseSearchPage(new AhaschoolHost(HomeCampusesFragment.this), rootView.findViewById(R.id.iv_home_campuses_search), getString(R.string.transition_course_search));
            if (viewPager != null){
                if (viewPager.getCurrentItem() == 0){
                    EventAnalyticsUtil.onEventHomeCampusesFeaturedCourseSearch();
                } else if (viewPager.getCurrentItem() == 1){
                    EventAnalyticsUtil.onEventHomeCampusesTotalCourseSearch(getContext().getApplicationContext());
                }
            }
        });
        flSearchContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The first pre-draw records the laid-out width as the full width and then removes
                // itself, so this runs only once. It then collapses the box to 0 and returns false
                // to cancel this frame, so the box first appears collapsed and opens only through
                // showSearchIcon.
                searchContainerWidth = flSearchContainer.getMeasuredWidth();
                flSearchContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                flSearchContainer.getLayoutParams().width = 0;
                flSearchContainer.requestLayout();
                return false;
            }
        });
    }

    private void syncChildAge(){
        // Only a known age is stored. It is mapped to an age category through the course config,
        // and that category's id is saved under the key the total-course page reads.
        Integer ageNum = UserInfoManager.getInstance().getUserChildInfo().age;
        if (ageNum != null){
            CourseConfigBean courseConfigBean = ConfigInfoManager.getInstance().getCourseConfig();
            AgeCategoryBean ageCategoryBean = courseConfigBean.getAgeCategoryByAge(ageNum);
            SharedPreferenceManager.putString(getContext().getApplicationContext(), "homeCampusesAgeCategoryId", ageCategoryBean.id);
        }
    }

    private void handleActivityDialog() {
        // Does nothing when logged out or detached from a context.
        if (!LoginManager.getInstance().isLogin() || getContext() == null) {
            return;
        }
        boolean isDoneFirstWatchCourse = SharedPreferenceManager.getBoolean(getContext().getApplicationContext(), "firstWatchCourse", false);
        boolean isShowWechatReportDialog = SharedPreferenceManager.getBoolean(getContext().getApplicationContext(), "homeCampusesWechatReportDialog", false);
        // The order count is requested only after the first course watch and while the
        // report-dialog flag is still unset.
        if (isDoneFirstWatchCourse && !isShowWechatReportDialog) {
            presenter.getUserOrderNum();
        }
        String billBoardLastShowTimeStr = SharedPreferenceManager.getString(getContext().getApplicationContext(),
                "billBoardLastShowTime");
        // The stored value is a millisecond time. The billboard is requested unless that time
        // falls on today, so a missing or empty value also triggers the request.
        boolean isShowBillboard = !TextUtils.isEmpty(billBoardLastShowTimeStr) && DateUtils.isToday(Long.parseLong(billBoardLastShowTimeStr));
        if (!isShowBillboard) {
            presenter.getHomeBillboard();
        }
    }

}
