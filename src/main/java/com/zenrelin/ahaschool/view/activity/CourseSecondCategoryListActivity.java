/*
 * Shows a paged list of courses for one category, whose id and title come from the intent, loaded
 * through an injected presenter. Pages are requested by cursor: an empty cursor asks for the first
 * page, each success stores the returned cursor for the next load-more call, and a non-empty
 * returned cursor keeps loading enabled. Pull-to-refresh and reload both reset the cursor to
 * empty, so the next success replaces the list instead of appending. Tapping an item opens that
 * course's detail page.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.CourseSecondCategoryListPresenter;
import com.zenrelin.ahaschool.presenter.contract.CourseSecondCategoryListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.CourseSecondListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearHeadTailSpaceItemDecoration;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CourseSecondCategoryListActivity extends BaseMvpActivity<CourseSecondCategoryListPresenter> implements CourseSecondCategoryListContract.View {

    public static final String ARG_CATEGORY_ID = "argCategoryId";
    public static final String ARG_CATEGORY_TITLE = "argCategoryTitle";

    private String title;
    private String categoryId;
    /**
     * "" means first page and makes the next success clear the list; after each success it holds
     * the cursor from the response.
     */
    private String cursor;

    /**
     * The adapter is built with this same instance, and later changes are made in place with clear
     * and addAll before notifyDataSetChanged.
     */
    private List<CourseBean> dataSet;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SwipeRecyclerView recyclerView;
    private CourseSecondListRecyclerAdapter adapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            categoryId = intent.getStringExtra(ARG_CATEGORY_ID);
            title = intent.getStringExtra(ARG_CATEGORY_TITLE);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        getToolBar().setTitle(title);

        dataSet = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new LinearHeadTailSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space_large)));
        adapter = new CourseSecondListRecyclerAdapter(dataSet, (data, position) -> onCourseListItemClick(data));
        recyclerView.setAdapter(adapter);
        // Asks for the page after the stored cursor, so results append to what is shown.
        recyclerView.setLoadMoreListener(() -> presenter.getCourseList(cursor, categoryId));

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Resetting the cursor first makes the next success clear the old items rather than
        // append.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            cursor = "";
            presenter.getCourseList(cursor, categoryId);
        });
    }

    @Override
    protected void initData() {
        // onReloadData runs this same path, so a reload also shows the loading view and starts
        // again from the first page.
        showLoadingView();
        cursor = "";
        presenter.getCourseList(cursor, categoryId);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public void getCourseListSuccessful(CourseListResponse courseListResponse) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // A null response only stops the loading and refresh indicators; the list and cursor stay
        // as they were.
        if (courseListResponse != null) {
            // Checked before the cursor is overwritten: for a first page with cursor "", old items
            // are cleared, then a returned cursor such as "abc" is stored so the next load-more
            // appends.
            if (TextUtils.isEmpty(cursor)) {
                dataSet.clear();
            }
            cursor = courseListResponse.cursor;
            // The hasMore argument is true only when the response carries a non-empty cursor, so
            // an empty or null cursor ends paging.
            recyclerView.loadMoreFinish(false, !TextUtils.isEmpty(courseListResponse.cursor));

            if (courseListResponse.data != null && !courseListResponse.data.isEmpty()) {
                dataSet.addAll(courseListResponse.data);
            }
            adapter.notifyDataSetChanged();
            if (dataSet.isEmpty()) {
                showEmptyDataView(R.drawable.common_tips_empty_light, R.string.common_empty_data_tips);
            } else {
                hideEmptyDataView();
            }
        }
    }

    @Override
    public void getCourseListFail(String errorMsg) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // With nothing loaded, the empty view shows the error, or a generic network message when
        // errorMsg is empty. With items shown, they stay, loading is marked finished with more
        // available, and the error is toasted.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_tips_empty_light, TextUtils.isEmpty(errorMsg) ? getString(R.string.common_net_fail_tips) : errorMsg);
        } else {
            recyclerView.loadMoreFinish(false, true);
            CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_category_course_list;
    }

    private void onCourseListItemClick(CourseBean courseBean) {
        // Null items are ignored; CommonPageExchange picks the detail page from the course's group
        // type, category and permission.
        if (courseBean != null) {
            CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), courseBean.group_type, courseBean.category, courseBean.hasPermission(), courseBean.id, "App_kingkong");
        }
    }
}
