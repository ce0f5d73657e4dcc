/*
 * Shows every course category as a tab in a ViewPager, with one course list fragment per category,
 * and keeps the visible list in step with the shared age category. initView builds the empty pager
 * and adapter, then initData fills the category and fragment lists from the cached basic config.
 * Page changes and age change events both go through refreshCourseList, which reloads the visible
 * fragment with the current age and reports its category to analytics.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.BasicDataConfigBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseCategoryBean;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.eventbus.HomeCampusesAgeCategoryChangeEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.listener.OnSimplePageChangeListener;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.fragment.BaseCategoryCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.CommonCategoryCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.TotalCategoryCourseListFragment;
import com.zenrelin.ahaschool.view.widget.AhaschoolPagerSlidingTabStrip;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseCategoryActivity extends BaseAppActivity {
    private AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip;
    private ViewPager viewPager;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * categoryList and pagerFragments are kept parallel: fragment i shows the courses of category
     * i, and titles and refreshes rely on that pairing.
     */
    private List<CourseCategoryBean> categoryList;
    private List<BaseCategoryCourseListFragment> pagerFragments;
    /**
     * Age category id read from shared preferences; it is re-read on every age change event and
     * passed to every refresh.
     */
    private String ageId;

    @Override
    public String getPageVariable() {
        return getString(R.string.page_home_campuses_total_course);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_all_courses);
    }

    @Override
    public void initView() {
        super.initView();
        EventBusUtil.register(this);
        useImmersionStatusBarTheme();
        // Pads the toolbar by the status bar height so its content sits below the status bar in
        // the immersive theme.
        getToolBar().setPadding(0, getStatusBarHeight(), 0, 0);

        findViewById(R.id.cl_course_category_search_container).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Opens the search page with the search icon as the shared element, matched by the
            // transition name string.
            CommonPageExchange.goCourseSearchPage(new AhaschoolHost(this), findViewById(R.id.iv_course_category_search), getString(R.string.transition_course_search));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // initData relies on the lists and adapter created here.
        initViewPager();
    }

    @Override
    protected void initData() {
        ageId = SharedPreferenceManager.getString(App.getInstance(), "commonAgeCategoryId");
        BasicDataConfigBean basicDataConfigBean = ConfigInfoManager.getInstance().getBasicDataConfigBean();
        categoryList.addAll(basicDataConfigBean.getCourseCategoryList(true));
        // With no categories the adapter stays empty and the tab strip is never bound to the
        // pager.
        if (!categoryList.isEmpty()) {
            for (CourseCategoryBean categoryBean : categoryList) {
                BaseCategoryCourseListFragment courseListFragment;
                // Category id "1" gets a TotalCategoryCourseListFragment built without a category
                // id; every other id gets a CommonCategoryCourseListFragment for that id.
                if (TextUtils.equals(categoryBean.id, "1")) {
                    courseListFragment = TotalCategoryCourseListFragment.getInstance(ageId, "app_allcourse");
                } else {
                    courseListFragment = CommonCategoryCourseListFragment.getInstance(categoryBean.id, ageId, "app_allcourse");
                }
                pagerFragments.add(courseListFragment);
            }
            // The adapter is notified once, after all fragments are added, and the tab strip is
            // bound last so it attaches to a pager whose adapter already holds every page.
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(0, false);
            pagerSlidingTabStrip.setViewPager(viewPager);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Runs on the main thread, so it can touch the pager directly; the new age is read from
     * preferences, not from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgeCategoryChangeEvent(HomeCampusesAgeCategoryChangeEvent event) {
        ageId = SharedPreferenceManager.getString(App.getInstance(), "commonAgeCategoryId");
        refreshCourseList(ageId);
    }

    /**
     * Returns without effect when the current position has no fragment, e.g. position 0 while the
     * lists are still empty.
     */
    public void refreshCourseList(String ageCategoryId) {
        int currentPosition = viewPager.getCurrentItem();
        if (currentPosition >= pagerFragments.size()) {
            return;
        }
        // instantiateItem returns the fragment the adapter already shows for this position, so the
        // position must be below both list sizes.
        BaseCategoryCourseListFragment categoryCourseListFragment = (BaseCategoryCourseListFragment) pagerAdapter.instantiateItem(viewPager, currentPosition);
        categoryCourseListFragment.refreshCourseList(ageCategoryId);
        // Re-selects the same position and, when the category has a name, logs a category click,
        // so analytics sees every refresh.
        progressCategoryClick(categoryList.get(currentPosition), currentPosition);
    }

    /**
     * Selects the page only if the category has an id and logs only if it has a name; a null
     * category does neither.
     */
    private void progressCategoryClick(CourseCategoryBean categoryBean, int position) {
        if (categoryBean != null) {
            if (!TextUtils.isEmpty(categoryBean.id)) {
                viewPager.setCurrentItem(position, false);
            }
            if (!TextUtils.isEmpty(categoryBean.name)) {
                EventAnalyticsUtil.onEventHomeCampusesTotalCourseCategoryClick(categoryBean.name);
            }
        }
    }

    private void initViewPager() {
        categoryList = new ArrayList<>();
        pagerFragments = new ArrayList<>();
        viewPager = findViewById(R.id.view_pager);
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Indexes pagerFragments directly, so position must be below its size.
                if (pagerFragments.get(position) != null) {
                    return pagerFragments.get(position);
                }
                return null;
            }

            @Override
            public int getCount() {
                return pagerFragments != null ? pagerFragments.size() : 0;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Falls back to an empty title when the list is empty or the category or its name
                // is missing.
                if (categoryList != null && !categoryList.isEmpty() && categoryList.get(position) != null && !TextUtils.isEmpty(categoryList.get(position).name)) {
                    return categoryList.get(position).name;
                }
                return "";
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // Every page change reloads the newly shown fragment with the stored ageId.
        viewPager.addOnPageChangeListener((OnSimplePageChangeListener) position -> refreshCourseList(ageId));
        pagerSlidingTabStrip = findViewById(R.id.pager_sliding_tab_strip);
        pagerSlidingTabStrip.setSmoothScrollWhenClickTab(true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_course_category;
    }
}
