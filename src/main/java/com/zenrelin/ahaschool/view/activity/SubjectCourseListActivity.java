/*
 * Shows the courses of one subject in a single list, without paging, that the user can pull to
 * refresh. The title and subject id come from the page arguments and are written back by
 * savePageArguments when the page state is saved. initData and each pull ask the presenter for the
 * whole list by subject id, and each successful reply replaces the rows shown. Tapping a course
 * records an analytics event and opens that course's detail page.
 */
package com.zenrelin.ahaschool.view.activity;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.SubjectCourseListPresenter;
import com.zenrelin.ahaschool.presenter.contract.SubjectCourseListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.CourseListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearLastItemSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SubjectCourseListActivity extends BaseMvpActivity<SubjectCourseListPresenter> implements SubjectCourseListContract.View {

    public final static String ARG_COURSE_LIST_TITLE = "argCourseListTitle";
    public final static String ARG_SUBJECT_ID = "argSubjectId";

    private SwipeRefreshLayout swipeRefreshLayout;
    private CourseListAdapter courseListAdapter;
    private List<CourseBean> dataSet;
    private String title;
    private int subjectId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle savedInstanceState) {
        // With no bundle, both fields keep their defaults: a null title and subject id 0. A bundle
        // without the id key gives -1.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(ARG_COURSE_LIST_TITLE);
            subjectId = savedInstanceState.getInt(ARG_SUBJECT_ID, -1);
        }
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        if (outState != null) {
            outState.putString(ARG_COURSE_LIST_TITLE, title);
            outState.putInt(ARG_SUBJECT_ID, subjectId);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        getToolBar().setTitle(title);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.primary_blue);
        // A pull asks again for the full list of the same subject; both reply handlers stop the
        // spinner, on success and on failure.
        swipeRefreshLayout.setOnRefreshListener(() -> ((SubjectCourseListPresenter)presenter).getSubjectCourseList(subjectId));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Adds extra space after the last row.
        recyclerView.addItemDecoration(new LinearLastItemSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space_large)));
        dataSet = new ArrayList<>();
        courseListAdapter = new CourseListAdapter(this, dataSet, (courseBean, position) -> onItemClick(courseBean));
        recyclerView.setAdapter(courseListAdapter);
    }

    @Override
    protected void initData() {
        showLoadingView();
        presenter.getSubjectCourseList(subjectId);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public void getCourseListSuccessful(List<CourseBean> courseList) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // A null list leaves the current rows untouched, while an empty one clears them and brings
        // up the empty view.
        if (courseList != null) {
            dataSet.clear();
            dataSet.addAll(courseList);
        }
        courseListAdapter.notifyDataSetChanged();
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, R.string.common_empty_data_tips);
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getCourseListFail(String errorMsg) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // When nothing is shown, a failure fills the page with the no-network image and the error
        // text. When rows are shown, they stay and the error appears as a toast.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, errorMsg);
        } else {
            CommonUtil.showToast(errorMsg);
            hideEmptyDataView();
        }
    }

    private void onItemClick(CourseBean courseBean) {
        // Courses without a product id are ignored, because the detail page is opened by product
        // id.
        if (courseBean == null || TextUtils.isEmpty(courseBean.product_id)) {
            return;
        }
        // Logs the subject title, course name, device id and user id, then opens the detail page
        // tagged with the "app_learningsubject" source string.
        EventAnalyticsUtil.onEventSubjectList(getApplicationContext(), DeviceUtil.getImei(getApplicationContext()), title, courseBean.name, UserInfoManager.getInstance().getUserInfo().user_id);
        CommonPageExchange.goCourseDetailPage(new AhaschoolHost(this), null, courseBean.product_id, "app_learningsubject");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_subject_course_list;
    }

}
