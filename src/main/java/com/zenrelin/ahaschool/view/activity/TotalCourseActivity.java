/*
 * Shows all courses by category: a strip of categories above a pager with one CourseListFragment
 * per category, kept on the same category whichever of the two is used to switch. initView builds
 * both and the age filter. initData asks the presenter for the course config, and on success
 * fillData reads the categories from ConfigInfoManager and creates the pages. The chosen age, held
 * in ageBean, goes into each page when it is created and is pushed to the current page whenever
 * the age or the page changes. Sort and filter panels are fragments laid over the list; they
 * report back through setSelectedSortBean, setSelectedFilterList and closeAllFilterFragment.
 */
package com.zenrelin.ahaschool.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.business.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.business.bean.CourseCategoryBean;
import com.zenrelin.ahaschool.business.bean.CourseConfigBean;
import com.zenrelin.ahaschool.presenter.TotalCoursePresenter;
import com.zenrelin.ahaschool.presenter.contract.TotalCourseContract;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.adapter.AgeListAdapter;
import com.zenrelin.ahaschool.view.adapter.category.CourseCategoryAdapter;
import com.zenrelin.ahaschool.view.adapter.component.HomeGridSpaceItemDecoration;
import com.zenrelin.ahaschool.view.fragment.CourseListFragment;
import com.zenrelin.ahaschool.view.fragment.TotalCourseFilterFragment;
import com.zenrelin.ahaschool.view.fragment.TotalCourseSortFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TotalCourseActivity extends BaseMvpActivity<TotalCoursePresenter> implements TotalCourseContract.View {

    public static final String ARG_CATEGORY_ID = "argCategoryId";

    private ViewPager viewPager;
    private CourseCategoryAdapter adapter;
    private List<CourseCategoryBean> categoryList;
    private List<CourseListFragment> pagerFragments;
    private FragmentPagerAdapter pagerAdapter;
    private TextView tvAgeFilter;
    /**
     * The age applied to the pages. It is set in initAgeFilter before any page exists, because
     * onPageSelected and fillData read its id.
     */
    private AgeCategoryBean ageBean;

    private String utmTerm;
    /**
     * Category to open on. When empty, fillData falls back to the first category.
     */
    private String categoryId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle savedInstanceState) {
        super.initPageArguments(savedInstanceState);
        // Restores the start category and the term handed to each page; both stay null when there
        // is no bundle.
        if (savedInstanceState != null) {
            categoryId = savedInstanceState.getString(ARG_CATEGORY_ID);
            utmTerm = savedInstanceState.getString("argUtmTerm");
        }
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        super.savePageArguments(outState);
        if (outState != null) {
            outState.putString(ARG_CATEGORY_ID, categoryId);
            outState.putString("argUtmTerm", utmTerm);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before the pager is set up, since onPageSelected and fillData read ageBean.
        initAgeFilter();
        // The bar's sort and filter buttons drop their panels over the list (the sort panel marks the
        // shown category).
        findViewById(R.id.tv_course_ranking).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showFilterFragment(TotalCourseSortFragment.getInstance(new CoursePropertyBean(null, categoryList.isEmpty() ? categoryId : categoryList.get(viewPager.getCurrentItem()).id)));
        });
        // The filter panel starts from an empty selection each time it opens.
        findViewById(R.id.tv_course_filter).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showFilterFragment(TotalCourseFilterFragment.getInstance(new HashSet<>()));
        });
        categoryList = new ArrayList<>();
        pagerFragments = new ArrayList<>();
        viewPager = findViewById(R.id.view_pager);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new HomeGridSpaceItemDecoration(5, (int)getResources().getDimension(R.dimen.list_item_divider_space)));
        // The strip gets the start category id so it can highlight it.
        adapter = new CourseCategoryAdapter(categoryId, categoryList, this::progressCategoryClick);
        recyclerView.setAdapter(adapter);
        // Pages come straight from pagerFragments, so the list should change only together with
        // notifyDataSetChanged.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pagerFragments.get(position);
            }

            @Override
            public int getCount() {
                return pagerFragments.size();
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Switching pages pushes the current age to the page now shown and moves the strip
                // highlight to its category.
                refreshCourseList(ageBean.id);
                adapter.setSelectedPosition(categoryList.get(position).id);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initData() {
        showLoadingView();
        presenter.getCourseConfig();
    }

    @Override
    public void onReloadData() {
        initData();
    }

    @Override
    public void getCourseConfigSuccessful() {
        hideLoadingView();
        fillData();
    }

    @Override
    public void getCourseConfigFail(String errorMsg) {
        hideLoadingView();
        showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(errorMsg) ? getString(R.string.common_net_fail_tips) : errorMsg);
    }

    private void fillData() {
        CourseConfigBean courseConfig = ConfigInfoManager.getInstance().getCourseConfig();
        // Categories are appended to whatever the list already holds.
        categoryList.addAll(courseConfig.getCourseCategoryList(true));
        adapter.notifyDataSetChanged();
        if (!categoryList.isEmpty()) {
            if (TextUtils.isEmpty(categoryId)) {
                categoryId = categoryList.get(0).id;
            }
            // Example: with categories a, b and c and categoryId "b", each category gets a page
            // and selectedPosition ends as 1. setCurrentItem(1, false) then fires onPageSelected,
            // which highlights b and refreshes its page.
            int selectedPosition = 0;
            for (CourseCategoryBean courseCategoryBean : categoryList) {
                pagerFragments.add(CourseListFragment.getInstance(courseCategoryBean, ageBean.id, utmTerm));
                if (TextUtils.equals(courseCategoryBean.id, categoryId)) {
                    selectedPosition = categoryList.indexOf(courseCategoryBean);
                }
            }
            pagerAdapter.notifyDataSetChanged();
            // Keeps every page retained on either side of the current one instead of destroying
            // them.
            viewPager.setOffscreenPageLimit(pagerFragments.size());
            viewPager.setCurrentItem(selectedPosition, false);
            // Page 0 is already the current item once the adapter fills, so its strip highlight is
            // set here directly rather than through onPageSelected.
            if (selectedPosition == 0) {
                adapter.setSelectedPosition(categoryList.get(0).id);
            }
        }
    }

    private void initAgeFilter() {
        tvAgeFilter = findViewById(R.id.tv_total_course_age_filter);
        List<AgeCategoryBean> ageList = ConfigInfoManager.getInstance().getCourseConfig().getAgeLabelList(true);
        // Without age labels, the age button is hidden and a fallback age with id "0" is used.
        // Otherwise the presenter picks the starting age, and a tap shows the up icon and opens
        // the choice dialog.
        if (ageList.isEmpty()) {
            tvAgeFilter.setVisibility(View.GONE);
            ageBean = new AgeCategoryBean(getString(R.string.all), "0");
        } else {
            ageBean = ((TotalCoursePresenter)presenter).getDefaultSelectedAgeBean(ageList);
            tvAgeFilter.setText(ageBean.name);
            tvAgeFilter.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                setFilterIcon(true);
                showFilterDialog(ageList);
            });
        }
    }

    /**
     * The sort panel's choice, a course category (its value is the category's id): the strip and
     * the pager show that category.
     */
    public void setSelectedSortBean(CoursePropertyBean sortBean) {
        // A null sortBean matches nothing. Otherwise each category with the panel's id is selected
        // by the same path as a tap on the strip.
        for (CourseCategoryBean courseCategoryBean : categoryList) {
            if (sortBean != null && TextUtils.equals(courseCategoryBean.id, sortBean.id)) {
                progressCategoryClick(courseCategoryBean, categoryList.indexOf(courseCategoryBean));
            }
        }
    }

    /**
     * The filter panel's choice, an age (none: all ages), applied as the age dialog applies it.
     */
    public void setSelectedFilterList(HashSet<CoursePropertyBean> selectedFilters) {
        List<AgeCategoryBean> ageList = ConfigInfoManager.getInstance().getCourseConfig().getAgeLabelList(true);
        // Starts from the first age label, or the fallback when there are none, and lets each
        // selected filter replace it. A set with one filter makes that filter's name and id the
        // age; an empty set leaves the first label.
        ageBean = ageList.isEmpty() ? new AgeCategoryBean(getString(R.string.all), "0") : ageList.get(0);
        for (CoursePropertyBean filter : selectedFilters) {
            ageBean = new AgeCategoryBean(filter.name, filter.id);
        }
        tvAgeFilter.setText(ageBean.name);
        refreshCourseList(ageBean.id);
    }

    /**
     * Takes the sort and the filter panels off the screen.
     */
    public void closeAllFilterFragment() {
        // Each panel is looked up by the simple name of its fragment class.
        FragmentController.removeFragment(getSupportFragmentManager(), TotalCourseSortFragment.class.getSimpleName());
        FragmentController.removeFragment(getSupportFragmentManager(), TotalCourseFilterFragment.class.getSimpleName());
    }

    private void showFilterFragment(Fragment panel) {
        // Both panels are removed before the new one goes in, so only one shows at a time.
        closeAllFilterFragment();
        FragmentController.showFragment(getSupportFragmentManager(), panel, R.id.fl_total_course_fragment_container);
    }

    private void showFilterDialog(List<AgeCategoryBean> ageList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The presenter gives the row to pre-check for the current age. A pick turns the icon back
        // down, applies the age to the label and the current page, then closes the dialog;
        // cancelling only turns the icon back.
        builder.setSingleChoiceItems(new AgeListAdapter(this, ageList), ((TotalCoursePresenter)presenter).getCurrentIndex(ageList, ageBean), (dialog, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog, which);
            setFilterIcon(false);
            ageBean = ageList.get(which);
            tvAgeFilter.setText(ageBean.name);
            refreshCourseList(ageBean.id);
            dialog.dismiss();
        });
        builder.setOnCancelListener(dialog -> setFilterIcon(false));
        builder.show();
    }

    private void progressCategoryClick(CourseCategoryBean bean, int position) {
        if (bean == null || TextUtils.isEmpty(bean.id)) {
            return;
        }
        // Highlights the strip and jumps to the page without smooth scrolling. If the page
        // changes, onPageSelected also refreshes it with the current age.
        adapter.setSelectedPosition(bean.id);
        viewPager.setCurrentItem(position, false);
    }

    private void refreshCourseList(String ageId) {
        // With no categories there are no pages, so there is nothing to refresh.
        if (pagerFragments.isEmpty()) {
            return;
        }
        ((CourseListFragment)pagerAdapter.getItem(viewPager.getCurrentItem())).refreshCourseList(ageId);
    }

    /**
     * true shows the up icon while the age dialog is open, and false shows the down icon.
     * setCompoundDrawables draws with the drawable's own bounds, so the bounds are first set to
     * its minimum size.
     */
    private void setFilterIcon(boolean isAscending) {
        Drawable filterIcon = ContextCompat.getDrawable(this, isAscending ? R.drawable.age_filter_top_icon : R.drawable.age_filter_bottom_icon);
        if (filterIcon != null) {
            filterIcon.setBounds(0, 0, filterIcon.getMinimumWidth(), filterIcon.getMinimumHeight());
            tvAgeFilter.setCompoundDrawables(null, null, filterIcon, null);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_total_course;
    }

}
