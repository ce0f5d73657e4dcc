/*
 * Shows the completed study-plan courses in a list that loads page by page using a cursor.
 * initData shows the loading view and asks the presenter for a page using the current cursor. Auto
 * load-more repeats the call with the cursor from the last response. The presenter answers through
 * getCourseListSuccessful or getCourseListFail. These append to courseList, update the load-more
 * state and switch between the list and the empty view. Tapping a course that has an id opens its
 * detail page.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.business.response.StudyPlanListResponse;
import com.zenrelin.ahaschool.presenter.StudyPlanCompletedPresenter;
import com.zenrelin.ahaschool.presenter.contract.StudyPlanCompletedContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.adapter.StudyPlanCompletedCourseListAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StudyPlanCompletedActivity extends BaseMvpActivity<StudyPlanCompletedPresenter> implements StudyPlanCompletedContract.View {
    private List<CourseBean> courseList;
    private StudyPlanCompletedCourseListAdapter adapter;
    private SwipeRecyclerView swipeRecyclerView;
    /**
     * Paging token taken from the last successful response. When it is null or empty, the next
     * response is treated as a first page.
     */
    private String cursor;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_study_plan_completed;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();

        swipeRecyclerView = (SwipeRecyclerView) findViewById(R.id.recycler_view);
        swipeRecyclerView.setAutoLoadMore(true);
        courseList = new ArrayList<>();
        adapter = new StudyPlanCompletedCourseListAdapter(this, courseList, this::progressPageChange);
        swipeRecyclerView.setAdapter(adapter);
        // Auto load-more calls loadData, which sends the current cursor.
        swipeRecyclerView.setLoadMoreListener(this::loadData);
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
    public void getCourseListSuccessful(StudyPlanListResponse result) {
        hideLoadingView();
        // A null result only hides the loading view and leaves the list and cursor untouched.
        if (result != null) {
            // Checked before cursor is overwritten: an empty cursor means this response answers a
            // first-page request, so old items are dropped. Later pages are appended.
            if (TextUtils.isEmpty(cursor)) {
                courseList.clear();
            }
            cursor = result.cursor;
            // Load-more stays enabled only while the server returns a non-empty cursor.
            swipeRecyclerView.loadMoreFinish(false, !TextUtils.isEmpty(cursor));
            if (result.data != null && result.data.plans != null && !result.data.plans.isEmpty()) {
                courseList.addAll(result.data.plans);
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
    public void getCourseListFail(String message) {
        hideLoadingView();
        // With nothing on screen, the empty view shows the message or a default network tip.
        // Otherwise the list is kept, load-more is re-armed so it can retry, and the message is
        // shown as a toast.
        if (courseList.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, TextUtils.isEmpty(message) ? getString(R.string.common_net_fail_tips) : message);
        } else {
            swipeRecyclerView.loadMoreFinish(false, true);
            CommonUtil.showToast(message);
        }
    }

    private void loadData() {
        presenter.getCourseList(cursor);
    }

    private void progressPageChange(CourseBean courseBean, int position) {
        // Only courses with an id open the detail page.
        if(courseBean != null && !TextUtils.isEmpty(courseBean.id)){
            CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), courseBean);
        }
    }
}
