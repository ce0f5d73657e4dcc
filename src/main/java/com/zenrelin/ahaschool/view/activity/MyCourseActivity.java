/*
 * Screen for the user's course records with sort and filter panels over a list fragment. On start
 * it shows loading and asks the presenter for the course config. On success it takes the first
 * configured sort as the default and places MyCourseListFragment in the shared container. The sort
 * and filter panels are fragments shown in that same container, and the selected state of each
 * header icon is the only record of whether its panel is open. The panels call back through
 * setSelectedSortBean and setSelectedSet, which push the new choices into the list fragment. While
 * any panel is open the toolbar's scroll flags are cleared.
 */
package com.zenrelin.ahaschool.view.activity;

import com.google.android.material.appbar.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.business.bean.CourseConfigBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.presenter.MyCoursePresenter;
import com.zenrelin.ahaschool.presenter.contract.MyCourseContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.fragment.MyCourseFilterFragment;
import com.zenrelin.ahaschool.view.fragment.MyCourseFilterPanelHost;
import com.zenrelin.ahaschool.view.fragment.MyCourseListFragment;
import com.zenrelin.ahaschool.view.fragment.MyCourseSortFragment;

import java.util.HashSet;

/**
 * 我的课程记录
 */
public class MyCourseActivity extends BaseMvpActivity<MyCoursePresenter> implements MyCourseContract.View, MyCourseFilterPanelHost {
    /**
     * The selected state of this icon is the open flag for the sort panel: isRankingListShowing
     * reads it, and progressCourseSortText flips it.
     */
    private ImageView ivMyCourseSort;
    /**
     * The selected state of this icon is, in the same way, the open flag for the filter panel.
     */
    private ImageView ivMyCourseFilter;
    private TextView tvMyCourseSort;
    private TextView tvMyCourseFilter;
    private ImageView ivSearch;
    /**
     * Stays null until the config loads and fillData runs, and reCheckCourseList does nothing
     * while it is null.
     */
    private MyCourseListFragment courseListFragment;

    /**
     * Starts as an empty bean and is replaced by the first configured sort entry in fillData.
     */
    private CoursePropertyBean selectedSortBean = new CoursePropertyBean();
    /**
     * An empty set means no age filter. When both sets are empty, isFilterText is true.
     */
    private HashSet<CoursePropertyBean> selectedAgeSet = new HashSet<>();
    private HashSet<CoursePropertyBean> selectedCategorySet = new HashSet<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_course_ranking;
    }

    @Override
    protected void initView() {
        super.initView();
        tvMyCourseSort = findViewById(R.id.tv_course_ranking);
        tvMyCourseFilter = findViewById(R.id.tv_course_filter);
        ivMyCourseSort = findViewById(R.id.iv_course_ranking_icon);
        ivMyCourseFilter = findViewById(R.id.iv_course_filter_icon);
        ivMyCourseSort.setSelected(false);
        ivMyCourseFilter.setSelected(false);
        findViewById(R.id.view_line_bottom).setVisibility(View.GONE);
        // The clicked view is passed to VdsAgent.lambdaOnClick before the toggle runs.
        findViewById(R.id.ll_course_ranking).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            progressCourseRankingToggle();
        });
        findViewById(R.id.ll_course_filter).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            progressCourseFilterToggle();
        });
        ivSearch = findViewById(R.id.iv_my_course_search);
        //设置点击进入搜索页
        findViewById(R.id.fl_my_course_search_container).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The host, the number 1, the search icon view and the transition name string are
            // passed to the search page.
            CommonPageExchange.goCourseSearchPage(new AhaschoolHost(MyCourseActivity.this), 1, ivSearch, getString(R.string.transition_course_search));
        });
    }

    @Override
    protected void initData() {
        // The loading view stays up until one of the two config callbacks hides it.
        showLoadingView();
        presenter.getCourseConfig();
    }

    @Override
    public void getCourseConfigSuccessful() {
        hideLoadingView();
        // The success callback carries no data, so fillData reads the stored config itself.
        fillData();
    }

    @Override
    public void getCourseConfigFail(String message) {
        hideLoadingView();
        // An empty or null message falls back to the generic network-failure tip.
        showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(message) ? getString(R.string.common_net_fail_tips) : message);
    }

    @Override
    public void onBackPressed() {
        // Each back press closes at most one panel, with the sort panel checked first, and leaves
        // the activity only when neither is open.
        if (isRankingListShowing()) {
            closeCourseRanking();
        } else if (isFilterListShowing()) {
            closeCourseFilter();
        } else {
            super.onBackPressed();
        }
    }

    //设置选中的排序
    public void setSelectedSortBean(CoursePropertyBean sortBean) {
        // The sort label is not changed here; progressCourseSortText rewrites it from this bean
        // when the sort panel closes.
        selectedSortBean = sortBean;
        reCheckCourseList(selectedSortBean, selectedCategorySet, selectedAgeSet);
    }

    //设置选中的年级和课程分类
    public void setSelectedSet(HashSet<CoursePropertyBean> selectedCategorySet, HashSet<CoursePropertyBean> selectedAgeSet) {
        // The caller's sets are stored as they are, so later changes made to them by the caller
        // show up here too.
        this.selectedCategorySet = selectedCategorySet;
        this.selectedAgeSet = selectedAgeSet;
        // The grey icon is used when both sets are empty and the blue one when any filter is
        // chosen. The label text is only refreshed when the filter panel closes.
        ivMyCourseFilter.setImageResource(isFilterText() ? R.drawable.course_filter_icon_grey_selector : R.drawable.course_filter_icon_blue_selector);
        reCheckCourseList(selectedSortBean, this.selectedCategorySet, this.selectedAgeSet);
    }

    public void closeAllFilterFragment() {
        // Scroll flags are restored directly, because the two close calls below leave both panels
        // closed and do not touch the flags themselves.
        addScrollFlags();
        closeCourseRanking();
        closeCourseFilter();
    }

    @Override
    public void onReloadData() {
        showLoadingView();
        presenter.getCourseConfig();
    }

    private void fillData() {
        CourseConfigBean configBean = ConfigInfoManager.getInstance().getCourseConfig();
        if (null != configBean) {
            // The default sort becomes a new bean holding the name and value of the first entry.
            // If the list is null or empty, the current bean is kept.
            if (null != configBean.sort_list_of_mine && !configBean.sort_list_of_mine.isEmpty()) {
                selectedSortBean = new CoursePropertyBean(configBean.sort_list_of_mine.get(0).name, configBean.sort_list_of_mine.get(0).value);
            }
            // If the config is null, no list fragment is created and courseListFragment stays
            // null.
            initFragment();
        }
    }

    private void initFragment() {
        // The list fragment starts with the current sort and filter selections, including any set
        // before the config arrived.
        courseListFragment = MyCourseListFragment.getInstance(selectedSortBean, selectedCategorySet, selectedAgeSet);
        FragmentController.initFragment(getSupportFragmentManager(), courseListFragment, R.id.fl_my_course_fragment_container);
    }

    private void progressCourseRankingToggle() {
        // The other panel is closed first because both panels share one container, so at most one
        // is open at a time.
        if (isFilterListShowing()) {
            closeCourseFilter();
        }
        if (isRankingListShowing()) {
            closeCourseRanking();
        } else {
            showCourseRanking();
        }
        // Runs after the open and close steps, so the flags match the final panel state.
        progressScrollFlags();
    }

    private void progressCourseFilterToggle() {
        if (isRankingListShowing()) {
            closeCourseRanking();
        }
        if (isFilterListShowing()) {
            closeCourseFilter();
        } else {
            showCourseFilter();
        }
        progressScrollFlags();
    }

    private void showCourseRanking() {
        // The guard keeps a repeated show from flipping the icon state back to closed.
        if (!isRankingListShowing()) {
            // The icon is marked selected before the fragment is added, so isRankingListShowing
            // returns true afterwards.
            progressCourseSortText();
            FragmentController.showFragment(getSupportFragmentManager(), MyCourseSortFragment.getInstance(selectedSortBean), R.id.fl_my_course_fragment_container);
        }
    }

    private void closeCourseRanking() {
        if (isRankingListShowing()) {
            // The icon still reads selected here, so this call clears it and writes the chosen
            // sort name into the label.
            progressCourseSortText();
            FragmentController.removeFragment(getSupportFragmentManager(), MyCourseSortFragment.class.getSimpleName());
        }
    }

    private void showCourseFilter() {
        if (!isFilterListShowing()) {
            // This marks the filter icon selected, which records the panel as open before the
            // fragment is added.
            progressCourseFilterText();
            FragmentController.showFragment(getSupportFragmentManager(), MyCourseFilterFragment.getInstance(selectedCategorySet, selectedAgeSet), R.id.fl_my_course_fragment_container);
        }
    }

    private void closeCourseFilter() {
        if (isFilterListShowing()) {
            // The icon still reads selected here, so this call refreshes the label and text state
            // and then clears the icon.
            progressCourseFilterText();
            FragmentController.removeFragment(getSupportFragmentManager(), MyCourseFilterFragment.class.getSimpleName());
        }
    }

    /**
     * 处理是否需要滑动问题
     */
    private void progressScrollFlags() {
        // For example, opening the sort panel leaves its icon selected, so the flags are cleared.
        // Closing it again leaves both icons unselected, so the flags are restored.
        if (isRankingListShowing() || isFilterListShowing()) {
            clearScrollFlags();
        } else {
            addScrollFlags();
        }
    }

    private Boolean isRankingListShowing() {
        // Before initView has assigned the icon, this reports the panel as closed.
        return null != ivMyCourseSort ? ivMyCourseSort.isSelected() : false;
    }

    private Boolean isFilterListShowing() {
        return null != ivMyCourseFilter ? ivMyCourseFilter.isSelected() : false;
    }

    private void clearScrollFlags() {
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) getToolBar().getLayoutParams();
        // A value of 0 removes every scroll flag, so the toolbar no longer scrolls away while a
        // panel covers the list.
        layoutParams.setScrollFlags(0);
        getToolBar().setLayoutParams(layoutParams);
    }

    private void addScrollFlags() {
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) getToolBar().getLayoutParams();
        // This restores scroll, enter-always and snap behaviour for when no panel is open.
        layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        getToolBar().setLayoutParams(layoutParams);
    }

    //是否为筛选置空的text
    private Boolean isFilterText() {
        return selectedCategorySet.isEmpty() && selectedAgeSet.isEmpty();
    }

    private void progressCourseSortText() {
        if (isRankingListShowing()) {
            ivMyCourseSort.setSelected(false);
            // A null or empty sort name leaves the label blank.
            tvMyCourseSort.setText(TextUtils.isEmpty(selectedSortBean.name) ? "" : selectedSortBean.name);
        } else {
            ivMyCourseSort.setSelected(true);
        }
    }

    private void progressCourseFilterText() {
        if (isFilterListShowing()) {
            // The label is marked selected when at least one category or age is chosen, and
            // unselected when both sets are empty.
            tvMyCourseFilter.setSelected(!isFilterText());
            // The presenter builds the label text from the two selected sets.
            tvMyCourseFilter.setText(presenter.progressFilterText(selectedCategorySet, selectedAgeSet));
            ivMyCourseFilter.setSelected(false);
        } else {
            ivMyCourseFilter.setSelected(true);
        }
    }

    private void reCheckCourseList(CoursePropertyBean selectSortBean, HashSet<CoursePropertyBean> selectCategorySet, HashSet<CoursePropertyBean> selectAgeSet) {
        // The call is skipped before the list fragment exists or when any argument is null. The
        // fields were already updated, so initFragment still picks up these choices.
        if (null != courseListFragment && null != selectSortBean && null != selectCategorySet && null != selectAgeSet) {
            courseListFragment.refreshFilterInfo(selectSortBean, selectCategorySet, selectAgeSet);
        }
    }
}
