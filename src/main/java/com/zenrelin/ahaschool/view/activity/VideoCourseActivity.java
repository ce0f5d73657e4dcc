/*
 * Shows a tabbed video course screen: a tab strip over a swipeable pager, an age category bar and
 * a search button. initView creates both lists, sets up the age category bar and search click, and
 * builds the pager adapter, which reads those lists. initData fills them afterwards and relies on
 * that order, since it uses the lists and the adapter created in initView. categoryList and
 * pagerFragments stay index-aligned, so tab i's title and page i's fragment come from the same
 * category. Each page change may send a category analytics event and is then forwarded to an
 * optional outside listener.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.base.BaseAppFragment;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseCategoryBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.listener.OnSimplePageChangeListener;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.component.processor.AgeCategoryProcessor;
import com.zenrelin.ahaschool.view.fragment.CourseCategoryListFragment;
import com.zenrelin.ahaschool.view.fragment.VideoCourseFeaturedFragment;
import com.zenrelin.ahaschool.view.widget.MultiTouchViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoCourseActivity extends BaseAppActivity {
    /**
     * Tab entries in pager order; index 0 is the featured entry with id "999" once initData has
     * run.
     */
    private List<CourseCategoryBean> categoryList;
    private List<BaseAppFragment> pagerFragments;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Optional outside listener; null means page changes are only tracked here.
     */
    private OnSimplePageChangeListener onPageChangeListener;
    private AgeCategoryProcessor ageCategoryProcessor;

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_video_course);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_video_course);
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_course;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both lists must exist before initViewPager, because the adapter's getCount and
        // getPageTitle read them as soon as it is attached.
        categoryList = new ArrayList<>();
        pagerFragments = new ArrayList<>();
        initAgeCategoryProcessor();
        initViewPager();
    }

    @Override
    protected void initData() {
        // "999" marks the featured tab
        categoryList.add(0, new CourseCategoryBean("999", getString(R.string.video_course_tab_featured_course)));
        // A null result leaves only the featured tab, so the pager then holds one page.
        List<CourseCategoryBean> courseCategories = ConfigInfoManager.getInstance().getBasicDataConfigBean().getCourseCategoryList(false);
        if (courseCategories != null) {
            categoryList.addAll(courseCategories);
        }
        if (!categoryList.isEmpty()) {
            for (CourseCategoryBean categoryBean : categoryList) {
                BaseMvpFragment fragment;
                // Example: entries [("999", featured), ("12", some category)] give pages
                // [VideoCourseFeaturedFragment, CourseCategoryListFragment for "12"].
                if (TextUtils.equals(categoryBean.id, "999")) {
                    fragment = VideoCourseFeaturedFragment.getInstance();
                } else {
                    fragment = CourseCategoryListFragment.getInstance(categoryBean.id);
                }
                pagerFragments.add(fragment);
            }
            // The adapter and the tabs pick up the new page count and titles only after this
            // notification.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The processor is null if the activity is destroyed before initView ran, so release is
        // called only when it was created.
        if (ageCategoryProcessor != null) {
            ageCategoryProcessor.release();
        }
    }

    /**
     * The listener receives onPageSelected after this activity's own analytics for the same page
     * change.
     */
    public void setOnPageChangeListener(OnSimplePageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    private void initAgeCategoryProcessor() {
        ageCategoryProcessor = new AgeCategoryProcessor(new AhaschoolHost(this), findViewById(R.id.view_video_course_age_category_container));
        ageCategoryProcessor.process(null);
        ageCategoryProcessor.setOnAgeCategoryItemClickListener((ageCategory, position) -> {
            if (ageCategory != null) {
                // A click with a null age category sends no event; otherwise the event carries the
                // category's suffix.
                EventAnalyticsUtil.onEventHomeCampusesFeaturedCourseAgeCategoryChange(ageCategory.getSuffix());
            }
        });
        findViewById(R.id.iv_video_course_search).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            CommonPageExchange.goCourseSearchPage(new AhaschoolHost(this), null, null, 1);
            // The search analytics event is sent after the navigation call on every click.
            EventAnalyticsUtil.onEventHomeCampusesFeaturedCourseSearch();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initViewPager() {
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        MultiTouchViewPager viewPager = findViewById(R.id.view_pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment reaches
        // RESUMED; the other pages the adapter keeps stay at STARTED.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the fragment built in initData at the same index as the tab.
                return pagerFragments.get(position) != null ? pagerFragments.get(position) : null;
            }

            @Override
            public int getCount() {
                return pagerFragments != null ? pagerFragments.size() : 0;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Falls back to an empty title for a null or empty list, an out-of-range position,
                // a null entry or an empty name.
                return categoryList != null && !categoryList.isEmpty()
                        && position < categoryList.size()
                        && categoryList.get(position) != null
                        && !TextUtils.isEmpty(categoryList.get(position).name) ?
                        categoryList.get(position).name : "";
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // Tabs are created from the adapter's count and page titles and are rebuilt when the
        // adapter is notified of changes.
        tabLayout.setupWithViewPager(viewPager);
        // The cast lets the lambda act as the pager listener, implementing the interface's one
        // abstract method with the selected position.
        viewPager.addOnPageChangeListener((OnSimplePageChangeListener) position -> onPageChange(position));
    }

    private void onPageChange(int position) {
        // The featured tab (id "999") and entries without a name send no category click event.
        if (categoryList != null && !categoryList.isEmpty()
                && categoryList.get(position) != null
                && !TextUtils.isEmpty(categoryList.get(position).name)
                && !ObjectUtil.equals(categoryList.get(position).id, "999")) {
            EventAnalyticsUtil.onEventHomeCampusesTotalCourseCategoryClick(categoryList.get(position).name);
        }
        // The outside listener is still called for every page, including the featured one.
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }
}
