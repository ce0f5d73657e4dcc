/*
 * Paged list of assignments for one video group, loaded through AssignmentListPresenter with a
 * cursor. The cursor field drives paging: an empty cursor makes the next request fetch the first
 * page, pull-to-refresh resets it to empty, and each successful response replaces it with the
 * cursor for the following page. Success appends or replaces rows and turns load-more on or off;
 * failure shows either a full-page error or a toast. Tapping a row opens its url in a web view.
 */
package com.zenrelin.ahaschool.view.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.business.bean.AssignmentListBean;
import com.zenrelin.ahaschool.business.response.AssignmentListResponse;
import com.zenrelin.ahaschool.presenter.AssignmentListPresenter;
import com.zenrelin.ahaschool.presenter.contract.AssignmentListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.adapter.AssignmentListRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AssignmentListActivity extends BaseMvpActivity<AssignmentListPresenter> implements AssignmentListContract.View {

    public static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";
    private UltimateRecyclerView recyclerView;
    private List<AssignmentListBean> dataSet;
    private AssignmentListRecyclerAdapter recyclerAdapter;

    private String groupId;
    /**
     * Empty string marks the first page; after each success it holds the cursor returned by the
     * server.
     */
    private String cursor = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        super.initPageArguments(bundle);
        if (bundle != null) {
            groupId = bundle.getString(ARG_VIDEO_GROUP_ID);
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        super.savePageArguments(bundle);
        if (bundle != null) {
            bundle.putString(ARG_VIDEO_GROUP_ID, groupId);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = (UltimateRecyclerView) findViewById(R.id.ultimate_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        dataSet = new ArrayList<>();
        // A null bean is ignored; otherwise the row's url opens in a web view with an empty title.
        recyclerAdapter = new AssignmentListRecyclerAdapter(this, dataSet, (bean,position) ->{
            if (bean != null) {
                CommonPageExchange.showWebView(new AhaschoolHost(this), "", bean.url);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setEmptyView(R.layout.view_empty_data, R.layout.view_empty_data);
        // Load-more starts off and is turned on only once a response carries a non-empty cursor.
        recyclerView.disableLoadmore();
        recyclerView.setDefaultOnRefreshListener(() -> {
            // Resetting the cursor makes the success handler clear the old rows instead of
            // appending to them.
            cursor = "";
            presenter.getAssignmentList(groupId, cursor);
        });
        recyclerView.enableDefaultSwipeRefresh(true);
        recyclerView.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) -> {
            presenter.getAssignmentList(groupId, cursor);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        presenter.getAssignmentList(groupId, cursor);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Reload shows the loading view and fetches again with the current cursor, which is still
        // empty if the first page never arrived.
        initData();
    }

    @Override
    public void getAssignmentListSuccessful(AssignmentListResponse assignmentListResponse) {
        hideLoadingView();
        // Must run before the cursor is overwritten, because the cursor of the request that just
        // returned decides between replacing and appending. Example: refresh sets it empty, so old
        // rows are cleared; a response with a non-empty cursor then enables load-more, and a later
        // response with an empty cursor disables it.
        if (TextUtils.isEmpty(cursor)) {
            dataSet.clear();
        }
        cursor = assignmentListResponse.cursor;
        if (TextUtils.isEmpty(cursor)) {
            recyclerView.disableLoadmore();
        } else {
            recyclerView.reenableLoadmore();
        }
        // Ends the pull-to-refresh spinner whether or not this page came from a refresh.
        recyclerView.setRefreshing(false);
        dataSet.addAll(assignmentListResponse.data);
        recyclerAdapter.notifyDataSetChanged();
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, R.string.assignment_list_empty_data_tips);
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getAssignmentListFail(String message) {
        hideLoadingView();
        if (recyclerView != null) {
            recyclerView.setRefreshing(false);
        }
        // With no rows on screen the error fills the page; with rows already shown they stay and
        // the message is only toasted.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, message);
        } else {
            CommonUtil.showToast(message);
            hideEmptyDataView();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_assignment_list;
    }
}
