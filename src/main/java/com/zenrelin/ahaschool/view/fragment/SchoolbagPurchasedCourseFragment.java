/*
 * Shows the user's purchased courses in a grid RecyclerView placed inside a scroll view, backed by
 * SchoolbagViewModel. initView wires the adapter to the view model's purchased list, turns on auto
 * load-more, and adds a scroll listener that passes scroll-end events on to the recycler. initData
 * hides both content views, shows a loading view and loads the first page. Each reply then picks
 * between the list, the empty view, and an error view or toast. A course click reports an event
 * and opens a web page or a course detail page. handleChildViewVisibility reports exposure rows
 * for items at least 80% visible, marking each item view with a Boolean tag.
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
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.databinding.FragmentSchoolbagPurchasedCourseBinding;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.NewerBaseCourseListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;
import com.zenrelin.ahaschool.view.viewmodel.SchoolbagViewModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolbagPurchasedCourseFragment extends NewBaseAppFragment<FragmentSchoolbagPurchasedCourseBinding> {

    private SchoolbagViewModel schoolbagViewModel;
    private NewerBaseCourseListRecyclerAdapter adapter;

    /**
     * Takes no arguments, and each call returns a new fragment.
     */
    public static SchoolbagPurchasedCourseFragment getInstance() {
        return new SchoolbagPurchasedCourseFragment();
    }

    @Override
    protected FragmentSchoolbagPurchasedCourseBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSchoolbagPurchasedCourseBinding.inflate(inflater, container, false);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.schoolbag_purchased_course);
    }

    @Override
    public void initView(View view) {
        schoolbagViewModel = viewModelProcessor.getViewModel(SchoolbagViewModel.class);

        // Nested scrolling is turned off because the enclosing scroll view does the scrolling, and
        // the listener below feeds scroll events to the recycler by hand.
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setAutoLoadMore(true);
        viewBinding.recyclerView.setItemAnimator(null);
        int listItemSpace = (int) getResources().getDimension(R.dimen.list_item_divider_space_small);
        viewBinding.recyclerView.addItemDecoration(new GridEdgeItemDecoration(listItemSpace, 0, false, false));
        // The adapter is given the view model's purchased list. After each load it is refreshed
        // only through notifyDataSetChanged.
        adapter = new NewerBaseCourseListRecyclerAdapter(new AhaschoolHost(this), schoolbagViewModel.getPurchasedCourseList(), (data, position) -> onClickCourse(data, position));
        viewBinding.recyclerView.setAdapter(adapter);
        // Load-more passes true, so the cursor is kept and the next page is appended.
        viewBinding.recyclerView.setLoadMoreListener(() -> loadSchoolbagData(true));

        viewBinding.scrollView.setOnScrollListener(new OnScrollChangedListener() {
            @Override
            public void onScrollState(int newState) {
                // Tracking runs only once scrolling is idle, and with forceTrack false, so items
                // already reported are skipped.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleChildViewVisibility(false);
                }
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Compares the left offset plus the viewport width with the content width. For
                // example, with a 1200 px child, a 400 px viewport and l of 800, 1200 <= 1200
                // holds, so the end has been reached. The recycler is then fed a settling state
                // and a scroll so its own scroll handling runs.
                if(viewBinding.scrollView.getChildAt(0).getWidth() <= l + viewBinding.scrollView.getWidth()) {
                    viewBinding.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_SETTLING);
                    viewBinding.recyclerView.onScrolled(l, t);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        // Both content views start hidden, so only the loading view shows until a reply arrives.
        viewBinding.emptyView.setVisibility(View.GONE);
        viewBinding.scrollView.setVisibility(View.GONE);
        loadSchoolbagData(false);
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    private void loadSchoolbagData(boolean loadMore) {
        if(loadMore == false) {
            schoolbagViewModel.clearPurchasedCourseListCursor();
        }
        // The argument is true only for a first-page load.
        schoolbagViewModel.loadCourseListData(loadMore==false).observe(this, viewModelResponse -> {
            if(loadMore == false) {
                loadingViewProcessor.hideLoadingView();
            }
            // Both views are reset on every reply, and at most one is made visible below. On a
            // failure with an empty list, neither is shown and the error view covers the screen.
            viewBinding.emptyView.setVisibility(View.GONE);
            viewBinding.scrollView.setVisibility(View.GONE);
            if (viewModelResponse.success()) {
                if(schoolbagViewModel.getPurchasedCourseList().isEmpty() == false) {
                    viewBinding.scrollView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    viewBinding.recyclerView.onScrollStateChanged(-1);
                    // The response's hasMoreData decides whether auto load-more keeps asking for
                    // pages.
                    viewBinding.recyclerView.loadMoreFinish(false, viewModelResponse.hasMoreData());
                    if(loadMore == false) {
                        // The 500 ms delay lets the grid lay out before the forced exposure pass
                        // runs for the first page.
                        viewBinding.dataContainer.postDelayed(() -> handleChildViewVisibility(true), 500);
                    }
                } else {
                    viewBinding.emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                // With nothing loaded, the error view replaces the content. With items already
                // shown, the list stays visible, load-more finishes with more data still reported
                // so paging can retry, and the error appears as a toast.
                if(schoolbagViewModel.getPurchasedCourseList().isEmpty()) {
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_net_error_light_small, viewModelResponse.getErrorMsg(), android.R.color.transparent);
                } else {
                    viewBinding.scrollView.setVisibility(View.VISIBLE);
                    viewBinding.recyclerView.loadMoreFinish(false, true);
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), viewModelResponse.getErrorMsg());
                }
            }
        });
    }

    /**
     * Null data is ignored. The reported fields match the rows built in handleChildViewVisibility,
     * with type "15" for interactive courses and "1" otherwise.
     */
    private void onClickCourse(CourseBean data, int position) {
        if(data != null) {
            TaEventUtil.homeModuleContentClick(data.is_interact ? "15" : "1", data.id, data.name, "书包-已购课程", "1001", "书包页");
            // An interactive course that is not a PBL course opens its skip_url in a web view, and
            // does nothing if skip_url is empty. Every other course, including interactive PBL
            // ones, goes to course detail.
            if(data.is_interact && !data.isPblCourse()) {
                if(TextUtils.isEmpty(data.skip_url) == false) {
                    CommonPageExchange.showWebView(new AhaschoolHost(this), "", data.skip_url);
                }
            } else {
                CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this),data);
            }
        }
    }

    /**
     * Returns early until the recycler has a layout manager. The cast below expects that manager
     * to be a GridLayoutManager.
     */
    private void handleChildViewVisibility(boolean forceTrack) {
        if(viewBinding.recyclerView.getLayoutManager() == null) {
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) viewBinding.recyclerView.getLayoutManager();
        if(schoolbagViewModel.getPurchasedCourseList() != null && layoutManager != null) {
            List<List<Object>> datas = new ArrayList<>();
            // Walks every position in the list. findViewByPosition gives null for positions that
            // are not laid out.
            for (int i = 0; i < schoolbagViewModel.getPurchasedCourseList().size(); i++) {
                View view = layoutManager.findViewByPosition(i);
                CourseBean data = (CourseBean) schoolbagViewModel.getPurchasedCourseList().get(i);
                if(CommonUtil.isItemViewVisible(view, 0.8f)) {
                    // A view is reported if tracking is forced, or if its tag is missing or false.
                    // For example, with positions 0 and 1 both 80% visible and only 0 tagged true,
                    // a non-forced pass reports just position 1.
                    if (forceTrack || view.getTag() == null || (boolean) view.getTag() == false) {
                        List<Object> dataInfo = new ArrayList<>();
                        dataInfo.add(data.is_interact?"15":"1");
                        dataInfo.add(data.id);
                        dataInfo.add(data.name);
                        dataInfo.add("书包-已购课程");
                        dataInfo.add("1001");
                        dataInfo.add("书包页");
                        datas.add(dataInfo);
                        // Tagging the view true stops later idle scrolls from reporting it again
                        // while it stays visible.
                        view.setTag(true);
                    }
                } else {
                    if(view != null) {
                        // Resetting the tag to false means the item is reported again once it
                        // comes back into view.
                        view.setTag(false);
                    }
                }
            }
            // All newly visible items go out in one batch call, and the call is skipped when none
            // qualify.
            if(!datas.isEmpty()) {
                TaEventUtil.homeModuleContentShowAsList(datas);
            }
        }
    }
}
