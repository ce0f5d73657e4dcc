/*
 * Shows a paged list of tickets for one status and updates it from the presenter's results.
 * initData and onReloadData show the loading view and call onRefreshListData, which resets cursor
 * to empty and asks the presenter for the first page. Scrolling to the end calls
 * onLoadMoreListData with the stored cursor. The presenter answers through getTicketListSuccessful
 * or getTicketListFail. These update the shared listDataSet that the adapter draws, the load-more
 * state and the empty view.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.business.bean.MyTicketBean;
import com.zenrelin.ahaschool.business.response.MyTicketListResponse;
import com.zenrelin.ahaschool.eventbus.SetHomeTabEvent;
import com.zenrelin.ahaschool.presenter.MyTicketListPresenter;
import com.zenrelin.ahaschool.presenter.contract.MyTicketListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.adapter.MyTicketListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyTicketListFragment extends BaseMvpFragment<MyTicketListPresenter> implements
        MyTicketListContract.View {
    private static final String ARGUMENT_STATUS = "argumentStatus";
    /**
     * Status codes sent with each list request and given to the adapter; STATUS_UNUSED also
     * chooses an empty view with a guide button.
     */
    public static final String STATUS_UNUSED = "1";
    public static final String STATUS_USED = "2";
    public static final String STATUS_EXPIRED = "3";

    private UltimateRecyclerView recyclerView;

    private MyTicketListRecyclerAdapter recyclerAdapter;
    private List<MyTicketBean> listDataSet;
    /**
     * Paging token from the last response; when it is empty, the next successful result counts as
     * a first page and replaces the list.
     */
    private String cursor;

    /**
     * Ticket status filter, read here only from a saved instance state bundle and sent with every
     * request.
     */
    private String status;

    /**
     * Puts status into the arguments bundle under ARGUMENT_STATUS, the same key that saved state
     * uses.
     */
    public static MyTicketListFragment getInstance(String status) {
        MyTicketListFragment fragment = new MyTicketListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle savedInstanceState) {
        super.initPageArguments(savedInstanceState);
        if (savedInstanceState != null) {
            status = savedInstanceState.getString(ARGUMENT_STATUS);
        }
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        super.savePageArguments(outState);
        if (outState != null) {
            outState.putString(ARGUMENT_STATUS, status);
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initView(View rootView) {
        listDataSet = new ArrayList<>();
        recyclerView = (UltimateRecyclerView) rootView.findViewById(R.id.ultimate_recycler_view);
        recyclerView.setEmptyView(R.layout.view_empty_data, R.layout.view_empty_data);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(((int) getResources().getDimension(R.dimen.list_item_divider_space))));
        recyclerAdapter = new MyTicketListRecyclerAdapter(getActivity(), listDataSet, status);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(recyclerAdapter);
        // Load-more starts off and is turned on only after a response brings back a non-empty
        // cursor.
        recyclerView.disableLoadmore();
        recyclerView.enableDefaultSwipeRefresh(false);
        recyclerView.setOnLoadMoreListener((itemAmount, maxLastVisiblePosition) -> onLoadMoreListData());
        // The unused-ticket button posts a tab switch to index 1 and then finishes the activity;
        // it does nothing if the activity is gone or already finishing.
        recyclerAdapter.setOnUnusedButtonClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (getActivity() != null && !getActivity().isFinishing()) {
                EventBus.getDefault().post(new SetHomeTabEvent(1));
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        onRefreshListData();
    }

    public void onRefreshListData() {
        // Clearing the cursor asks for the first page and also makes getTicketListSuccessful drop
        // the old rows.
        cursor = "";
        presenter.getTicketList(cursor, status);
    }

    private void onLoadMoreListData() {
        presenter.getTicketList(cursor, status);
    }

    @Override
    public void getTicketListSuccessful(MyTicketListResponse response) {
        hideLoadingView();
        // This check runs before cursor is overwritten below, so an empty value means this
        // response is a first page. For example, a refresh sends "" and the list is cleared, while
        // a load-more with a token appends rows.
        if (TextUtils.isEmpty(cursor)) {
            listDataSet.clear();
        }
        cursor = response.cursor;
        // An empty returned cursor marks the last page, so load-more stays off until a later
        // response carries a token.
        if (TextUtils.isEmpty(cursor)) {
            recyclerView.disableLoadmore();
        } else {
            recyclerView.reenableLoadmore();
        }
        // Null data leaves the rows unchanged, but the cursor and load-more state above still
        // update.
        if (response.data != null) {
            listDataSet.addAll(response.data);
        }
        recyclerAdapter.notifyDataSetChanged();
        if (listDataSet.isEmpty()) {
            // Only the unused status gets an action button, which leads to the coupon guide; other
            // statuses show a plain tips message.
            if (TextUtils.equals(status, STATUS_UNUSED)) {
                showEmptyDataView(R.drawable.common_empty_data_icon, R.string.my_ticket_empty_num, R.string.course_video_play_ticket_how_get, view -> {
                    VdsAgent.lambdaOnClick(view);
                    goCouponGuidePage();
                });
            } else {
                showEmptyDataView(R.drawable.common_empty_data_icon, R.string.my_ticket_empty_data_tips);
            }
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getTicketListFail(String info) {
        hideLoadingView();
        // With no rows to show, the error fills the page; otherwise the existing rows stay and the
        // message appears as a toast.
        if (listDataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, info);
        } else {
            CommonUtil.showToast(info);
            hideEmptyDataView();
        }
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        showLoadingView();
        onRefreshListData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_ticket_list;
    }

    private void goCouponGuidePage() {
        // Opens the coupon introduction URL from ConfigInfoManager in a web view titled with the
        // introduction string.
        CommonPageExchange.showWebView(new AhaschoolHost(getActivity()), getString(R.string.course_video_play_ticket_introduction), ConfigInfoManager.getInstance().getCouponIntroduceUrl());
    }
}
