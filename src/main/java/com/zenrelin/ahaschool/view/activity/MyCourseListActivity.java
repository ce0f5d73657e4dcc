/*
 * Shows the user's own courses in a pull-to-refresh, paged list, with a sort panel and a filter
 * panel that open as fragments in one shared container. Every request goes through the presenter
 * with a cursor, the sort id and the selected category and age sets. An empty cursor marks a first
 * page, and the success callback stores the next cursor for load-more. Whether a panel is open is
 * kept only in the selected state of the two icons, which the text-update methods flip. While
 * either panel is open, the toolbar stops hiding on scroll.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.BasicDataConfigBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseSortBean;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.db.CourseStudyTimeTableManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.MyCourseListPresenter;
import com.zenrelin.ahaschool.presenter.contract.MyCourseListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.LinearCourseListRecyclerAdapter;
import com.zenrelin.ahaschool.view.fragment.MyCourseFilterFragment;
import com.zenrelin.ahaschool.view.fragment.MyCourseFilterPanelHost;
import com.zenrelin.ahaschool.view.fragment.MyCourseSortFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Acts as the presenter's view and as host for the panel fragments; the public refresh, setter and
 * close methods are the entry points for changing sort, filter and panel state from outside.
 */
public class MyCourseListActivity extends BaseMvpActivity<MyCourseListPresenter> implements MyCourseListContract.View, MyCourseFilterPanelHost {
    private SwipeRefreshLayout swipeRefreshLayout;
    private SwipeRecyclerView recyclerView;
    private TextView tvMyCourseSort, tvMyCourseFilter;
    private ImageView ivMyCourseSort, ivMyCourseFilter;

    //当前选中的排序方式
    private CoursePropertyBean selectedSortBean = new CoursePropertyBean();
    //当前选中的年龄
    private HashSet<CoursePropertyBean> selectedAgeSet = new HashSet<>();
    //当前选中课程主题
    private HashSet<CoursePropertyBean> selectedCategorySet = new HashSet<>();
    /**
     * Paging cursor taken from the last response; when it is empty or null, the next successful
     * result replaces the list instead of being appended.
     */
    private String cursor;
    //当前已定义展示的课程数据
    private List<CourseBean> courseList;
    /**
     * The adapter holds the same courseList instance, so every change to that list must be
     * followed by a notify call.
     */
    private LinearCourseListRecyclerAdapter adapter;

    @Override
    public String getPageVariable() {
        return getString(R.string.page_my_course_list);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_study);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_course;
    }

    @Override
    protected void initView() {
        super.initView();
        courseList = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler_view);
        // Clicks on a row are routed to progressPageChange with the clicked bean and its position.
        adapter = new LinearCourseListRecyclerAdapter(courseList, this::progressPageChange);
        recyclerView.setAdapter(adapter);
        // Load-more reuses the stored cursor, so the next page is appended; a missing sort id is
        // sent as an empty string.
        recyclerView.setLoadMoreListener(() -> presenter.getMyCourseList(cursor,
                TextUtils.isEmpty(selectedSortBean.id) ? "" : selectedSortBean.id, selectedCategorySet, selectedAgeSet));
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh resets the cursor and reloads the first page with the current sort and
        // filters.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);

        tvMyCourseSort = findViewById(R.id.tv_course_sort);
        tvMyCourseFilter = findViewById(R.id.tv_course_filter);
        ivMyCourseSort = findViewById(R.id.iv_course_sort_icon);
        ivMyCourseFilter = findViewById(R.id.iv_course_filter_icon);
        findViewById(R.id.ll_course_sort).setOnClickListener(v -> {
            progressCourseSortToggle();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.ll_course_filter).setOnClickListener(v -> {
            progressCourseFilterToggle();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.fl_my_course_search_container).setOnClickListener(v -> {
            CommonPageExchange.goCourseFilterPage(new AhaschoolHost(this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected boolean isAllowShowAudioFloating() {
        return true;
    }

    @Override
    protected void initData() {
        // Data loads only when the config holds a non-empty sort list; otherwise no request is
        // made and no loading view is shown.
        BasicDataConfigBean basicDataConfigBean = ConfigInfoManager.getInstance().getBasicDataConfigBean();
        if (basicDataConfigBean != null && basicDataConfigBean.sort_list_of_mine != null) {
            List<CourseSortBean> courseRankingList = basicDataConfigBean.sort_list_of_mine;
            if (!courseRankingList.isEmpty()) {
                // The default sort is built from the first configured entry, and the first page is
                // requested with it.
                selectedSortBean = new CoursePropertyBean(courseRankingList.get(0).name, courseRankingList.get(0).value);
                showLoadingView();
                loadData();
            }
        }
    }

    @Override
    public void onReloadData() {
        showLoadingView();
        loadData();
    }

    @Override
    public void getCourseListSuccessful(CourseListResponse response) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        if (response != null) {
            // An empty cursor means this response is a first page, so the old items are dropped
            // before the new ones are added.
            if (TextUtils.isEmpty(cursor)) {
                courseList.clear();
            }
            cursor = response.cursor;
            // Load-more stays enabled only while the server returns a non-empty next cursor.
            recyclerView.loadMoreFinish(false, !TextUtils.isEmpty(cursor));
            if (response.data != null && !response.data.isEmpty()) {
                // The new page is passed to CourseStudyTimeTableManager before it is added to the
                // shown list.
                CourseStudyTimeTableManager.progressMyCourseListHasNew(response.data);
                courseList.addAll(response.data);
            }
            adapter.notifyDataSetChanged();
            // The empty view is chosen from the merged list, so a later empty page does not hide
            // items that are already shown.
            if (courseList.isEmpty()) {
                showEmptyView();
            } else {
                hideEmptyDataView();
            }
        }
    }

    @Override
    public void getCourseListFail(String error) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // With nothing shown, the failure fills the screen with the error text, or a default
        // network message when the error is empty. With items shown, they are kept, load-more is
        // reset with more pages still allowed so that scrolling retries, and the error is shown as
        // a toast.
        if (courseList.isEmpty()) {
            showEmptyDataView(R.drawable.common_tips_empty_light, TextUtils.isEmpty(error) ? getString(R.string.common_net_fail_tips) : error);
        } else {
            recyclerView.loadMoreFinish(false, true);
            CommonUtil.showToast(App.getInstance().getApplicationContext(), error);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open panel first; the sort panel is checked before the filter panel, and
        // the page closes only when neither is open.
        if (isRankingListShowing()) {
            closeCourseRanking();
        } else if (isFilterListShowing()) {
            closeCourseFilter();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Requests data only when isNeedRefresh says the arguments differ from the current state. It
     * then resets the cursor so the result replaces the list, stores the new selections and asks
     * for the first page.
     */
    public void refreshFilterInfo(CoursePropertyBean coursePropertyBean, HashSet<CoursePropertyBean> selectedCategorySet, HashSet<CoursePropertyBean> selectedAgeSet) {
        if (isNeedRefresh(coursePropertyBean, selectedCategorySet, selectedAgeSet)) {
            cursor = "";
            showLoadingView();
            this.selectedSortBean = coursePropertyBean;
            this.selectedCategorySet = selectedCategorySet;
            this.selectedAgeSet = selectedAgeSet;
            presenter.getMyCourseList(cursor, !TextUtils.isEmpty(selectedSortBean.id) ? selectedSortBean.id : "", selectedCategorySet, selectedAgeSet);
        }
    }

    public void setSelectedSortBean(CoursePropertyBean selectedSortBean) {
        refreshFilterInfo(selectedSortBean, selectedCategorySet, selectedAgeSet);
        // Assigned after the refresh check, so the new sort is kept even when no reload happened.
        this.selectedSortBean = selectedSortBean;
    }

    public void setSelectedSet(HashSet<CoursePropertyBean> selectedCategorySet, HashSet<CoursePropertyBean> selectedAgeSet) {
        refreshFilterInfo(selectedSortBean, selectedCategorySet, selectedAgeSet);
        this.selectedCategorySet = selectedCategorySet;
        this.selectedAgeSet = selectedAgeSet;
        // The icon is grey when both sets are empty and blue when any category or age is selected.
        this.ivMyCourseFilter.setImageResource(isFilterText() ? R.drawable.course_filter_icon_grey_selector: R.drawable.course_filter_icon_blue_selector);
    }

    public void closeAllFilterFragment() {
        // Toolbar scrolling is restored before the panels close, because the close methods do not
        // update the scroll flags themselves.
        addScrollFlags();
        closeCourseRanking();
        closeCourseFilter();
    }

    private void loadData() {
        cursor = "";
        presenter.getMyCourseList(cursor, !TextUtils.isEmpty(selectedSortBean.id) ? selectedSortBean.id : "", selectedCategorySet, selectedAgeSet);
    }

    /**
     * Rows with a null bean or an empty id are ignored. A row marked as updated has its flag
     * cleared and only that position redrawn before the detail page opens and the click is logged.
     */
    private void progressPageChange(CourseBean courseBean, int position) {
        if (courseBean != null && !TextUtils.isEmpty(courseBean.id)) {
            if (courseBean.update) {
                courseBean.update = false;
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
            }
            CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), courseBean);
            EventAnalyticsUtil.onEventMyCourseListCourseClick(courseBean.id);
        }
    }

    /**
     * 处理排行榜书展示隐藏状态
     */
    private void progressCourseSortToggle() {
        // The two panels exclude each other, so an open filter panel is closed before the sort
        // panel toggles.
        if (isFilterListShowing()) {
            closeCourseFilter();
        }
        if (isRankingListShowing()) {
            closeCourseRanking();
        } else {
            showCourseRanking();
        }
        // The scroll flags are computed after the toggle, from the new panel state.
        progressScrollFlags();
    }

    /**
     * 处理筛选书展示隐藏状态
     */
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
        if (!isRankingListShowing()) {
            // The guard stops a second fragment from being added; the icon is flipped to selected
            // before the fragment is shown, which makes isRankingListShowing true from then on.
            progressCourseSortText();
            FragmentController.showFragment(getSupportFragmentManager(), MyCourseSortFragment.getInstance(selectedSortBean), R.id.fl_my_course_fragment_container);
        }
    }

    private void closeCourseRanking() {
        if (isRankingListShowing()) {
            // Flips the icon back to unselected and writes the current sort name into the label
            // while the fragment is removed.
            progressCourseSortText();
            FragmentController.removeFragment(getSupportFragmentManager(), MyCourseSortFragment.class.getName());
        }
    }

    private void showCourseFilter() {
        if (!isFilterListShowing()) {
            // Same pattern as the sort panel: the filter icon's selected state is set before the
            // fragment opens with the current category and age sets.
            progressCourseFilterText();
            FragmentController.showFragment(getSupportFragmentManager(), MyCourseFilterFragment.getInstance(selectedCategorySet, selectedAgeSet), R.id.fl_my_course_fragment_container);
        }
    }

    private void closeCourseFilter() {
        if (isFilterListShowing()) {
            // On close, the label takes the presenter's filter text and is styled as selected when
            // any filter is set.
            progressCourseFilterText();
            FragmentController.removeFragment(getSupportFragmentManager(), MyCourseFilterFragment.class.getName());
        }
    }

    /**
     * 展示出排行榜或者筛选框时，不允许toolbar随着滚动进行隐藏操作；
     * 否则允许toolbar随着滚动进行隐藏操作
     */
    private void progressScrollFlags() {
        if (!isRankingListShowing() && !isFilterListShowing()) {
            addScrollFlags();
        } else {
            clearScrollFlags();
        }
    }

    /**
     * 判断当前是否是展示排行榜的状态
     *
     * @return true：展示排行榜；false：不展示排行榜
     */
    private Boolean isRankingListShowing() {
        // The icon is null until initView runs, so early calls report the panel as closed.
        if (ivMyCourseSort != null) {
            return ivMyCourseSort.isSelected();
        }
        return false;
    }

    /**
     * 判断当前是否是展示筛选器的状态
     *
     * @return true：展示筛选器；false：不展示筛选器
     */
    private Boolean isFilterListShowing() {
        if (ivMyCourseFilter != null) {
            return ivMyCourseFilter.isSelected();
        }
        return false;
    }

    /**
     * 清除toolbar滚动隐藏
     */
    private void clearScrollFlags() {
        AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) getToolBar().getLayoutParams();
        // Zero flags pin the toolbar in place while a panel is open.
        toolbarLayoutParams.setScrollFlags(0);
        getToolBar().setLayoutParams(toolbarLayoutParams);
    }

    /**
     * 添加toolbar滚动隐藏
     */
    private void addScrollFlags() {
        AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) getToolBar().getLayoutParams();
        // The toolbar scrolls away with the list, snaps fully in or out when scrolling stops, and
        // comes back on any downward scroll.
        toolbarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        getToolBar().setLayoutParams(toolbarLayoutParams);
    }

    /**
     * 判断当前是筛选器展示  普通文本  还是筛选过的文本
     *
     * @return true：非筛选文本  false：筛选展示文本
     */
    private Boolean isFilterText() {
        // True only when no category and no age is selected, which means the plain, unfiltered
        // label and icon are used.
        return selectedCategorySet.isEmpty() && selectedAgeSet.isEmpty();
    }

    /**
     * 更新排行榜文本展示
     */
    private void progressCourseSortText() {
        if (isRankingListShowing()) {
            ivMyCourseSort.setSelected(false);
            tvMyCourseSort.setText(TextUtils.isEmpty(selectedSortBean.name) ? "" : selectedSortBean.name);
        } else {
            ivMyCourseSort.setSelected(true);
        }
    }

    /**
     * 更新筛选器文本展示
     */
    private void progressCourseFilterText() {
        if (isFilterListShowing()) {
            tvMyCourseFilter.setSelected(!isFilterText());
            tvMyCourseFilter.setText(presenter.progressFilterText(selectedCategorySet, selectedAgeSet));
            ivMyCourseFilter.setSelected(false);
        } else {
            ivMyCourseFilter.setSelected(true);
        }
    }

    /**
     * 传入的参数有一个与成员变量不一样就需要更新数据
     *
     * @return 是否需要更新数据
     */
    private boolean isNeedRefresh(CoursePropertyBean courseSortBean, HashSet<CoursePropertyBean> selectedCategoryBeanSet, HashSet<CoursePropertyBean> selectedAgeBeanSet) {
        // Because && binds tighter than ||, the result is true when all three arguments are
        // non-null and both the name and the id differ from the current sort, or when either set
        // differs by equals. For example, the same sort with a category set of {A} against an
        // empty current set gives true, while a new sort with the same name but a different id
        // gives false if the sets match.
        return courseSortBean != null && selectedCategoryBeanSet != null && selectedAgeBeanSet != null
                && !ObjectUtil.equals(selectedSortBean.name, courseSortBean.name) && !ObjectUtil.equals(selectedSortBean.id, courseSortBean.id)
                || !ObjectUtil.equals(selectedCategorySet, selectedCategoryBeanSet)
                || !ObjectUtil.equals(selectedAgeSet, selectedAgeBeanSet);
    }

    private void showEmptyView() {
        // The empty-list view has a button that opens the membership subscribe web page taken from
        // the config.
        showEmptyDataView(R.layout.view_empty_data_tips_member, R.drawable.common_tips_coruse_empty_light, getString(R.string.my_course_empty_tips),
                getString(R.string.my_course_empty_btn), v -> {
                    CommonPageExchange.showWebView(new AhaschoolHost(this), "",
                            ConfigInfoManager.getInstance().getMembershipSubscribeUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                }, null);
    }
}
