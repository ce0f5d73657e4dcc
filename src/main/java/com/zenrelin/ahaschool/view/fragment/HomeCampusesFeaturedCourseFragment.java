/*
 * Shows the featured-course tab of the campuses home screen as a scrollable page split into
 * sections, each filled by its own processor bound to a container view. Loading starts in
 * initData. It first paints any offline copy from the presenter and then requests fresh data. The
 * presenter answers through getCampusesFeaturedDataSuccessful or getCampusesFeaturedDataFail, and
 * on success the bean is stored and fillData runs across the processors. Login-finished and
 * age-category events arriving on the main thread rerun the same load. The scroll position,
 * compared with the bottom of the search-filter container, tells an outside listener whether to
 * show the search icon.
 */
package com.zenrelin.ahaschool.view.fragment;

import androidx.core.widget.NestedScrollView;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.business.bean.HomeCampusesFeaturedCourseBean;
import com.zenrelin.ahaschool.eventbus.HomeCampusesAgeCategoryChangeEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.listener.OnPageChangedListener;
import com.zenrelin.ahaschool.listener.OnSearchViewStateChangeListener;
import com.zenrelin.ahaschool.presenter.HomeCampusesFeaturedCoursePresenter;
import com.zenrelin.ahaschool.presenter.contract.HomeCampusesFeaturedCourseContract;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.component.processor.campuses.HomeCampusesBannerProcessor;
import com.zenrelin.ahaschool.view.component.processor.campuses.HomeCampusesBookingProcessor;
import com.zenrelin.ahaschool.view.component.processor.campuses.HomeCampusesDailyVideoProcessor;
import com.zenrelin.ahaschool.view.component.processor.campuses.HomeCampusesHotEntranceProcessor;
import com.zenrelin.ahaschool.view.component.processor.campuses.HomeCampusesLoginGuideProcessor;
import com.zenrelin.ahaschool.view.component.processor.campuses.HomeCampusesRecommendProcessor;
import com.zenrelin.ahaschool.view.component.processor.campuses.HomeCampusesSearchFilterProcessor;
import com.zenrelin.ahaschool.view.component.processor.campuses.HomeCampusesSubjectProcessor;
import com.zenrelin.ahaschool.basic.widget.AhaschoolSwipeRefreshLayout;
import com.zenrelin.ahaschool.view.widget.videoplayer.VideoController;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeCampusesFeaturedCourseFragment extends BaseMvpFragment<HomeCampusesFeaturedCoursePresenter> implements HomeCampusesFeaturedCourseContract.View, OnPageChangedListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Last bean delivered by the presenter, from the offline copy or the network. It stays null
     * until the first success, and that null is what makes a failure show the empty view instead
     * of a toast.
     */
    private HomeCampusesFeaturedCourseBean homeCampusesFeaturedCourseBean;

    //视图
    private com.zenrelin.ahaschool.view.widget.NestedScrollView nestedScrollView;
    private AhaschoolSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Kept so that a listener set before initView, while nestedScrollView is still null, can be
     * applied once the view exists.
     */
    private com.zenrelin.ahaschool.view.widget.NestedScrollView.OnScrollStateListener onScrollStateListener;
    /**
     * Optional. While it is null, scroll changes have no effect in handleSearchViewState.
     */
    private OnSearchViewStateChangeListener onSearchViewStateChangeListener;
    //视图模块处理
    private HomeCampusesBannerProcessor bannerProcessor;
    private HomeCampusesHotEntranceProcessor hotEntranceProcessor;
    private HomeCampusesDailyVideoProcessor dailyVideoProcessor;
    private HomeCampusesSubjectProcessor subjectProcessor;
    private HomeCampusesBookingProcessor bookingProcessor;
    private HomeCampusesLoginGuideProcessor loginGuideProcessor;
    private HomeCampusesRecommendProcessor recommendProcessor;
    private HomeCampusesSearchFilterProcessor searchFilterProcessor;
    /**
     * Its bottom edge is the scroll threshold used by handleSearchViewState.
     */
    private View vSearchFilterContainer;

    public static HomeCampusesFeaturedCourseFragment getInstance() {
        HomeCampusesFeaturedCourseFragment fragment = new HomeCampusesFeaturedCourseFragment();
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_campuses_featured_course;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initView(View rootView) {
        // The check keeps a repeated call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);
        // Reapplies any listener stored earlier through setOnScrollStateListener, now that the
        // scroll view exists.
        setOnScrollStateListener(onScrollStateListener);
        nestedScrollView.setOnScrollChangeListener(this);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh goes straight to the network request. The result arrives in the same
        // success and fail callbacks, which clear the refreshing state.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getCampusesFeaturedData());
        initViewProcessors(rootView);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view is shown first. If offline data exists, the success path hides it at
        // once, so cached content is visible while the network request below is in flight.
        showLoadingView();
        HomeCampusesFeaturedCourseBean offlineData = presenter.getCampusesFeaturedCourseOfflineData();
        if (offlineData != null) {
            getCampusesFeaturedDataSuccessful(offlineData);
        }
        // Runs even when cached data was shown, so the cache is replaced by the network result or,
        // on failure, kept on screen with only a toast.
        presenter.getCampusesFeaturedData();
    }

    protected boolean isSaveInstanceState() {
        return false;
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        // Reload reuses the full initial load, including the offline copy.
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is held by the static VideoController, so it is paused here and resumed in
        // onResume.
        VideoController.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoController.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null-checked because processors are created only in initView.
        if (dailyVideoProcessor != null) {
            dailyVideoProcessor.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all videos and unregisters from EventBus so the destroyed fragment receives no
        // more login or age events.
        VideoController.releaseAllVideos();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (searchFilterProcessor != null) {
            searchFilterProcessor.release();
        }
    }

    /**
     * Stores the listener and forwards it at once if the scroll view already exists; otherwise
     * initView forwards the stored value.
     */
    public void setOnScrollStateListener(com.zenrelin.ahaschool.view.widget.NestedScrollView.OnScrollStateListener onScrollStateListener) {
        this.onScrollStateListener = onScrollStateListener;
        if (nestedScrollView != null) {
            nestedScrollView.setOnScrollStateListener(onScrollStateListener);
        }
    }

    public void setOnSearchViewStateChangeListener(OnSearchViewStateChangeListener onSearchViewStateChangeListener) {
        this.onSearchViewStateChangeListener = onSearchViewStateChangeListener;
    }

    @Override
    public void getCampusesFeaturedDataSuccessful(HomeCampusesFeaturedCourseBean homeCampusesFeaturedCourseBean) {
        // Clears all three loading indicators, because the call may follow a pull-to-refresh, a
        // progress dialog or the initial loading view.
        swipeRefreshLayout.setRefreshing(false);
        hideProgressDialog();
        hideLoadingView();
        this.homeCampusesFeaturedCourseBean = homeCampusesFeaturedCourseBean;
        fillData();
    }

    @Override
    public void getCampusesFeaturedDataFail(String message) {
        swipeRefreshLayout.setRefreshing(false);
        hideProgressDialog();
        hideLoadingView();
        // With no data shown yet, the error replaces the page. With data already on screen,
        // whether cached or from an earlier load, only a toast appears so the content stays
        // visible.
        if (homeCampusesFeaturedCourseBean == null) {
            showEmptyDataView(R.drawable.common_no_net_icon, message);
        } else {
            CommonUtil.showToast(message);
        }
    }

    /**
     * Both subscribers rerun initData, which shows the loading view and reloads the offline copy
     * and then the network data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(LoginFinishEvent successfulEvent) {
        //重新获取首页课程数据
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgeCategoryChangeEvent(HomeCampusesAgeCategoryChangeEvent ageCategoryChangeEvent) {
        //重新获取首页课程数据
        initData();
    }

    @Override
    public void updateCourseBookingStatusSuccessful(boolean isBooking) {
        // Result of the booking request started from the bookingProcessor callback in
        // initViewProcessors.
        if (bookingProcessor != null) {
            bookingProcessor.updateCourseStatus(isBooking);
        }
    }

    @Override
    public void updateRecommendCourseSuccessful(List<CourseBean> recommendCourseList) {
        // Pairs with the callback in initViewProcessors that shows the processor's loading view
        // before calling presenter.updateRecommendCourse.
        if (recommendProcessor != null) {
            recommendProcessor.hideLoadingView();
            recommendProcessor.process(recommendCourseList);
        }
    }

    @Override
    public void updateRecommendCourseFail() {
        if (recommendProcessor != null) {
            recommendProcessor.hideLoadingView();
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Every scroll re-evaluates the search view state against the filter bar.
        handleSearchViewState(scrollY);
    }

    @Override
    public void onPageChanged() {
        // Page switches fire no scroll event, so the current scroll offset is re-evaluated here.
        handleSearchViewState(nestedScrollView.getScrollY());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility change feeds into the guide logic.
        handleAudioStoryGuide(isVisibleToUser);
    }

    /**
     * 处理故事声引导显示
     *
     * @param audioStoryGuideVisible 是否可见
     */
    public void handleAudioStoryGuide(boolean audioStoryGuideVisible) {
        // Does nothing before data has loaded or before initView has created the processor. The
        // guide is shown only when it is requested, the parent is a HomeCampusesFragment and that
        // parent reports the featured course as showing. Any other parent hides it.
        if (homeCampusesFeaturedCourseBean == null || hotEntranceProcessor == null) {
            return;
        }
        hotEntranceProcessor.handleGuideView(audioStoryGuideVisible
                && getParentFragment() != null
                && getParentFragment() instanceof HomeCampusesFragment
                && ((HomeCampusesFragment) getParentFragment()).isShowFeaturedCourse());
    }

    private void initViewProcessors(View rootView) {
        vSearchFilterContainer = rootView.findViewById(R.id.view_home_campuses_featured_course_search_filter_container);
        //初始化模块Process
        AhaschoolHost host = new AhaschoolHost(this);
        bannerProcessor = new HomeCampusesBannerProcessor(host, rootView.findViewById(R.id.view_home_campuses_course_banner_container));
        hotEntranceProcessor = new HomeCampusesHotEntranceProcessor(host, rootView.findViewById(R.id.view_home_campuses_hot_entrance_container));
        dailyVideoProcessor = new HomeCampusesDailyVideoProcessor(this, rootView.findViewById(R.id.view_home_campuses_daily_video_container));
        subjectProcessor = new HomeCampusesSubjectProcessor(host, rootView.findViewById(R.id.view_home_campuses_subject_container));
        // Booking toggles go to the presenter, and its answer comes back through
        // updateCourseBookingStatusSuccessful.
        bookingProcessor = new HomeCampusesBookingProcessor(host, rootView.findViewById(R.id.view_home_campuses_booking_container), (courseId, booking) -> presenter.updateCourseBookingStatus(courseId, booking));
        loginGuideProcessor = new HomeCampusesLoginGuideProcessor(host, rootView.findViewById(R.id.view_home_campuses_login_guide_container));
        recommendProcessor = new HomeCampusesRecommendProcessor(host,
                rootView.findViewById(R.id.view_home_campuses_recommend_container),
                () -> {
                    // Shows the processor's loading view, then asks the presenter for new
                    // recommendations. updateRecommendCourseSuccessful or
                    // updateRecommendCourseFail hides it again.
                    recommendProcessor.showLoadingView();
                    presenter.updateRecommendCourse();
                });
        searchFilterProcessor = new HomeCampusesSearchFilterProcessor(host, vSearchFilterContainer);
        // The search filter is processed once here with no data, independent of the loaded
        // content. The listeners below only send analytics events.
        searchFilterProcessor.process(null);
        searchFilterProcessor.setOnAgeCategoryClickListener(view -> {
            // Each click lambda first reports the view to the click-tracking agent, then logs its
            // own analytics event.
            VdsAgent.lambdaOnClick(view);
            EventAnalyticsUtil.onEventHomeCampusesFeaturedCourseAgeCategory();
        });
        searchFilterProcessor.setOnAgeTipsClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            EventAnalyticsUtil.onEventHomeCampusesFeaturedCourseAgeProvide();
        });
        searchFilterProcessor.setOnAgeCategorySelectedListener((ageCategory, position) -> {
            EventAnalyticsUtil.onEventHomeCampusesFeaturedCourseAgeCategoryChange(ageCategory.getSuffix());
        });
        searchFilterProcessor.setOnSearchClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            EventAnalyticsUtil.onEventHomeCampusesFeaturedCourseSearch();
        });
    }

    /**
     * 填充数据
     */
    private void fillData() {
        // A null bean passes null to each data-driven processor.
        if (homeCampusesFeaturedCourseBean != null) {
            bannerProcessor.process(homeCampusesFeaturedCourseBean.banners);
            dailyVideoProcessor.process(homeCampusesFeaturedCourseBean.lessons);
            subjectProcessor.process(homeCampusesFeaturedCourseBean.course_subjects);
            bookingProcessor.process(homeCampusesFeaturedCourseBean.booking_courses);
            recommendProcessor.process(homeCampusesFeaturedCourseBean.recommend_courses);
        } else {
            bannerProcessor.process(null);
            dailyVideoProcessor.process(null);
            subjectProcessor.process(null);
            bookingProcessor.process(null);
            recommendProcessor.process(null);
        }
        // These run on every fill whatever the bean holds, since they take nothing from it. The
        // guide is requested as visible, but handleAudioStoryGuide still checks the parent tab.
        hotEntranceProcessor.process(null);
        handleAudioStoryGuide(true);
        loginGuideProcessor.process(null);
    }

    /**
     * 根据滚动距离处理SearchViewIcon状态
     *
     * @param scrollY y轴滑动距离
     */
    private void handleSearchViewState(int scrollY) {
        if (onSearchViewStateChangeListener != null) {
            // Past the filter bar's bottom edge the listener shows the search icon. For example,
            // with a bottom of 300 px, scrollY 320 shows the icon and scrollY 299 hides the search
            // view.
            if (scrollY >= vSearchFilterContainer.getBottom()) {
                onSearchViewStateChangeListener.showSearchIcon();
            } else {
                onSearchViewStateChangeListener.hideSearchView();
            }
        }
    }
}
