/*
 * Shows the user's group-buy courses as a cursor-paged list and opens a group-buy detail page when
 * an entry is tapped. A refresh or first load resets cursor to empty and asks the presenter for
 * the first page, while scrolling to the end asks for the next page with the stored cursor. The
 * presenter answers through getCourseListSuccessful or getCourseListFail, which update dataSet,
 * the list the adapter shares, and choose between the list, an empty view and a toast. initView
 * must run before any callback arrives, since the callbacks use recyclerView, adapter and dataSet.
 */
package com.zenrelin.ahaschool.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.business.bean.UserGroupBuysBean;
import com.zenrelin.ahaschool.business.response.UserGroupBuyResponse;
import com.zenrelin.ahaschool.presenter.GroupCoursePresenter;
import com.zenrelin.ahaschool.presenter.contract.GroupCourseManageContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.adapter.GroupCourseRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GroupCourseManageActivity extends BaseMvpActivity<GroupCoursePresenter> implements GroupCourseManageContract.View {

    private UltimateRecyclerView recyclerView;
    private List<UserGroupBuysBean> dataSet;
    private GroupCourseRecyclerAdapter adapter;
    /**
     * Empty means the next response is a first page and replaces the list; otherwise it holds the
     * next-page token from the last response, and an empty token from the server turns load-more
     * off.
     */
    private String cursor;

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        dataSet = new ArrayList<>();
        recyclerView = findViewById(R.id.rv_group_course);
        // The adapter is built on dataSet itself, so every later change to dataSet must be
        // followed by a notify call for the rows to match.
        adapter = new GroupCourseRecyclerAdapter(this, dataSet, (bean, position) -> progressPageChange(bean));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setEmptyView(R.layout.view_empty_data, R.layout.view_empty_data);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_divider_height)));
        recyclerView.reenableLoadmore();
        recyclerView.setDefaultOnRefreshListener(this::loadData);
        // Load-more sends the stored cursor unchanged, so its response is appended rather than
        // replacing the list.
        recyclerView.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) -> presenter.getCourseList(cursor));
        recyclerView.setAdapter(adapter);

    }


    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        loadData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.cancelTimer();
        dataSet.clear();
        dataSet = null;
    }

    @Override
    public void getCourseListSuccessful(UserGroupBuyResponse response) {
        hideLoadingView();
        recyclerView.setRefreshing(false);
        if (response != null) {
            // This is the cursor the request was sent with: empty marks a first page, so old items
            // are dropped before the new ones are added.
            if (TextUtils.isEmpty(cursor)) {
                dataSet.clear();
            }
            cursor = response.cursor;
            // Example: a first page returning cursor "c1" keeps load-more on and the next request
            // sends "c1"; when that page comes back with an empty cursor, its items are appended
            // and load-more is turned off.
            if (TextUtils.isEmpty(cursor)) {
                recyclerView.disableLoadmore();
            } else {
                recyclerView.reenableLoadmore();
            }
            if (response.data != null && !response.data.isEmpty()) {
                dataSet.addAll(response.data);
            }
            adapter.notifyDataSetChanged();
            if (dataSet.isEmpty()) {
                showEmptyDataView(R.drawable.common_empty_data_icon, R.string.common_empty_data_tips);
            } else {
                hideEmptyDataView();
            }
        }
    }


    @Override
    public void getCourseListFail(String errorMessage) {
        recyclerView.setRefreshing(false);
        hideLoadingView();
        // With nothing loaded, the error fills the screen; with items already shown, they stay and
        // the error only appears as a toast.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, errorMessage);
        } else {
            CommonUtil.showToast(errorMessage);
        }
    }

    private void loadData() {
        cursor = "";
        presenter.getCourseList(cursor);
    }


    private void progressPageChange(UserGroupBuysBean bean) {
        if (bean != null && !TextUtils.isEmpty(String.valueOf(bean.groupbuy_id))) {
            CommonPageExchange.goGroupBuyDetailPage(new AhaschoolHost(this), String.valueOf(bean.groupbuy_id));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_course_manage;
    }

}
