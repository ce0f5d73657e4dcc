/*
 * Base search-results fragment that pages through courses with a cursor. refreshCourseList starts
 * a new search when the keyword changes, loadData resets the cursor and shows the loading view,
 * and the subclass's requestData issues the request. Results come back in
 * getSearchResultSuccessful, which replaces the list for a first page and appends after that, or
 * in getSearchResultFail. Subclasses must also override createAdapter, because initView installs
 * whatever it returns.
 */
package com.zenrelin.ahaschool.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.presenter.contract.view.GetSearchResultBaseView;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.adapter.component.LinearLastItemSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCourseSearchFragment<T extends BasePresenter> extends BaseMvpFragment<T> implements GetSearchResultBaseView {
    /**
     * Paging position: empty means the next reply is a first page; refresh and loadData reset it,
     * and each successful reply overwrites it.
     */
    protected String cursor;
    protected String searchContent;
    protected List<CourseBean> dataSet = new ArrayList<>();
    protected UltimateViewAdapter adapter;
    protected UltimateRecyclerView recyclerView;

    @Override
    public void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearLastItemSpaceItemDecoration((int) getContext().getResources().getDimension(R.dimen.list_item_divider_space_large)));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        // Load-more starts enabled; getSearchResultSuccessful turns it off once a reply carries no
        // cursor.
        recyclerView.reenableLoadmore();
        recyclerView.setEmptyView(R.layout.view_empty_data, R.id.empty_data_view);
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        // Refresh clears the cursor without the loading view, so the reply replaces the list.
        recyclerView.setDefaultOnRefreshListener(() -> {
            cursor = "";
            requestData();
        });
        // Load-more keeps the current cursor, so the reply is appended.
        recyclerView.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) -> requestData());
    }

    @Override
    public void getSearchResultSuccessful(CourseListResponse courseListResponse) {
        hideLoadingView();
        hideEmptyDataView();
        recyclerView.setRefreshing(false);
        if (courseListResponse != null) {
            // This check must read the cursor that was sent, before the next line overwrites it:
            // cursor "" with a reply cursor of "p2" clears the list and stores "p2", so the next
            // load-more appends.
            if (TextUtils.isEmpty(cursor)) {
                dataSet.clear();
            }
            cursor = courseListResponse.cursor;
            if (TextUtils.isEmpty(cursor)) {
                recyclerView.disableLoadmore();
            } else {
                recyclerView.reenableLoadmore();
            }
            if (courseListResponse.data != null && !courseListResponse.data.isEmpty()) {
                dataSet.addAll(courseListResponse.data);
            }
            adapter.notifyDataSetChanged();
            if (dataSet.isEmpty()) {
                // The reload listener is set again here because refreshCourseList clears it for an
                // empty keyword.
                loadingViewProcessor.setOnReloadDataListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    onReloadData();
                });
                showEmptyDataView(R.drawable.common_empty_data_icon, R.string.course_search_cant_find_course);
            } else {
                hideEmptyDataView();
            }
        }
    }

    @Override
    public void getSearchResultFail(String errorMsg) {
        hideLoadingView();
        hideEmptyDataView();
        recyclerView.setRefreshing(false);
        // With nothing on screen the error replaces the list, using the generic network message
        // when errorMsg is empty; otherwise only a toast is shown.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(errorMsg) ? getString(R.string.common_net_fail_tips) : errorMsg);
        } else {
            CommonUtil.showToast(errorMsg);
        }
    }

    @Override
    protected void onReloadData() {
        loadData();
    }

    public void refreshCourseList(String keyword) {
        // Returns early when the fragment is not attached, before any view is touched.
        if (!isAdded()) {
            return;
        }
        // An empty keyword is stored, pull-to-refresh is switched off and the prompt is shown
        // without a retry action; no request is made.
        if (TextUtils.isEmpty(keyword)) {
            this.searchContent = keyword;
            recyclerView.mSwipeRefreshLayout.setEnabled(false);
            loadingViewProcessor.setOnReloadDataListener(null);
            loadingViewProcessor.showEmptyDataView(R.drawable.common_empty_data_icon, R.string.course_search_content_cant_empty_tips);
            return;
        }
        recyclerView.mSwipeRefreshLayout.setEnabled(true);
        // Only a changed keyword reloads: "math" followed by "math" sends nothing, but an empty
        // keyword in between makes the second "math" load again.
        if (!TextUtils.equals(searchContent, keyword)) {
            searchContent = keyword;
            loadData();
        }
    }

    protected void loadData() {
        cursor = "";
        showLoadingView();
        requestData();
    }

    /**
     * Subclasses override this to build the adapter; the base version returns the adapter field,
     * which is still unset when initView calls it.
     */
    protected UltimateViewAdapter createAdapter() {
        return adapter;
    }

    protected abstract void requestData();

    protected abstract void onItemClick(CourseBean data, int position);
}
