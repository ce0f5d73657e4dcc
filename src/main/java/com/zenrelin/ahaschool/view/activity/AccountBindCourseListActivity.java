/*
 * Lists the courses of one account from the bind comparison screen, chosen by checkKey and
 * userType, with cursor-based paging. initData shows a loading view and calls loadData. Scrolling
 * to the end calls loadData again through auto load-more. Each request sends the cursor from the
 * previous page. The presenter answers through getCourseListSuccessful or getCourseListFail, which
 * update the list and tell the recycler view whether more pages exist.
 */
package com.zenrelin.ahaschool.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.presenter.AccountBindCourseListPresenter;
import com.zenrelin.ahaschool.presenter.contract.AccountBindCourseListContract;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.adapter.CourseListAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AccountBindCourseListActivity extends BaseMvpActivity<AccountBindCourseListPresenter> implements AccountBindCourseListContract.View {

    public static final String ARG_CHECK_KEY = "argCheckKey";
    public static final String ARG_USER_TYPE = "argUserType";

    private SwipeRecyclerView swipeRecyclerView;
    private String checkKey;
    /**
     * Paging cursor. When it is empty the next request is for the first page; after each success
     * it holds the server's cursor for the next page.
     */
    private String cursor;
    private int userType;
    private CourseListAdapter adapter;
    private List<CourseBean> courseList;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle argumentsBundle) {
        if (null != argumentsBundle) {
            checkKey = argumentsBundle.getString(ARG_CHECK_KEY);
            userType = argumentsBundle.getInt(ARG_USER_TYPE);
        }
    }

    @Override
    protected void savePageArguments(Bundle savedArgumentsBundle) {
        if (null != savedArgumentsBundle) {
            savedArgumentsBundle.putString(ARG_CHECK_KEY, checkKey);
            savedArgumentsBundle.putInt(ARG_USER_TYPE, userType);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        swipeRecyclerView = findViewById(R.id.recycler_view);
        swipeRecyclerView.setAutoLoadMore(true);
        courseList = new ArrayList<>();
        adapter = new CourseListAdapter(this, courseList, null);
        swipeRecyclerView.setAdapter(adapter);
        // The list asks for the next page on its own when scrolled to the end; each request uses
        // the current cursor.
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
    protected int getLayoutResId() {
        return R.layout.activity_account_bind_course_list;
    }

    @Override
    public void getCourseListSuccessful(CourseListResponse courseListResponse) {
        hideLoadingView();
        if (courseListResponse != null) {
            // The cursor has not been overwritten yet, so an empty one means this response is a
            // first page and replaces the old rows.
            if (TextUtils.isEmpty(cursor)) {
                courseList.clear();
            }
            cursor = courseListResponse.cursor;
            // Paging continues only while the server returns a cursor. For example, with cursor
            // "c1" and 10 rows the list shows 10 and stays open; a next page with an empty cursor
            // appends its rows and ends paging.
            swipeRecyclerView.loadMoreFinish(false, !TextUtils.isEmpty(cursor));
            if (courseListResponse.data != null && !courseListResponse.data.isEmpty()) {
                courseList.addAll(courseListResponse.data);
            }
            adapter.notifyDataSetChanged();
            if (courseList.isEmpty()) {
                showEmptyDataView(R.drawable.common_empty_data_icon, R.string.my_qa_question_list_empty_data_des);
            } else {
                hideEmptyDataView();
            }
        }
    }

    @Override
    public void getCourseListFail(String failTips) {
        hideLoadingView();
        // With no rows yet the failure fills the empty view, falling back to the generic network
        // message. With rows already shown it only toasts and reopens load-more with the unchanged
        // cursor, so the same page can be retried.
        if (courseList.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, TextUtils.isEmpty(failTips) ? getString(R.string.common_net_fail_tips) : failTips);
        } else {
            CommonUtil.showToast(failTips);
            swipeRecyclerView.loadMoreFinish(false, !TextUtils.isEmpty(cursor));
        }
    }

    private void loadData() {
        presenter.getCourseList(checkKey, cursor, userType);
    }
}
