/*
 * Lists collected courses with cursor paging and keeps the list up to date when collections
 * change. initView registers the fragment on the default EventBus and onDestroy unregisters it; a
 * CourseCollectUpdateEvent clears the cursor and reloads from the first page. initData shows a
 * loading view and fetches with the current cursor, auto load-more fetches further pages, and the
 * presenter's success or failure callback updates courseList, the adapter and the empty view.
 * Tapping a course that has an id logs a click event and opens its detail page.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.eventbus.CourseCollectUpdateEvent;
import com.zenrelin.ahaschool.presenter.MyCollectCourseListPresenter;
import com.zenrelin.ahaschool.presenter.contract.MyCollectCourseListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.LinearCourseListRecyclerAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectCourseListFragment extends BaseMvpFragment<MyCollectCourseListPresenter> implements MyCollectCourseListContract.View {

    public static MyCollectCourseListFragment getInstance() {
        return new MyCollectCourseListFragment();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    private SwipeRecyclerView swipeRecyclerView;
    private List<CourseBean> courseList;
    private LinearCourseListRecyclerAdapter adapter;
    /**
     * Null or empty means the first page. The returned cursor is stored after each success, and an
     * empty one ends paging.
     */
    private String cursor;

    @Override
    public void initView(View view) {
        // The guard matters if initView runs again before onDestroy, because EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        swipeRecyclerView = view.findViewById(R.id.recycler_view);
        swipeRecyclerView.setAutoLoadMore(true);
        courseList = new ArrayList<>();
        adapter = new LinearCourseListRecyclerAdapter(courseList, (bean, position) -> progressPageChange(bean, position));
        swipeRecyclerView.setAdapter(adapter);
        swipeRecyclerView.setLoadMoreListener(() -> loadData());
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        loadData();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void getCourseListSuccessful(CourseListResponse response) {
        hideLoadingView();
        if (response == null) {
            return;
        }
        // Checked against the cursor the request used, so the first page replaces the list and
        // later pages are appended. An empty returned cursor turns off load-more through
        // loadMoreFinish.
        if (TextUtils.isEmpty(cursor)) {
            courseList.clear();
        }
        cursor = response.cursor;
        swipeRecyclerView.loadMoreFinish(false, !TextUtils.isEmpty(cursor));
        if (response.data != null && !response.data.isEmpty()) {
            courseList.addAll(response.data);
        }
        adapter.notifyDataSetChanged();
        if (courseList.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, R.string.my_qa_question_list_empty_data_des);
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getCourseListFail(String msg) {
        hideLoadingView();
        // A failure leaves the load-more state as it was; when the list already has items, only a
        // toast shows the message.
        if (courseList.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, TextUtils.isEmpty(msg) ? getString(R.string.common_net_fail_tips) : msg);
        } else {
            CommonUtil.showToast(msg);
        }
    }

    /**
     * Delivered on the main thread, so the list and views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCollect(CourseCollectUpdateEvent courseCollectUpdateEvent) {
        // Reloads from the first page, so the result replaces the list.
        cursor = null;
        onReloadData();
    }

    private void loadData() {
        presenter.getCourseList(cursor);
    }

    /**
     * Logs the click with the course id before navigating; an item without an id does neither.
     */
    private void progressPageChange(CourseBean bean, int position) {
        if (bean == null || TextUtils.isEmpty(bean.id)) {
            return;
        }
        EventAnalyticsUtil.onEventCollectListCourseClick(bean.id);
        CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), bean);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_collect_course_list;
    }
}
