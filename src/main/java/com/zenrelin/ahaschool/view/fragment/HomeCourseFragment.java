/*
 * Shows the home course screen: a swipe-refresh list of live rooms and video groups, with a banner
 * header above it. The list is fed by the injected presenter through the contract's success and
 * failure callbacks. initData starts the first load. The first successful response builds the
 * recycler, and each later response either replaces the list (when the cursor was empty) or
 * appends a page. The cursor field is shared by refresh, load-more and the response handler: a
 * refresh resets it to an empty string before asking the presenter, and each response stores the
 * next cursor that load-more will send. Taps open a room, a video group list or a banner web page,
 * and a successful return from a room triggers a quiet refresh.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.app.Activity;
import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.business.bean.BusinessBean;
import com.zenrelin.ahaschool.business.bean.HomePageBannerBean;
import com.zenrelin.ahaschool.business.bean.HomeVideoGroupBean;
import com.zenrelin.ahaschool.business.bean.RoomBean;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.HomePageResponse;
import com.zenrelin.ahaschool.business.response.HomeVideoGroupsResponse;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.presenter.HomeCoursePresenter;
import com.zenrelin.ahaschool.presenter.contract.HomeCourseContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeCourseBannerViewPagerAdapter;
import com.zenrelin.ahaschool.view.adapter.HomeCourseRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeCourseFragment extends BaseMvpFragment<HomeCoursePresenter> implements HomeCourseContract.View {

    /**
     * Request code passed when entering a room; onActivityResult matches it to know the result
     * came back from a room.
     */
    private static final int REQUEST_CODE_ROOM = 3;
    /**
     * Paging position sent to the presenter; empty means the next response is a first page and
     * replaces the list.
     */
    private String cursor;
    /**
     * Backing list shared by reference with the recycler adapter, so it is mutated in place and
     * never reassigned after initData.
     */
    private List<BusinessBean> listDatas;
    private HomeCourseRecyclerAdapter homeCourseRecyclerAdapter;
    /**
     * Banner header, inflated in initView and later attached to the recycler as its normal header.
     */
    private View headerView;
    private UltraViewPager vpBanner;
    private UltimateRecyclerView recyclerView;

    public static HomeCourseFragment getInstance() {
        return new HomeCourseFragment();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initView(View rootView) {
        initHeaderView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The list must exist before the first response arrives, because loadListDataSuccessful
        // clears and appends to it.
        listDatas = new ArrayList<>();
        showLoadingView();
        onRefreshListData();
    }

    private void initHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.view_home_course_header, null);

        vpBanner = (UltraViewPager) headerView.findViewById(R.id.ultra_viewpager);
        vpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // Each page takes 90% of the width so neighbouring banners peek in, the height follows a
        // 2.16 width-to-height ratio, and pages auto-advance every 3000 ms.
        vpBanner.setMultiScreen(0.9f);
        vpBanner.setRatio(2.16F);
        vpBanner.setAutoScroll(3000);

        // An empty adapter is installed first, which hides the banner wrapper until real banners
        // arrive with the home page response.
        vpBanner.setAdapter(buildBannerAdapter(null));
    }

    /**
     * Called lazily from the first successful load; it returns early if the fragment has no view
     * yet, leaving recyclerView null.
     */
    private void initRecyclerView() {
        if (getView() == null) {
            return;
        }

        recyclerView = (UltimateRecyclerView) getView().findViewById(R.id.ultimate_recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_5)));
        homeCourseRecyclerAdapter = new HomeCourseRecyclerAdapter(this, listDatas);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The banner header scrolls with the list instead of staying fixed above it.
        recyclerView.setNormalHeader(headerView);
        recyclerView.setAdapter(homeCourseRecyclerAdapter);

        recyclerView.setEmptyView(R.layout.view_empty_data, R.layout.view_empty_data);
        // Load-more starts disabled; the success handler re-enables it only when the server
        // returns a non-empty cursor.
        recyclerView.disableLoadmore();

        recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshListData();
            }
        });
        recyclerView.enableDefaultSwipeRefresh(true);
        recyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                onLoadMoreListData();
            }
        });

        homeCourseRecyclerAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {

            @Override
            public void onRecyclerViewClick(Object data, int position) {
                // position indexes listDatas directly, so only the loaded beans are counted here.
                BusinessBean bean = listDatas.get(position);
                if (bean == null) {
                    return;
                }

                if (bean instanceof RoomBean) {
                    RoomBean roomBean = (RoomBean) bean;
                    // A room is skipped only when its type is "1" and it is inside its planned
                    // window. For example, with a plan from 10:00 to 11:00, a type "1" room tapped
                    // at 10:30 is not entered, but the same tap at 11:30 enters it.
                    if (!TextUtils.equals(roomBean.type, "1") || !isInEstimatedTime(roomBean)) {
                        enterRoom(roomBean.room_no);
                    }
                } else {
                    // Any non-room bean is treated as a video group and opens its classroom list.
                    HomeVideoGroupBean groupBean = (HomeVideoGroupBean) bean;
                    CommonPageExchange.goClassRoomListPage(new AhaschoolHost(HomeCourseFragment.this), groupBean.id, -1);
                }
            }
        });
    }

    public void enterRoom(String roomNo) {
        CommonPageExchange.enterRoom(new AhaschoolHost(this), roomNo, REQUEST_CODE_ROOM);
    }

    public boolean isInEstimatedTime(RoomBean bean) {
        // A missing plan, or a live_status of "2", counts as outside the window.
        if (bean == null || bean.plan == null || TextUtils.equals(bean.live_status, "2")) {
            return false;
        }
        long endTime = DateUtil.date2millis(bean.plan.end_time);
        long startTime = DateUtil.date2millis(bean.plan.start_time);
        // The current time is the local DateUtil clock, formatted and then parsed back to millis,
        // so it has second precision like the plan times.
        long serverTime = DateUtil.date2millis(DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));

        // Both ends are inclusive, so a tap exactly at start_time or end_time counts as inside the
        // window.
        return serverTime >= startTime && serverTime <= endTime;
    }

    /**
     * showRefreshIndicator controls only the swipe spinner; the request itself is always sent with
     * an empty cursor.
     */
    public void onRefreshListData(boolean showRefreshIndicator) {
        cursor = "";
        if (recyclerView != null) {
            recyclerView.setRefreshing(showRefreshIndicator);
        }
        presenter.getRoomListData(cursor);
    }

    public void onRefreshListData() {
        onRefreshListData(true);
    }

    /**
     * Sends the cursor stored from the last response, so calls must come after at least one
     * success.
     */
    public void onLoadMoreListData() {
        presenter.getRoomListData(cursor);
    }

    /**
     * Handles two response shapes: HomeVideoGroupsResponse pages, and a HomePageResponse carrying
     * rooms, groups, next cursor and banners.
     */
    @Override
    public void loadListDataSuccessful(BusinessResponse businessResponse) {
        hideLoadingView();
        // Checked before the cursor is overwritten below, so it reflects the request that produced
        // this response.
        if (TextUtils.isEmpty(cursor)) {
            listDatas.clear();
        }
        // The recycler is built here on the first success, so it exists before the adapter is
        // notified.
        if (recyclerView == null) {
            initRecyclerView();
        }
        List addList = new ArrayList();
        if (businessResponse instanceof HomeVideoGroupsResponse) {
            HomeVideoGroupsResponse groupsResponse = (HomeVideoGroupsResponse) businessResponse;
            if (groupsResponse.data != null) {
                addList.addAll(groupsResponse.data);
            }
            cursor = businessResponse.cursor;
        } else {
            // A home page response puts rooms before video groups, and it is the only response
            // that replaces the banners.
            HomePageResponse homePageResponse = (HomePageResponse) businessResponse;
            if (homePageResponse.data.liverooms != null) {
                addList.addAll(homePageResponse.data.liverooms);
            }
            if (homePageResponse.data.videogroups != null) {
                addList.addAll(homePageResponse.data.videogroups);
            }
            cursor = homePageResponse.data.videogroups_cursor;
            vpBanner.setAdapter(buildBannerAdapter(homePageResponse.data.banners));
        }
        // For example, a home page with videogroups_cursor "abc" enables load-more, and a later
        // page with an empty cursor disables it again.
        if (TextUtils.isEmpty(cursor)) {
            recyclerView.disableLoadmore();
        } else {
            recyclerView.reenableLoadmore();
        }
        recyclerView.setRefreshing(false);
        // Items are appended only after the optional clear above, so refreshes replace the list
        // and load-more extends it.
        listDatas.addAll(addList);
        homeCourseRecyclerAdapter.notifyDataSetChanged();

        if (listDatas.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, "");
        } else {
            hideEmptyDataView();
        }
    }

    /**
     * On failure the list is kept. The no-network view shows only when nothing is loaded;
     * otherwise the message appears as a toast.
     */
    @Override
    public void loadListDataFailed(String message) {
        hideLoadingView();
        if (recyclerView != null) {
            recyclerView.setRefreshing(false);
        }
        if (listDatas.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, message);
        } else {
            CommonUtil.showToast(message);
            hideEmptyDataView();
        }
    }

    /**
     * Runs when the empty-data view is tapped; it shows the loading view again and refreshes from
     * the first page.
     */
    @Override
    protected void onReloadData() {
        super.onReloadData();
        showLoadingView();
        onRefreshListData();
    }

    /**
     * A null list is treated as empty, and an empty list hides the whole banner wrapper.
     */
    private HomeCourseBannerViewPagerAdapter buildBannerAdapter(List<HomePageBannerBean> bannerBeans) {
        if (bannerBeans == null) {
            bannerBeans = new ArrayList<>();
        }
        if (bannerBeans.isEmpty()) {
            headerView.findViewById(R.id.ll_banner_root_wrapper).setVisibility(View.GONE);
        } else {
            headerView.findViewById(R.id.ll_banner_root_wrapper).setVisibility(View.VISIBLE);
        }
        // The adapter receives the inner ViewPager and the slide index wrapper from the header.
        HomeCourseBannerViewPagerAdapter homeVideoCourseBannerViewPagerAdapter = new HomeCourseBannerViewPagerAdapter(
                getActivity(), vpBanner.getViewPager(), bannerBeans, (LinearLayout) headerView.findViewById(R.id.ll_banner_slide_index_wrapper));
        homeVideoCourseBannerViewPagerAdapter.setOnBannerItemClickListener(new HomeCourseBannerViewPagerAdapter.OnBannerItemClickListener() {

            @Override
            public void onClick(HomePageBannerBean homeCourseBannerBean, int position) {

                // The banner click is logged with the current user id and position before any
                // navigation.
                EventAnalyticsUtil.onEventClickBanner(getActivity().getApplicationContext(), UserInfoManager.getInstance().getUserInfo().user_id, String.valueOf(position));

                // Only banners with a non-empty url open a web view; others are just logged.
                if (homeCourseBannerBean != null && !TextUtils.isEmpty(homeCourseBannerBean.url)) {
                    CommonPageExchange.showWebView(new AhaschoolHost(HomeCourseFragment.this), null, homeCourseBannerBean.url);
                }
            }
        });
        return homeVideoCourseBannerViewPagerAdapter;
    }

    @Override
    public void showLoadingView() {
        super.showLoadingView();
    }

    /**
     * Clears the adapter's countdown before destruction; the adapter is null if no load ever
     * succeeded.
     */
    @Override
    public void onDestroy() {
        if (homeCourseRecyclerAdapter != null) {
            homeCourseRecyclerAdapter.clearCountdown();
        }
        super.onDestroy();
    }

    @Override
    protected void onInvisible(boolean isFromPause) {
        super.onInvisible(isFromPause);
    }

    @Override
    protected void onVisible(boolean isFromResume) {
        super.onVisible(isFromResume);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from a room refreshes, without the spinner, so the list reflects
        // changes made in the room.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ROOM) {
            onRefreshListData(false);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_course;
    }
}
