/*
 * Lists the user's items in a swipe-to-refresh recycler view, asking the presenter for them on
 * start, on pull-down and on reload. fillListData refills the list the adapter holds and toggles
 * the empty view; tapping an item opens its video group list by object id and title.
 */
package com.zenrelin.ahaschool.view.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseActivity;
import com.zenrelin.ahaschool.business.bean.BusinessBean;
import com.zenrelin.ahaschool.business.bean.MyItemBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.MyItemRecyclerAdapter;
import com.zenrelin.ahaschool.view.present.MyItemListPresent;
import com.zenrelin.ahaschool.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyItemListActivity extends BaseActivity<MyItemListPresent> {

    private UltimateRecyclerView recyclerView;
    private MyItemRecyclerAdapter myItemRecyclerAdapter;
    /**
     * The adapter is built on this same list, so it must be changed in place, never reassigned.
     */
    public List<MyItemBean> inviteCodeAdapterDatas = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_item_list;
    }

    @Override
    protected MyItemListPresent initPresent() {
        return new MyItemListPresent();
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        getPresent().getMyItemList();
    }

    @Override
    protected void initView() {
        super.initView();
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setOnLeftButtonClickListener(getDefaultOnTitleLeftButtonClickListener());

        recyclerView = findViewById(R.id.invite_code_recycler_view);
        recyclerView.setEmptyView(R.layout.view_empty_data, R.layout.view_empty_data);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myItemRecyclerAdapter = new MyItemRecyclerAdapter(this, inviteCodeAdapterDatas);
        recyclerView.setAdapter(myItemRecyclerAdapter);
        recyclerView.enableDefaultSwipeRefresh(true);
        // Every load replaces the whole list in fillListData, so load-more is turned off.
        recyclerView.disableLoadmore();
        recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down reloads without calling showLoadingView, unlike initData and
                // onReLoadData.
                getPresent().getMyItemList();
            }
        });

        myItemRecyclerAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewClick(Object data, int position) {
                // A null item is ignored; otherwise it is assumed to be a MyItemBean.
                if(data != null){
                    MyItemBean myBean = (MyItemBean) data;
                    CommonPageExchange.goVideoGroupList(new AhaschoolHost(MyItemListActivity.this), myBean.object_id, myBean.title);
                }
            }
        });
    }

    public UltimateRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void fillListData(List<MyItemBean> listData) {
        // A null list changes nothing, leaving the previous rows and empty state on screen.
        if (listData != null) {
            inviteCodeAdapterDatas.clear();
            inviteCodeAdapterDatas.addAll(listData);
            myItemRecyclerAdapter.notifyDataSetChanged();
            // An empty result shows the empty-data icon and message; any rows hide it.
            if (inviteCodeAdapterDatas.isEmpty()) {
               showEmptyDataView(R.drawable.my_item_list_empty_data_icon, "您还没有视频信息");
            } else {
                hideEmptyDataView();
            }
        }
    }

    @Override
    protected void onReLoadData() {
        showLoadingView();
        getPresent().getMyItemList();
    }

    /**
     * Hands the video id and gift type straight to the presenter.
     */
    public void gift(String videoId, String giftType){
        getPresent().gift(videoId, giftType);
    }
}
