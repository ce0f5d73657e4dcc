/*
 * Shows the logged-in user's collected courses as a two-column grid in the study tab. init wires
 * the title's "more" button, the grid spacing and an adapter that shares courseList by reference.
 * setData refills that same list and bindData tells the adapter to redraw, so init has to run
 * before either of them. The module counts as empty when the user is logged out or has no courses,
 * and tapping a course logs an analytics event before opening its detail page.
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

/**
 * 学习Tab收藏课程展示组件
 */
public class HomeStudyCollectCoursesProcessor extends BaseViewProcessor<List<CourseBean>> {

    /**
     * Owned here and shared with the adapter; it is refilled in place and never replaced, so the
     * adapter always reads current data.
     */
    private List<CourseBean> courseList;
    private GridCourseListRecyclerAdapter adapter;

    public HomeStudyCollectCoursesProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        ((ModuleTitleLayout) contentView.findViewById(R.id.module_title_layout)).setOnRightBtnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onClickMore();
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        // Two columns with the large divider dimension, in pixels, as the gap.
        recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(
                2,
                (int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_large),
                false
        ));
        courseList = new ArrayList<>();
        adapter = new GridCourseListRecyclerAdapter(courseList, (courseBean, position) -> onItemClick(courseBean));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(List<CourseBean> data) {
        // Needs init to have created the list; null data leaves it empty.
        courseList.clear();
        if (data != null) {
            courseList.addAll(data);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        // Login is checked first, so a logged-out user sees the module as empty even if stale
        // courses remain in the list.
        return !LoginManager.getInstance().isLogin() || courseList == null || courseList.isEmpty();
    }

    @Override
    protected void bindData() {
        if (adapter == null) {
            return;
        }
        // A full refresh is needed because setData changed the shared list without notifying the
        // adapter.
        adapter.notifyDataSetChanged();
    }

    private void onClickMore() {
        CommonPageExchange.goMyCollectCourseListPage(ahaschoolHost);
    }

    private void onItemClick(CourseBean courseBean) {
        // Courses without an id are ignored entirely, with no analytics event and no navigation.
        if (courseBean == null || TextUtils.isEmpty(courseBean.id)) {
            return;
        }
        EventAnalyticsUtil.onEventStudyTabCollectCourseClick(ahaschoolHost.context.getApplicationContext(), courseBean.id);
        CommonPageExchange.handleGoCourseDetail(ahaschoolHost, courseBean);
    }
}
