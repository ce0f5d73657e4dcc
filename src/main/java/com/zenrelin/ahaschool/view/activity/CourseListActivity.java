/*
 * Shows a list of courses in a RecyclerView for three list kinds chosen by a type argument.
 * Learning and booking lists only show the courses passed in the bundle, while a subject list
 * loads its courses from the presenter by subject id, with loading view, pull-to-refresh and empty
 * or error states. Results replace the contents of the one list the adapter holds, and a tap logs
 * a type-specific analytics event before opening the course detail page.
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
import com.zenrelin.ahaschool.presenter.CourseListPresenter;
import com.zenrelin.ahaschool.presenter.contract.CourseListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.CourseListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends BaseMvpActivity<CourseListPresenter> implements CourseListContract.View{

    public static final String ARG_COURSE_LIST_DATA = "argCourseListData";
    public static final String ARG_COURSE_LIST_TITLE = "argCourseListTitle";
    public static final String ARG_SUBJECT_ID = "argSubjectId";
    public static final String ARG_LIST_TYPE = "argListType";

    /**
     * Values expected under ARG_LIST_TYPE; only LIST_TYPE_SUBJECT loads data and allows refresh,
     * and each selects a different analytics event on tap.
     */
    public static final int LIST_TYPE_LEARNING = 1;
    public static final int LIST_TYPE_BOOKING = 2;
    public static final int LIST_TYPE_SUBJECT = 3;

    private int listType;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Same list instance the adapter was built with; results clear and refill it, so
     * notifyDataSetChanged sees the new items.
     */
    private List<CourseBean> dataSet;
    private CourseListAdapter courseListAdapter;
    private String title;
    private int subjectId;
    private boolean isSubjectList;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        // The list cast is unchecked, and missing ints default to -1, which matches no list type.
        dataSet = (List<CourseBean>) bundle.getSerializable(ARG_COURSE_LIST_DATA);
        title = bundle.getString(ARG_COURSE_LIST_TITLE);
        subjectId = bundle.getInt(ARG_SUBJECT_ID, -1);
        listType = bundle.getInt(ARG_LIST_TYPE, -1);
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        // The cast needs the list to be Serializable, which holds for the ArrayList created in
        // initView.
        bundle.putSerializable(ARG_COURSE_LIST_DATA, (Serializable) dataSet);
        bundle.putString(ARG_COURSE_LIST_TITLE, title);
        bundle.putInt(ARG_SUBJECT_ID, subjectId);
        bundle.putInt(ARG_LIST_TYPE, listType);
    }

    @Override
    protected void initView() {
        super.initView();
        // Any other type, including the -1 default, is treated as a static list.
        isSubjectList = listType == LIST_TYPE_SUBJECT;
        getToolBar().setTitle(title);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.primary_blue);
        swipeRefreshLayout.setOnRefreshListener(()->{presenter.getSubjectCourseList(subjectId);});
        // Refresh is enabled only for subject lists, since static lists have nothing to reload.
        swipeRefreshLayout.setEnabled(isSubjectList);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_divider_height_large)));
        // With no list passed in, an empty one is created so the adapter and result callbacks have
        // a list to fill.
        if(dataSet == null){
            dataSet = new ArrayList<>();
        }
        courseListAdapter = new CourseListAdapter(this, dataSet, (courseEntity, position) -> {onItemClick(courseEntity);});
        recyclerView.setAdapter(courseListAdapter);
    }

    @Override
    protected void initData() {
        // Static lists send no request and show no loading view, so onReloadData adds nothing for
        // them beyond the base behaviour.
        if(isSubjectList) {
            showLoadingView();
            presenter.getSubjectCourseList(subjectId);
        }
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_course_list;
    }

    @Override
    public void getCourseListSuccessful(List<CourseBean> data) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // A null result keeps the current items while still stopping the spinners and rechecking
        // emptiness.
        if(data != null){
            dataSet.clear();
            dataSet.addAll(data);
        }
        courseListAdapter.notifyDataSetChanged();
        if(dataSet.isEmpty()){
            showEmptyDataView(R.drawable.common_empty_data_icon, R.string.common_empty_data_tips);
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getCourseListFail(String info) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // With nothing shown the error fills the page; with items already shown they stay and the
        // error is only a toast.
        if(dataSet.isEmpty()){
            showEmptyDataView(R.drawable.common_no_net_icon, info);
        } else {
            CommonUtil.showToast(info);
            hideEmptyDataView();
        }
    }

    private void onItemClick(CourseBean courseEntity){
        // Entries without an id are skipped, so no analytics event or navigation happens for them.
        if(courseEntity == null || TextUtils.isEmpty(courseEntity.id)){
            return;
        }
        onEvent(courseEntity);
        CommonPageExchange.goCourseDetailPage(new AhaschoolHost(CourseListActivity.this), courseEntity.id, -1);
    }

    private void onEvent(CourseBean courseEntity){
        // Example: a subject list tap also sends the page title, and a -1 type sends nothing.
        switch (listType){
            case LIST_TYPE_LEARNING:
                EventAnalyticsUtil.onEventCourseList(getApplicationContext(), DeviceUtil.getImei(getApplicationContext()),
                        courseEntity.name, UserInfoManager.getInstance().getUserInfo().user_id);
                break;
            case LIST_TYPE_BOOKING:
                EventAnalyticsUtil.onEventBookingList(getApplicationContext(), DeviceUtil.getImei(getApplicationContext()),
                        courseEntity.name, UserInfoManager.getInstance().getUserInfo().user_id);
                break;
            case LIST_TYPE_SUBJECT:
                EventAnalyticsUtil.onEventSubjectList(getApplicationContext(), DeviceUtil.getImei(getApplicationContext()),
                        title, courseEntity.name, UserInfoManager.getInstance().getUserInfo().user_id);
                break;
            default: break;
        }
    }
}
