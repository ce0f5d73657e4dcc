/*
 * Shows the user's collected courses as a paged list that loads more automatically at the end of
 * scrolling. The first load and each load-more pass the stored cursor to the presenter. The
 * success callback clears the list on a first page, stores the next cursor and appends the new
 * items. Failure shows either an empty-state view or a toast. A CourseCollectUpdateEvent from
 * EventBus triggers a full reload. The activity subscribes to EventBus in initView and
 * unsubscribes in onDestroy.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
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

public class MyCollectCourseListActivity extends BaseMvpActivity<MyCollectCourseListPresenter> implements MyCollectCourseListContract.View {

    private SwipeRecyclerView swipeRecyclerView;
    private LinearCourseListRecyclerAdapter adapter;
    private String cursor;
    private List<CourseBean> courseList;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The guard keeps the activity from being registered as a subscriber a second time if
        // initView runs again.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        swipeRecyclerView = (SwipeRecyclerView) findViewById(R.id.recycler_view);
        swipeRecyclerView.setAutoLoadMore(true);

        courseList = new ArrayList<>();
        // The adapter is given this same list instance, so later clear/addAll calls followed by
        // notifyDataSetChanged are what update the screen. Assigning a new list to courseList
        // would leave the adapter showing the old one.
        adapter = new LinearCourseListRecyclerAdapter(courseList, (bean, position) -> progressPageChange(bean, position));
        swipeRecyclerView.setAdapter(adapter);
        // Load-more reuses whatever cursor the last successful page stored.
        swipeRecyclerView.setLoadMoreListener(() -> loadData());
    }

    @Override
    protected void initData() {
        super.initData();
        // The full-screen loading view is used only for the first load and for reloads, not for
        // load-more pages.
        showLoadingView();
        loadData();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // The cursor is reset here, so a reload always refetches from the first page.
        cursor = null;
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_collect_course_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void getCourseListSuccessful(CourseListResponse response) {
        hideLoadingView();
        if(response != null){
            // The cursor checked here still holds the value the request was sent with, so an empty
            // one means this reply is the first page and old items must go. For example, after a
            // reload sets the cursor to null, the stale list is cleared before the fresh items are
            // added.
            if (TextUtils.isEmpty(cursor)) {
                courseList.clear();
            }
            cursor = response.cursor;
            // The second argument enables further loading only while the server returns a
            // non-empty cursor. A page that returns "abc" allows another load, and a page that
            // returns an empty cursor ends paging.
            swipeRecyclerView.loadMoreFinish(false, !TextUtils.isEmpty(cursor));

            if (response.data != null && !response.data.isEmpty()) {
                courseList.addAll(response.data);
            }
            adapter.notifyDataSetChanged();
            // The empty state is decided after merging, so an empty first page shows it, while an
            // empty later page keeps the existing items.
            if (courseList.isEmpty()) {
                showEmptyDataView(R.drawable.common_empty_data_icon, R.string.my_qa_question_list_empty_data_des);
            } else {
                hideEmptyDataView();
            }
        }
    }

    @Override
    public void getCourseListFail(String message) {
        hideLoadingView();
        // With nothing on screen, the error replaces the list, falling back to the generic network
        // text when the message is empty. Otherwise the loaded items stay, and load-more is
        // re-armed with hasMore true so the user can retry by scrolling.
        if (courseList.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, TextUtils.isEmpty(message) ? getString(R.string.common_net_fail_tips) : message);
        } else {
            swipeRecyclerView.loadMoreFinish(false, true);
            CommonUtil.showToast(message);
        }
    }

    /**
     * MAIN thread mode runs this on the UI thread, which onReloadData needs because it touches
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCollect(CourseCollectUpdateEvent event){
        onReloadData();
    }

    private void loadData(){
        presenter.getCourseList(cursor);
    }

    private void progressPageChange(CourseBean bean, int index) {
        // A click on a null bean or one with an empty id does nothing. Otherwise the analytics
        // event is sent before navigating to the course detail.
        if (bean != null && !TextUtils.isEmpty(bean.id)) {
            EventAnalyticsUtil.onEventCollectListCourseClick(bean.id);
            CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), bean);
        }
    }
}
