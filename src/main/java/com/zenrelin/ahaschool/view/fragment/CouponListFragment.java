/*
 * Shows the user's coupons for one status code as a paged list, fetching pages through the
 * injected presenter and drawing them in a recycler view. getInstance puts the status into the
 * arguments, initPageArguments reads it back and savePageArguments writes it again, so the status
 * survives recreation. initView must run before initData, because the first request ends in
 * getCouponListSuccessful or getCouponListFail, and both use listDataSet and recyclerView. The
 * cursor field links each request to its reply: an empty cursor means the first page, and the
 * cursor in each reply decides whether load-more stays enabled.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.business.bean.MyTicketBean;
import com.zenrelin.ahaschool.business.response.CouponListResponse;
import com.zenrelin.ahaschool.eventbus.SetHomeTabEvent;
import com.zenrelin.ahaschool.presenter.CouponListPresenter;
import com.zenrelin.ahaschool.presenter.contract.CouponListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.adapter.MyTicketListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券列表
 */

public class CouponListFragment extends BaseMvpFragment<CouponListPresenter> implements CouponListContract.View {
    /**
     * Key that carries status through both the creation arguments and the saved state.
     */
    private static final String ARGUMENT_STATUS = "argumentStatus";
    /**
     * Status codes are sent unchanged to the presenter and the adapter; only STATUS_UNUSED also
     * selects the richer empty view in getCouponListSuccessful.
     */
    public static final String STATUS_UNUSED = "1";
    public static final String STATUS_USED = "2";
    public static final String STATUS_EXPIRED = "3";

    /**
     * The status is not checked, so a value outside the three constants is passed on as it is.
     */
    public static CouponListFragment getInstance(String status) {
        CouponListFragment couponListFragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_STATUS, status);
        couponListFragment.setArguments(bundle);
        return couponListFragment;
    }

    private UltimateRecyclerView recyclerView;
    private MyTicketListRecyclerAdapter recyclerAdapter;
    private List<MyTicketBean> listDataSet;
    private String status;//优惠券状态，不能为空，1/未使用；2/已使用；3/已过期
    /**
     * Empty or null means the next reply is the first page and replaces the list; otherwise it
     * holds the cursor from the last reply and requests the following page.
     */
    private String cursor;//游标

    @Override
    protected void initPageArguments(Bundle bundle) {
        super.initPageArguments(bundle);
        status = bundle.getString(ARGUMENT_STATUS);
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        super.savePageArguments(bundle);
        bundle.putString(ARGUMENT_STATUS, status);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initView(View rootView) {
        listDataSet = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.ultimate_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setEmptyView(R.layout.view_empty_data, R.layout.view_empty_data);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_12)));
        // The adapter gets this same listDataSet instance, so the clear and addAll calls on the
        // field, followed by notifyDataSetChanged, are what change the screen.
        recyclerAdapter = new MyTicketListRecyclerAdapter(getActivity(), listDataSet,status);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(recyclerAdapter);
        // Load-more starts off and is turned back on only by getCouponListSuccessful, when a reply
        // carries a non-empty cursor.
        recyclerView.disableLoadmore();
        recyclerView.enableDefaultSwipeRefresh(false);
        recyclerView.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) -> {
            onLoadMoreListData();
        });
        recyclerAdapter.setOnUnusedButtonClickListener(view -> {
            EventBus.getDefault().post(new SetHomeTabEvent("1"));
            getActivity().finish();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Both reply callbacks hide this loading view, whether the request succeeds or fails.
        showLoadingView();
        onRefreshListData();
    }

    /**
     * Setting cursor to "" before the request marks the reply as a first page, so
     * getCouponListSuccessful clears the old items instead of appending to them.
     */
    public void onRefreshListData() {
        cursor = "";
        presenter.getCouponList(status, cursor);
    }

    /**
     * Sends the cursor kept from the last reply; load-more is only enabled while that cursor is
     * non-empty.
     */
    private void onLoadMoreListData() {//加载下一页
        presenter.getCouponList(status, cursor);
    }

    @Override
    public void getCouponListSuccessful(CouponListResponse couponListResponse) {
        hideLoadingView();
        // This tests the cursor that was sent, before the next line overwrites it: after
        // onRefreshListData it is "", so the list is cleared, while a load-more request carries
        // the previous cursor and the new items are appended.
        if (TextUtils.isEmpty(cursor)) {
            listDataSet.clear();
        }
        cursor = couponListResponse.cursor;
        // An empty or null cursor in the reply marks the last page and stops further loading.
        if (TextUtils.isEmpty(cursor)) {
            recyclerView.disableLoadmore();
        } else {
            recyclerView.reenableLoadmore();
        }
        // Null data leaves the list unchanged, but the empty-state check below still runs.
        if (couponListResponse.data != null) {
            listDataSet.addAll(couponListResponse.data);
        }
        recyclerAdapter.notifyDataSetChanged();
        if (listDataSet.isEmpty()) {
            // Only for unused coupons does the empty view get a custom text and a visible button
            // that opens the coupon guide web page; other statuses get the plain icon and tip.
            if (TextUtils.equals(status, STATUS_UNUSED)) {
                View view = View.inflate(getContext(), R.layout.view_empty_data, null);
                ((TextView) view.findViewById(R.id.tv_empty_data_text)).setText(R.string.coupon_empty_num);
                view.findViewById(R.id.tv_empty_data_get_coupon).setVisibility(View.VISIBLE);
                ((ImageView) view.findViewById(R.id.iv_empty_data_image)).setImageResource(R.drawable.common_empty_data_icon);
                showEmptyDataView(view);
                view.findViewById(R.id.tv_empty_data_get_coupon).setOnClickListener(v -> {
                    CommonPageExchange.showWebView(new AhaschoolHost(getActivity()), getString(R.string.room_coupon_guide), ConfigInfoManager.getCouponIntroduceUrl());
                });
            } else {
                showEmptyDataView(R.drawable.common_empty_data_icon,R.string.coupon_empty_data_tips);
            }
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getCouponListFail(String message) {
        hideLoadingView();
        // With no items shown yet, the message replaces the list as an empty view with the
        // no-network icon; otherwise the items stay and the message appears as a toast.
        if (listDataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, message);
        } else {
            CommonUtil.showToast(message);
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
        return R.layout.fragment_coupon_list;
    }

}
