/*
 * Shows a paged list of live Q&A entries that the presenter fetches with a string cursor.
 * initData, pull-to-refresh, reload and a new intent all reset the cursor to empty and ask for the
 * first page, while load-more reuses the cursor returned by the last response.
 * getLiveQAListSuccessful clears the shared list only for a first-page result, appends the new
 * items and turns load-more on or off depending on whether a next cursor came back. A failure
 * shows an error empty view when no rows are on screen, and only a toast otherwise. Tapping a row
 * opens its qian_url in a web view.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.business.bean.LiveQABean;
import com.zenrelin.ahaschool.business.response.LiveQAListResponse;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemTouchListener;
import com.zenrelin.ahaschool.presenter.LiveQAListPresenter;
import com.zenrelin.ahaschool.presenter.contract.LiveQAListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.adapter.LiveQAListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearHeadTailSpaceItemDecoration;
import com.zenrelin.ahaschool.view.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class LiveQAListActivity extends BaseMvpActivity<LiveQAListPresenter> implements LiveQAListContract.View{

    private List<LiveQABean> listDatas;
    /**
     * Paging cursor. When it is empty at response time, the result is treated as a first page and
     * replaces the list instead of being appended.
     */
    private String cursor;

    private LiveQAListRecyclerAdapter recyclerAdapter;
    private UltimateRecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_qa_list;
    }

    @Override
    protected void initView() {
        super.initView();
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setOnLeftButtonClickListener(getDefaultOnTitleLeftButtonClickListener());
        initRecyclerView();
    }

    private void initRecyclerView(){
        recyclerView = findViewById(R.id.ultimate_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new LinearHeadTailSpaceItemDecoration((int) getResources().getDimension(R.dimen.fab_margin)));
        listDatas = new ArrayList<>();
        // listDatas is handed to the adapter and is never reassigned afterwards. It is only
        // changed in place, followed by notifyDataSetChanged.
        recyclerAdapter = new LiveQAListRecyclerAdapter(this, listDatas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setEmptyView(R.layout.view_empty_data, R.layout.view_empty_data);
        // Load-more stays off until a response supplies a non-empty cursor.
        recyclerView.disableLoadmore();
        recyclerView.addOnItemTouchListener(new OnRecyclerViewItemTouchListener(new AhaschoolHost(this), recyclerView.mRecyclerView, new OnRecyclerViewItemTouchListener.OnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes listDatas directly. A row with a null bean or an empty qian_url
                // does nothing when tapped.
                LiveQABean info = listDatas.get(position);
                if(info != null && !TextUtils.isEmpty(info.qian_url)){
                    CommonPageExchange.showWebView(new AhaschoolHost(LiveQAListActivity.this), "", info.qian_url);
                }
            }
        }));
        recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor before the request makes the pending result replace the
                // list rather than add to it.
                cursor = "";
                presenter.getLiveQAList(cursor);
            }
        });
        recyclerView.enableDefaultSwipeRefresh(true);
        recyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                // Passes the cursor stored from the last successful page.
                presenter.getLiveQAList(cursor);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        cursor = "";
        presenter.getLiveQAList(cursor);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Runs the full first-page load again, including the full-screen loading view.
        initData();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to an instance that is already open triggers a full first-page
        // reload.
        onReloadData();
    }

    @Override
    public void getLiveQAListSuccessful(LiveQAListResponse response) {
        hideLoadingView();
        recyclerView.setRefreshing(false);
        // An empty cursor here means the request was for the first page, so old rows are dropped
        // before appending. Example: refresh sets the cursor to "", and the response brings 10
        // items with cursor "abc"; the list is cleared, filled with those 10, and load-more is
        // re-enabled.
        if(TextUtils.isEmpty(cursor)){
            listDatas.clear();
        }
        if(response != null){
            // A non-null response must carry a non-null data list, since addAll is called on it
            // directly.
            listDatas.addAll(response.data);
            cursor = response.cursor;
        }
        // An empty or null cursor from the server marks the last page and turns load-more off.
        if(TextUtils.isEmpty(cursor)){
            recyclerView.disableLoadmore();
        }else{
            recyclerView.reenableLoadmore();
        }
        recyclerAdapter.notifyDataSetChanged();
        // The empty-state check runs after the merge, so a first page with no items shows the
        // empty-data message.
        if(listDatas.isEmpty()){
            showEmptyDataView(R.drawable.common_empty_data_icon, getString(R.string.live_qa_list_empty_data_des));
        }else{
            hideEmptyDataView();
        }
    }

    @Override
    public void getLiveQAListFail(String errorMsg) {
        hideLoadingView();
        recyclerView.setRefreshing(false);
        // With nothing on screen, the error becomes the empty view with the no-network icon.
        // Otherwise the existing rows stay and the message is only toasted.
        if(listDatas.isEmpty()){
            showEmptyDataView(R.drawable.common_no_net_icon, errorMsg);
        }else{
            CommonUtil.showToast(errorMsg);
            hideEmptyDataView();
        }
    }
}
