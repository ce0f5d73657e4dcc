/*
 * Lists courses matching an age and category filter in a grid, loads more pages on demand, and
 * reports which course cards are seen and tapped. doFilter or initData starts a filter through
 * filterData, which clears the view model's course list, stores the ids, shows loading and calls
 * loadData. The response reaches handleResponse, which refreshes the adapter, updates the
 * load-more footer and shows the empty or error views. The adapter reads the view model's course
 * list directly, so that list is the state shared between loading and display. Exposure reporting
 * walks the visible grid items after each successful load and whenever the page becomes visible.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.databinding.FragmentCourseFilterResultBinding;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.NewerBaseCourseListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;
import com.zenrelin.ahaschool.view.viewmodel.CourseFilterViewModel;

import java.util.ArrayList;
import java.util.List;

public class CourseFilterResultFragment extends NewBaseAppFragment<FragmentCourseFilterResultBinding> {
    /**
     * Load-more states: -1 until the first successful response, during which the load-more
     * listener does nothing; ADD_LOAD_MORE is set after each successful response, and
     * SCROLL_LOAD_MORE is set only by scrollLoadMore.
     */
    private static final int ADD_LOAD_MORE = 1;
    private static final int SCROLL_LOAD_MORE = 2;
    protected CourseFilterViewModel viewModel;
    protected SimpleRecyclerViewAdapter adapter;
    protected String ageId;
    protected String categoryId;
    private int loadMoreStatus = -1;//当前上拉加载更多的状态

    public static CourseFilterResultFragment getInstance() {
        return new CourseFilterResultFragment();
    }

    @Override
    protected FragmentCourseFilterResultBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCourseFilterResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View view) {
        viewModel = viewModelProcessor.getViewModel(CourseFilterViewModel.class);
        createRecyclerAdapter();
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        int recyclerItemDecorationSize = (int) (getResources().getDimension(R.dimen.list_item_divider_space_small));
        viewBinding.recyclerView.addItemDecoration(new GridEdgeItemDecoration(recyclerItemDecorationSize, 0, false, false));
        // Fetches the next page only in SCROLL_LOAD_MORE. In ADD_LOAD_MORE it just closes the
        // footer using the view model's has-more flag, so a load-more triggered by the list on its
        // own does not fetch.
        viewBinding.recyclerView.setLoadMoreListener(() -> {
            if (loadMoreStatus == SCROLL_LOAD_MORE) {
                loadData(ageId, categoryId);
            } else if (loadMoreStatus == ADD_LOAD_MORE) {
                viewBinding.recyclerView.loadMoreFinish(false, viewModel.hasMore());
            }
        });
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs a filter only when both ids are present, for example ids stored by doFilter before
        // the view model existed.
        if(!TextUtils.isEmpty(ageId) && !TextUtils.isEmpty(categoryId)){
            filterData(ageId, categoryId);
        }
    }

    @Override
    protected void onVisible(boolean isCallbackInitData) {
        super.onVisible(isCallbackInitData);
        // Passing true makes every currently visible item report again, even if it has reported
        // before.
        handleChildViewVisibility(true);
    }

    @Override
    protected void onReloadData() {
        initData();
    }

    /**
     * Nothing happens when both ids equal the current ones. If called before initView has obtained
     * the view model, the ids are only stored, and initData runs the filter later.
     */
    public void doFilter(String ageId, String categoryId) {
        if(!TextUtils.equals(ageId, this.ageId) || !TextUtils.equals(categoryId, this.categoryId)){
            if(viewModel == null){
                setId(ageId, categoryId);
                return;
            }
            filterData(ageId, categoryId);
        }
    }

    /**
     * Marks the next load-more as a real fetch, then feeds the list a settling scroll state and
     * the given offsets, so a caller can drive the list's load-more detection with scroll offsets
     * from elsewhere.
     */
    public void scrollLoadMore(int dx, int dy){
        loadMoreStatus = SCROLL_LOAD_MORE;
        viewBinding.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_SETTLING);
        viewBinding.recyclerView.onScrolled(dx, dy);
        }

    protected void clearData(){
        viewModel.clearCourse();
    }

    protected void createRecyclerAdapter() {
        adapter = new NewerBaseCourseListRecyclerAdapter(new AhaschoolHost(this), viewModel.getCourseList(), (data, position) -> {
            onCourseItemClick(data);
        });
    }

    protected void loadData(String ageId, String categoryId) {
        viewModel.getCourseFilterResult(ageId, categoryId).observe(this, viewModelResponse -> {
                // The empty flag is read from the view model's list when the response arrives and
                // decides between the full-page views and a toast in handleResponse.
                handleResponse(viewModelResponse, viewModel.getCourseList().isEmpty());
        });
    }

    protected void handleResponse(ViewModelResponse viewModelResponse, boolean addListEmpty) {
        loadingViewProcessor.hideLoadingView();
        if (viewModelResponse != null && viewModelResponse.success()) {
            adapter.notifyDataSetChanged();
            loadMoreStatus = ADD_LOAD_MORE;
            viewBinding.recyclerView.loadMoreFinish(false, viewModel.hasMore());
            // A successful load with no courses shows the empty-state view with its hint text;
            // otherwise any empty view is hidden.
            if (addListEmpty) {
                loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_coruse_empty_light, getString(R.string.course_list_footer_change_age), null);
            } else {
                loadingViewProcessor.hideEmptyDataView();
            }
            // The 200 ms delay gives the grid time to lay out the refreshed items before their
            // views are looked up; false keeps items that were already reported from reporting
            // again.
            viewBinding.recyclerView.postDelayed(() -> {
                handleChildViewVisibility(false);
            }, 200);
        } else {
            // With no response the message is empty, so the empty view falls back to the generic
            // network-failure text; when courses are already shown, the error appears as a toast
            // instead of replacing the list.
            String errorMsg = viewModelResponse != null ? viewModelResponse.getErrorMsg() : "";
            if (addListEmpty) {
                loadingViewProcessor.showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(errorMsg) ? getString(R.string.common_net_fail_tips) : errorMsg, null);
            } else {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
            }
        }
    }

    public void handleChildViewVisibility(boolean resetItemTag) {
        //遍历可见的子View并上报曝光数据
        if(viewBinding.recyclerView == null || viewBinding.recyclerView.getLayoutManager() == null){
            return;
        }
        // The layout manager must be a GridLayoutManager; any other type fails the cast.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) viewBinding.recyclerView.getLayoutManager();
        if (viewModel.getCourseList() != null && gridLayoutManager != null) {
            List<List<Object>> collectionData = new ArrayList<>();
            for (int i = 0; i < viewModel.getCourseList().size(); i++) {
                // Items that are not laid out give a null view. A view is tagged true once
                // reported and reset to false when it drops below 80% visibility, so it reports
                // again when it comes back.
                View view = gridLayoutManager.findViewByPosition(i);
                CourseBean courseBean = viewModel.getCourseList().get(i);
                if (CommonUtil.isItemViewVisible(view, 0.8f)) {
                    if (resetItemTag || view.getTag() == null || !(boolean) view.getTag()) {
                        onEventContentShow(courseBean.course_id, courseBean.name);
                        // Each row holds "1", the bean's id, its name, two empty strings and the
                        // page label, the same shape as the single event but with id in place of
                        // course_id.
                        List<Object> listItemCollectData = new ArrayList<>();
                        listItemCollectData.add("1");
                        listItemCollectData.add(courseBean.id);
                        listItemCollectData.add(courseBean.name);
                        listItemCollectData.add("");
                        listItemCollectData.add("");
                        listItemCollectData.add("筛选页");
                        collectionData.add(listItemCollectData);
                        view.setTag(true);
                    }
                } else if (view != null) {
                    view.setTag(false);
                }
            }
            // The batch event is sent only when at least one item was newly reported.
            if (!collectionData.isEmpty()) {
                onEventContentShowAsList(collectionData);
            }
        }
    }

    protected void onEventContentShow(String contentId, String contentTitle) {
        EventAnalyticsUtil.onEventHomeModuleContentShow(1, contentId, contentTitle, "", "", "筛选页");
    }

    protected void onEventContentShowAsList(List<List<Object>> collectionData) {
        TaEventUtil.homeModuleContentShowAsList(collectionData);
    }

    protected void onEventContentClick(String contentId, String contentTitle) {
        EventAnalyticsUtil.onEventHomeModuleContentClick(1, contentId, contentTitle, "", "", "筛选页");
        TaEventUtil.homeModuleContentClick("1", contentId, contentTitle, "", "", "筛选页");
    }

    /**
     * Clearing and notifying before the request removes the old results from the grid at once; the
     * ids are stored first so later load-more calls reuse them.
     */
    private void filterData(String ageId, String categoryId) {
        clearData();
        adapter.notifyDataSetChanged();
        setId(ageId, categoryId);
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        loadData(ageId, categoryId);
    }

    private void setId(String ageId, String categoryId){
        this.ageId = ageId;
        this.categoryId = categoryId;
    }

    private void onCourseItemClick(CourseBean courseBean) {
        if (courseBean != null) {
            onEventContentClick(courseBean.course_id, courseBean.name);
            TaEventUtil.courseFilterCourseClick(courseBean.course_id, courseBean.name);
            // The detail page gets the bean's id, or its course_id when id is empty.
            CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), courseBean.group_type, courseBean.category, courseBean.hasPermission(), TextUtils.isEmpty(courseBean.id) ? courseBean.course_id : courseBean.id, "app_allcourse");
        }
    }
}
