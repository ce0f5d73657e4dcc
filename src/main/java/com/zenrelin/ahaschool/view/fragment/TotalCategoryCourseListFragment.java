/*
 * Shows a paged list of every course for the current age category, fetched through the presenter
 * one cursor page at a time. An empty cursor means "first page": loadData, onRefreshData and
 * refreshCourseList reset it and request again, and the success callback then replaces the list
 * instead of appending to it. Both callbacks drop any reply whose ageId differs from the current
 * one, so a late reply for an earlier category cannot overwrite the list. Load-more requests pass
 * the cursor saved from the previous reply.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.presenter.TotalCategoryCourseListPresenter;
import com.zenrelin.ahaschool.presenter.contract.TotalCategoryCourseListContract;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeTotalCourseListRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 总课程列表
 */
public class TotalCategoryCourseListFragment extends BaseCategoryCourseListFragment<TotalCategoryCourseListPresenter> implements TotalCategoryCourseListContract.View {

    /**
     * Backing list shared with the adapter; it is filled and cleared in place so the adapter keeps
     * seeing the same instance.
     */
    private List<CourseBean> courseList;
    /**
     * Next-page token from the last reply; empty means the next reply starts a fresh list and no
     * further page is known.
     */
    private String cursor;

    public static TotalCategoryCourseListFragment getInstance(String ageId, String utmTerm) {
        TotalCategoryCourseListFragment fragment = new TotalCategoryCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argAgeId", ageId);
        bundle.putString("argUtmTerm", utmTerm);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_total_category_course_list;
    }

    @Override
    public void initView(View view) {
        // getAdapter hands courseList to the adapter, so the list is created before any adapter
        // can be built.
        courseList = new ArrayList<>();
        super.initView(view);
        recyclerView.setAutoLoadMore(true);
        recyclerView.setLoadMoreListener(() -> presenter.getTotalCourseList(cursor, ageId, false));
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new HomeTotalCourseListRecyclerAdapter(courseList, (courseBean, position) -> onCourseClick(courseBean));
    }

    @Override
    public void getCourseListSuccessful(CourseListResponse response, String ageId, boolean isCalledByBtn) {
        if (!TextUtils.equals(this.ageId, ageId)) {
            return;
        }
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        if (response != null) {
            if (TextUtils.isEmpty(cursor)) {
                courseList.clear();
            }
            cursor = response.cursor;
            // The second argument is "has more": true only while the reply carries a non-empty
            // cursor.
            recyclerView.loadMoreFinish(false, !TextUtils.isEmpty(response.cursor));
            if (response.data != null && !response.data.isEmpty()) {
                courseList.addAll(response.data);
            }
            adapter.notifyDataSetChanged();
            handleDataEmpty(courseList.isEmpty());
            handleFootView(!courseList.isEmpty() && TextUtils.isEmpty(cursor));
        }
        // isCalledByBtn is true only for the pull-to-refresh path; the toast also needs a
        // logged-in user whose child age is set.
        if (isCalledByBtn && LoginManager.getInstance().isLogin() && ChildInfoManager.getInstance().hasChildInfoAge()) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.home_campuses_refresh_success_tips);
        }
    }

    @Override
    public void getCourseListFail(String message, String ageId) {
        if (!TextUtils.equals(this.ageId, ageId)) {
            return;
        }
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // With nothing shown yet, an error page replaces the list, using the default network text
        // when the message is empty; otherwise load-more is finished with "has more" true so it
        // can be retried.
        if (courseList.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(message) ? getString(R.string.common_net_fail_tips) : message);
        } else {
            recyclerView.loadMoreFinish(false, true);
            CommonUtil.showToast(App.getInstance().getApplicationContext(), message);
        }
    }

    @Override
    public void refreshCourseList(String ageId) {
        // Skips the request when the fragment is detached or the category has not changed.
        if (!isAdded() || ObjectUtil.equals(ageId, this.ageId)) {
            return;
        }
        this.ageId = ageId;
        cursor = "";
        showLoadingView();
        presenter.getTotalCourseList(cursor, ageId, false);
    }

    @Override
    protected void loadData() {
        cursor = "";
        presenter.getTotalCourseList(cursor, ageId, false);
    }

    @Override
    protected void onRefreshData() {
        cursor = "";
        presenter.getTotalCourseList(cursor, ageId, true);
    }

    @Override
    protected void onCourseClick(CourseBean courseBean) {
        super.onCourseClick(courseBean);
        if (courseBean != null && !TextUtils.isEmpty(courseBean.course_id)) {
            EventAnalyticsUtil.onEventHomeCampusesTotalCourseClick(courseBean.course_id);
        }
    }
}
