/*
 * Runs the class-room tab of the home screen. It shows a two-column grid of user groups loaded
 * through HomeClassRoomPresenter, plus entry rows for course updates, the user's Q&A list and live
 * Q&A. initData shows the loading view and asks the presenter for the list. The presenter answers
 * through getHomeClassRoomListSuccessful or getHomeClassRoomListFail and sets the two "new" icons
 * through the visibility callbacks. Opening a class room, the course update page or the Q&A list
 * stores the current time in seconds locally. When those pages return, onActivityResult asks the
 * presenter to run the matching check again.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.grid.GridSpacingItemDecoration;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.business.bean.HomeClassRoomBean;
import com.zenrelin.ahaschool.business.bean.HomeClassRoomUserGroupBean;
import com.zenrelin.ahaschool.db.DBClassRoomListUpdateTimeUtil;
import com.zenrelin.ahaschool.db.DBMetaUtil;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemTouchListener;
import com.zenrelin.ahaschool.presenter.HomeClassRoomPresenter;
import com.zenrelin.ahaschool.presenter.contract.HomeClassRoomContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.adapter.HomeClassRoomRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeClassRoomFragment extends BaseMvpFragment<HomeClassRoomPresenter> implements HomeClassRoomContract.View, View.OnClickListener {
    /**
     * These request codes let onActivityResult tell returning pages apart, and each must stay
     * distinct from the others.
     */
    private final int REQUEST_CLASS_ROOM_LIST = 0X0027;
    private final int REQUEST_COURSE_UPDATE_PROGRESS = 0X0028;
    private final int REQUEST_MY_QA_LIST = 0X0029;
    private UltimateRecyclerView recyclerView;
    private HomeClassRoomRecyclerAdapter recyclerAdapter;
    /**
     * The backing list shared with recyclerAdapter. It is cleared and refilled in place on every
     * successful load, never replaced.
     */
    private List<HomeClassRoomUserGroupBean> listDatas;
    private ImageView ivMyQAListNewIcon;
    private ImageView ivCourseUpdateNewIcon;
    /**
     * Holds the last successful response, so onActivityResult can rerun the timestamp checks
     * without reloading. It is null until the first success.
     */
    private HomeClassRoomBean homeClassRoomBean;

    public static HomeClassRoomFragment getInstance() {
        return new HomeClassRoomFragment();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_class_room;
    }

    @Override
    public void initView(View rootView) {
        initRecyclerView(rootView);
        rootView.findViewById(R.id.ll_home_class_room_course_update_progress).setOnClickListener(this);
        rootView.findViewById(R.id.ll_home_class_room_my_qa_list).setOnClickListener(this);
        rootView.findViewById(R.id.ll_home_class_room_live_qa).setOnClickListener(this);
        ivMyQAListNewIcon = (ImageView) rootView.findViewById(R.id.iv_home_class_room_my_qa_list_new_icon);
        ivCourseUpdateNewIcon = (ImageView) rootView.findViewById(R.id.iv_home_class_room_course_update_new_icon);
    }

    private void initRecyclerView(View rootView) {
        recyclerView = (UltimateRecyclerView) rootView.findViewById(R.id.ultimate_recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(null);
        // The span count of 2 must match the GridLayoutManager and the adapter below. The spacing
        // is 1dp converted to pixels, and the true flag includes the outer edges.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtil.dip2px(getContext(), 1f), true));
        listDatas = new ArrayList<>();
        recyclerAdapter = new HomeClassRoomRecyclerAdapter(getContext(), 2, listDatas);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setEmptyView(R.layout.view_empty_data, R.layout.view_empty_data);
        // Paging is off, so one getHomeClassRoomList call supplies the whole list, and
        // pull-to-refresh repeats that same call.
        recyclerView.disableLoadmore();
        recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getHomeClassRoomList();
            }
        });
        recyclerView.enableDefaultSwipeRefresh(true);
        // Touches are read from the inner mRecyclerView, and the reported position is used
        // directly as an index into listDatas.
        recyclerView.addOnItemTouchListener(new OnRecyclerViewItemTouchListener(new AhaschoolHost(this), recyclerView.mRecyclerView, new OnRecyclerViewItemTouchListener.OnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HomeClassRoomUserGroupBean item = listDatas.get(position);
                if (item == null) {
                    return;
                }
                // object_type "1" opens that object's list page with a result request. Any other
                // type enters the room by room_no, with no result request.
                if (TextUtils.equals(item.object_type, "1")) {
                    CommonPageExchange.goClassRoomListPage(new AhaschoolHost(HomeClassRoomFragment.this), item.object_id, REQUEST_CLASS_ROOM_LIST);
                } else {
                    CommonPageExchange.enterRoom(new AhaschoolHost(HomeClassRoomFragment.this), item.room_no, -1);
                }
                // Stores the open time in whole seconds for this object_id. Integer division
                // truncates, so 1234567 ms is stored as 1234.
                DBClassRoomListUpdateTimeUtil.update(item.object_id, System.currentTimeMillis() / 1000);
            }
        }));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home_class_room_course_update_progress:
                CommonPageExchange.goCourseUpdateProgressPage(new AhaschoolHost(this), REQUEST_COURSE_UPDATE_PROGRESS);
                // The visit time is stored as a seconds string in the meta table. The presenter
                // check run in onActivityResult can then see this visit.
                DBMetaUtil.update(Constants.Table.META_CLOUMN.HOME_CLASS_ROOM_COURSE_UPDATE_TIME, String.valueOf(System.currentTimeMillis() / 1000));
                break;
            case R.id.ll_home_class_room_my_qa_list:
                CommonPageExchange.goMyQAQuestionListPage(new AhaschoolHost(this), REQUEST_MY_QA_LIST);
                DBMetaUtil.update(Constants.Table.META_CLOUMN.HOME_CLASS_ROOM_MY_QA_UPDATE_TIME, String.valueOf(System.currentTimeMillis() / 1000));
                break;
            case R.id.ll_home_class_room_live_qa:
                CommonPageExchange.goLiveQAListPage(new AhaschoolHost(this));
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The full-page loading view is used only for the first load and for reloads.
        // Pull-to-refresh shows the swipe indicator instead.
        showLoadingView();
        presenter.getHomeClassRoomList();
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public void getHomeClassRoomListSuccessful(HomeClassRoomBean classRoomBean) {
        homeClassRoomBean = classRoomBean;
        // recyclerView is null until initView has run. A response that arrives earlier is kept in
        // homeClassRoomBean but not shown.
        if (recyclerView != null) {
            recyclerView.setRefreshing(false);
            hideLoadingView();
            // Clearing first means a refresh replaces the rows rather than appending to them. The
            // three presenter checks run on the new data before the adapter is notified.
            listDatas.clear();
            if (classRoomBean != null) {
                listDatas.addAll(classRoomBean.usergroups);
                presenter.progressClassRoomListHasNew(listDatas);
                presenter.progressCourseUpdateHasNew(classRoomBean.updateroom_timestamp);
                presenter.progressMyQAListHasNew(classRoomBean.follow_timestamp);
            }
            recyclerAdapter.notifyDataSetChanged();
            // A null response also reaches this point, with an empty list, and shows the
            // empty-data message.
            if (listDatas.isEmpty()) {
                showEmptyDataView(R.drawable.common_empty_data_icon, getString(R.string.home_class_room_empty_data_des));
            } else {
                hideEmptyDataView();
            }
        }
    }

    @Override
    public void getHomeClassRoomListFail(String error) {
        if (recyclerView != null) {
            recyclerView.setRefreshing(false);
            hideLoadingView();
            // With no rows on screen, the error becomes the empty view with the no-network icon.
            // If earlier rows exist, they stay visible and the error is only shown as a toast.
            if (listDatas.isEmpty()) {
                showEmptyDataView(R.drawable.common_no_net_icon, error);
            } else {
                hideEmptyDataView();
                CommonUtil.showToast(error);
            }
        }
    }

    @Override
    public void SetCourseUpdateNewIconVisibility(int visibility) {
        // The icon fields are assigned in initView, so the presenter must only call these after
        // the view has been created.
        ivCourseUpdateNewIcon.setVisibility(visibility);
    }

    @Override
    public void SetMyQAListNewIconVisibility(int visibility) {
        ivMyQAListNewIcon.setVisibility(visibility);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returning page reruns only its own check. Only the class-room case also redraws the
        // grid.
        switch (requestCode) {
            case REQUEST_CLASS_ROOM_LIST:
                presenter.progressClassRoomListHasNew(listDatas);
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
                break;
             case REQUEST_COURSE_UPDATE_PROGRESS:
                // Skipped when no list has loaded yet, because the timestamps come only from the
                // last successful response.
                if (homeClassRoomBean != null) {
                    presenter.progressCourseUpdateHasNew(homeClassRoomBean.updateroom_timestamp);
                }
                break;
            case REQUEST_MY_QA_LIST:
                if (homeClassRoomBean != null) {
                    presenter.progressMyQAListHasNew(homeClassRoomBean.follow_timestamp);
                }
                break;
        }
    }

}
