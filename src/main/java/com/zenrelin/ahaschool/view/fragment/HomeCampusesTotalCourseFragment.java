/*
 * Shows all course categories both as a grid and as a horizontal row, with one CourseListFragment
 * page per category in a ViewPager. Picking a category in either list, or swiping the pager, keeps
 * both lists and the pager on the same index. An age category id read from shared preferences is
 * passed to each page, and an EventBus age-change event re-reads it and refreshes the current
 * page. The app bar offset decides when the horizontal row appears and whether the parent is told
 * to show the search icon or hide its search view. initView must run before initData, since
 * initData fills the lists and adapters that initView creates.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseFragment;
import com.zenrelin.ahaschool.business.bean.CourseCategoryBean;
import com.zenrelin.ahaschool.business.bean.CourseConfigBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.eventbus.HomeCampusesAgeCategoryChangeEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.listener.CustomOnPageChangeListener;
import com.zenrelin.ahaschool.listener.OnPageChangedListener;
import com.zenrelin.ahaschool.listener.OnSearchViewStateChangeListener;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.category.CourseCategoryAdapter;
import com.zenrelin.ahaschool.view.adapter.component.HomeGridSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.campuses.HomeCampusesSearchFilterProcessor;
import com.zenrelin.ahaschool.view.widget.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeCampusesTotalCourseFragment extends BaseFragment implements OnPageChangedListener {

    private HomeCampusesSearchFilterProcessor searchFilterProcessor;
    private CourseCategoryAdapter gridCategoryAdapter;
    private CourseCategoryAdapter horizontalCategoryAdapter;
    private List<CourseCategoryBean> categoryList;
    private ViewPager viewPager;
    /**
     * Holds one page per category, in the same order as categoryList, so a pager index is also a
     * category index.
     */
    private List<CourseListFragment> pagerFragments;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * The age category id passed to every course list. It is replaced on each age-change event.
     */
    private String ageId;
    private RecyclerView horizontalRecyclerView;
    private OnSearchViewStateChangeListener onSearchViewStateChangeListener;
    private View vSearchFilterContainer;
    /**
     * How far the header has scrolled up, in pixels. It is compared against the bottoms of the
     * filter views.
     */
    private int appbarLayoutOffset;

    public static HomeCampusesTotalCourseFragment getInstance(){
        return new HomeCampusesTotalCourseFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_campuses_total_course;
    }

    @Override
    public void initView(View rootView) {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        ageId = SharedPreferenceManager.getString(App.getInstance(), "homeCampusesAgeCategoryId");
        categoryList = new ArrayList<>();
        pagerFragments = new ArrayList<>();
        viewPager = rootView.findViewById(R.id.view_pager);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new HomeGridSpaceItemDecoration(5, (int) getResources().getDimension(R.dimen.list_item_divider_space)));
        // Both adapters share the same categoryList instance, and a click in either one goes to
        // progressCategoryClick.
        gridCategoryAdapter = new CourseCategoryAdapter(R.layout.recycler_item_course_category, categoryList, (courseCategoryBean, position) -> progressCategoryClick(courseCategoryBean, position));
        recyclerView.setAdapter(gridCategoryAdapter);

        horizontalRecyclerView = rootView.findViewById(R.id.recycler_view_horizontal);
        horizontalRecyclerView.setLayoutManager(new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        horizontalCategoryAdapter = new CourseCategoryAdapter(R.layout.recycler_item_horizontal_course_category, categoryList, (courseCategoryBean, position) -> progressCategoryClick(courseCategoryBean, position));
        horizontalRecyclerView.setAdapter(horizontalCategoryAdapter);

        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Returns the fragment already built for the index rather than creating a new one.
                if (pagerFragments.get(i) != null) {
                    return pagerFragments.get(i);
                }
                return null;
            }

            @Override
            public int getCount() {
                return pagerFragments != null ? pagerFragments.size() : 0;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // Every page selection refreshes the newly current page with the current age id and syncs
        // both category lists to it.
        viewPager.addOnPageChangeListener((CustomOnPageChangeListener) position -> refreshCourseList(ageId));

        vSearchFilterContainer = rootView.findViewById(R.id.view_home_campuses_total_course_search_filter_container);
        searchFilterProcessor = new HomeCampusesSearchFilterProcessor(new AhaschoolHost(HomeCampusesTotalCourseFragment.this), vSearchFilterContainer);
        searchFilterProcessor.process(null);
        searchFilterProcessor.setOnAgeCategoryClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            EventAnalyticsUtil.onEventHomeCampusesTotalCourseAgeCategory(getContext().getApplicationContext());
        });
        searchFilterProcessor.setOnAgeTipsClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            EventAnalyticsUtil.onEventHomeCampusesTotalCourseAgeProvide(getContext().getApplicationContext());
        });
        searchFilterProcessor.setOnAgeCategorySelectedListener((ageCategoryBean, ageId) -> EventAnalyticsUtil.onEventHomeCampusesTotalCourseAgeCategoryChange(ageCategoryBean.getSuffix()));
        searchFilterProcessor.setOnSearchClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            EventAnalyticsUtil.onEventHomeCampusesTotalCourseSearch(getContext().getApplicationContext());
        });

        final LinearLayout llFilterContainer = rootView.findViewById(R.id.ll_home_campuses_total_course_filter_container);
        final AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            // verticalOffset is zero or negative while the header collapses, so its absolute value
            // is the scrolled distance. Example: an offset of -300 against a filter bottom of 280
            // gives 300 >= 280, so the row shows. The search state is checked again on every
            // offset change.
            appbarLayoutOffset = Math.abs(verticalOffset);
            if (appbarLayoutOffset >= llFilterContainer.getBottom()) {
                showHorizontalCategoryRecyclerView();
            } else {
                hideHorizontalCategoryRecyclerView();
            }
            handleSearchViewState();
        });
    }

    @Override
    protected void initData() {
        CourseConfigBean courseConfigBean = ConfigInfoManager.getInstance().getCourseConfig();
        // Pages are built one per category, in list order. Example: with 3 categories there are 3
        // pages, page 0 is selected, and both lists mark the first category id.
        categoryList.addAll(courseConfigBean.getCourseCategoryList(true));
        gridCategoryAdapter.notifyDataSetChanged();
        if (!categoryList.isEmpty()) {
            for (CourseCategoryBean courseCategoryBean : categoryList) {
                CourseListFragment courseListFragment = CourseListFragment.getInstance(courseCategoryBean, ageId, "app_allcourse", false);
                courseListFragment.setOnCourseListItemClickListener((viewId, courseBean1) -> {
                    // A course click is logged only when the course has a non-empty id.
                    if (courseBean1 != null && !TextUtils.isEmpty(courseBean1.course_id)){
                        EventAnalyticsUtil.onEventHomeCampusesTotalCourseClick(courseBean1.course_id);
                    }
                });
                pagerFragments.add(courseListFragment);
            }
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(0, false);
            gridCategoryAdapter.setSelectedPosition(categoryList.get(0).id);
            horizontalCategoryAdapter.setSelectedPosition(categoryList.get(0).id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView; the filter processor is released after it.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        if (searchFilterProcessor != null){
            searchFilterProcessor.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgeCategoryChangeEvent(HomeCampusesAgeCategoryChangeEvent event){
        // The event's fields are not used; the new id is read from the same preference key that
        // syncChildAge writes.
        ageId = SharedPreferenceManager.getString(App.getInstance(), "homeCampusesAgeCategoryId");
        refreshCourseList(ageId);
    }

    public void refreshCourseList(String ageId){
        // With no categories there are no pages, so there is nothing to refresh.
        if (pagerFragments.isEmpty()) {
            return;
        }
        // Only the current page is refreshed here. Other pages get refreshed when they become
        // selected, through the page-change listener.
        int currentPosition = viewPager.getCurrentItem();
        CourseListFragment courseListFragment = (CourseListFragment) pagerAdapter.getItem(currentPosition);
        courseListFragment.refreshCourseList(ageId);
        // Because categories and pages share indexes, the current position picks its category.
        // progressCategoryClick then marks it in both lists and scrolls the row to it.
        CourseCategoryBean courseCategoryBean = categoryList.get(currentPosition);
        progressCategoryClick(courseCategoryBean, currentPosition);
    }

    public void setOnSearchViewStateChangeListener(OnSearchViewStateChangeListener onSearchViewStateChangeListener) {
        this.onSearchViewStateChangeListener = onSearchViewStateChangeListener;
    }

    @Override
    public void onPageChanged() {
        handleSearchViewState();
    }

    /**
     * A null bean does nothing. Selecting and moving the pager need a non-empty id, and the
     * analytics event needs a non-empty name.
     */
    private void progressCategoryClick(CourseCategoryBean courseCategoryBean, int position){
        if (courseCategoryBean != null){
            if (!TextUtils.isEmpty(courseCategoryBean.id)){
                gridCategoryAdapter.setSelectedPosition(courseCategoryBean.id);
                horizontalCategoryAdapter.setSelectedPosition(courseCategoryBean.id);
                horizontalRecyclerView.smoothScrollToPosition(position);
                // Jumps without smooth scrolling, so intermediate pages are not passed through.
                viewPager.setCurrentItem(position, false);
            }
            if (!TextUtils.isEmpty(courseCategoryBean.name)) {
                EventAnalyticsUtil.onEventHomeCampusesTotalCourseCategoryClick(courseCategoryBean.name);
            }
        }
    }

    private void showHorizontalCategoryRecyclerView() {
        // The visibility check makes the slide-in play once per change instead of on every offset
        // callback.
        if (horizontalRecyclerView.getVisibility() == View.GONE) {
            horizontalRecyclerView.setVisibility(View.VISIBLE);
            horizontalRecyclerView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_top_in_medium));
        }
    }

    private void hideHorizontalCategoryRecyclerView() {
        if (horizontalRecyclerView.getVisibility() == View.VISIBLE) {
            horizontalRecyclerView.setVisibility(View.GONE);
            horizontalRecyclerView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_bottom_out_medium));
        }
    }

    private void handleSearchViewState(){
        if (onSearchViewStateChangeListener == null || vSearchFilterContainer == null){
            return;
        }
        // Once the header has scrolled past the bottom of the search filter, the parent shows its
        // search icon; otherwise it hides its search view. The parent's own guards ignore repeat
        // calls while it is animating or already in that state.
        if (appbarLayoutOffset >= vSearchFilterContainer.getBottom()){
            onSearchViewStateChangeListener.showSearchIcon();
        } else {
            onSearchViewStateChangeListener.hideSearchView();
        }
    }

}
