/*
 * Shows the course update progress entries fetched through CourseUpdateProgressPresenter,
 * replacing the whole list on every load. Loading starts in initData, and both onReloadData and
 * onNewIntent lead back to it, so a re-delivered intent refreshes the page. Tapping a room row
 * clears its new flag in place, enters the room and records the room's creation time through
 * DBCourseUpdateProgressUpdateTimeUtil, keyed by room number.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.business.bean.CourseUpdateProgressBean;
import com.zenrelin.ahaschool.business.bean.CourseUpdateRoomBean;
import com.zenrelin.ahaschool.db.DBCourseUpdateProgressUpdateTimeUtil;
import com.zenrelin.ahaschool.presenter.CourseUpdateProgressPresenter;
import com.zenrelin.ahaschool.presenter.contract.CourseUpdateProgressContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.view.adapter.CourseUpdateProgressRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearHeadTailSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CourseUpdateProgressActivity extends BaseMvpActivity<CourseUpdateProgressPresenter> implements CourseUpdateProgressContract.View {

    private List<CourseUpdateProgressBean> dataSet;
    private CourseUpdateProgressRecyclerAdapter recyclerAdapter;

    @Override
    protected void initView() {
        super.initView();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        // Adds the activity margin as spacing around the list, per
        // LinearHeadTailSpaceItemDecoration.
        recyclerView.addItemDecoration(new LinearHeadTailSpaceItemDecoration((int) getResources().getDimension(R.dimen.activity_margin)));
        dataSet = new ArrayList<>();
        recyclerAdapter = new CourseUpdateProgressRecyclerAdapter(this, dataSet,
                (bean, position) -> onUpdateCourseClick(bean, position));
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        presenter.getCourseUpdateProgressList();
    }

    @Override
    public void getCourseUpdateProgressListSuccessful(List<CourseUpdateProgressBean> courseUpdateProgressList) {
        hideLoadingView();
        // Each successful load replaces the whole list; a null list counts as empty and shows the
        // empty-data view.
        dataSet.clear();
        if (courseUpdateProgressList != null) {
            dataSet.addAll(courseUpdateProgressList);
        }
        recyclerAdapter.notifyDataSetChanged();
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, R.string.course_update_progress_empty_data_des);
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getCourseUpdateProgressListFail(String error) {
        hideLoadingView();
        // Any failure replaces the page with the error view, even when rows from an earlier load
        // are on screen.
        showEmptyDataView(R.drawable.common_no_net_icon, error);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // The intent goes to VdsAgent before normal handling, then the list reloads so an existing
        // instance brought back with a new intent shows fresh data.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        onReloadData();
    }

    /**
     * Marks the clicked course as seen, opens its room and records its creation time.
     */
    private void onUpdateCourseClick(CourseUpdateRoomBean bean, int position) {
        if (bean != null) {
            // Only a row still flagged new is redrawn, and only at its own position; the flag
            // change is made on the bean the adapter passed in.
            if (bean.isNew) {
                bean.isNew = false;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyItemChanged(position);
                }
            }
            CommonPageExchange.enterRoom(new AhaschoolHost(this), bean.room_no, bean.video_group_id);
            // Runs on every tap after the room is entered, storing created_at converted by
            // DateUtil.date2millis under room_no.
            DBCourseUpdateProgressUpdateTimeUtil.update(bean.room_no, DateUtil.date2millis(bean.created_at));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_course_update_progress;
    }
}
