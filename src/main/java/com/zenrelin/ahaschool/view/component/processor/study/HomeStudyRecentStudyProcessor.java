/*
 * Shows recently studied courses in a grid, with a title-bar button that opens the full
 * recent-study list. One list is created in init and shared with the adapter. setData refills it
 * in place and bindData notifies the adapter to redraw. A tapped course opens its detail page and
 * then logs an analytics event.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.GridCourseListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEquivalentSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.view.widget.ModuleTitleLayout;

import java.util.ArrayList;
import java.util.List;

//最近在学
public class HomeStudyRecentStudyProcessor extends BaseViewProcessor<List<CourseBean>> {

    /**
     * Shared by reference with the adapter, so it is only cleared and refilled, never reassigned.
     */
    private List<CourseBean> courseList;
    private GridCourseListRecyclerAdapter adapter;

    public HomeStudyRecentStudyProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        ModuleTitleLayout moduleTitleLayout = contentView.findViewById(R.id.module_title_layout);
        moduleTitleLayout.setOnRightBtnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            onClickMore();
        });

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(2, (int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_large), false));
        courseList = new ArrayList<>();
        adapter = new GridCourseListRecyclerAdapter(courseList, (courseBean, position) -> onItemClick(courseBean));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(List<CourseBean> data) {
        // Clearing first means a null input shows an empty grid. This needs init to have run,
        // since it creates the list.
        courseList.clear();
        if (data != null) {
            courseList.addAll(data);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        // Logged-out users always get the empty state, whatever the list holds.
        return !LoginManager.getInstance().isLogin() || courseList == null || courseList.isEmpty();
    }

    @Override
    protected void bindData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onClickMore() {
        CommonPageExchange.goRecentStudyCourseListPage(ahaschoolHost);
    }

    private void onItemClick(CourseBean courseBean) {
        // Taps on a null course or one with an empty id do nothing, including no analytics event.
        if (courseBean == null || TextUtils.isEmpty(courseBean.id)) {
            return;
        }
        // Navigation happens before the analytics event is recorded.
        CommonPageExchange.handleGoCourseDetail(ahaschoolHost, courseBean);
        EventAnalyticsUtil.onEventHomeStudyRecentStudy(ahaschoolHost.context.getApplicationContext(), courseBean.id);
    }
}
