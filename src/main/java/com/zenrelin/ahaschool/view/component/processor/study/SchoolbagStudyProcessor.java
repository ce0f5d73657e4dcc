/*
 * Shows the schoolbag's recently played courses in a grid, or an empty state when there are none.
 * initView creates the single list shared with the adapter, and setData refills that list on every
 * process call. bindData refreshes the adapter and chooses between the grid and the empty view
 * each time. onClickCourse routes taps to a web page or course detail, and
 * handleChildViewVisibility reports exposure analytics for items on screen.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;
import com.zenrelin.ahaschool.databinding.IncludeHomeSchoolbagStudyCoursesBinding;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.SchoolbagStudyCourseListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SchoolbagStudyProcessor extends NewBaseViewProcessor<IncludeHomeSchoolbagStudyCoursesBinding, List<CourseBean>> {

    private SchoolbagStudyCourseListRecyclerAdapter adapter;

    public SchoolbagStudyProcessor(AhaschoolHost ahaschoolHost, ViewGroup parent) {
        super(ahaschoolHost, parent);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setItemAnimator(null);
        // Item spacing is read from a dimension resource and truncated to an int. It is passed to
        // GridEdgeItemDecoration with 0 and two false flags.
        int itemSpanSpace = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_small);
        viewBinding.recyclerView.addItemDecoration(new GridEdgeItemDecoration(itemSpanSpace, 0, false, false));
        // The adapter holds this exact list, so setData mutates it in place and never reassigns
        // it.
        this.data = new ArrayList<>();
        adapter = new SchoolbagStudyCourseListRecyclerAdapter(data, ((data1, position) -> onClickCourse(data1, position)));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(List<CourseBean> data) {
        // Every bind replaces the whole contents, because this list has no paging. A null input
        // leaves the list empty.
        if (this.data != null) {
            this.data.clear();
        }
        if (data != null) {
            this.data.addAll(data);
        }
    }

    @Override
    protected IncludeHomeSchoolbagStudyCoursesBinding createViewBinding(ViewGroup parent) {
        return IncludeHomeSchoolbagStudyCoursesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void bindData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Unlike the paged course list, the empty check runs on every bind, so an empty result
        // always swaps the grid for the empty view.
        if (data.isEmpty()) {
            viewBinding.recyclerView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.recyclerView, View.GONE);
            showEmptyDataView();
        } else {
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.recyclerView, View.VISIBLE);
            hideEmptyDataView();
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }

    private void showEmptyDataView() {
        // Only logged-in users get the recent-study image; otherwise the image is left as it is.
        // The title is hidden and the description is fixed for both cases.
        if (LoginManager.getInstance().isLogin()) {
            viewBinding.includeSchoolbagEmpty.ivEmptyDataImage.setImageResource(R.drawable.schoolbag_recent_study_empty);
        }
        viewBinding.includeSchoolbagEmpty.llSchoolbagEmptyRoot.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewBinding.includeSchoolbagEmpty.llSchoolbagEmptyRoot, View.VISIBLE);
        viewBinding.includeSchoolbagEmpty.tvSchoolbagCourseEmptyTitle.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBinding.includeSchoolbagEmpty.tvSchoolbagCourseEmptyTitle, View.GONE);
        viewBinding.includeSchoolbagEmpty.tvSchoolbagCourseEmptyDes.setText("您还没有看课记录");
        // The login check's return value is ignored, so tapping the empty state never navigates
        // further from here.
        viewBinding.includeSchoolbagEmpty.llSchoolbagEmptyRoot.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity, App.getInstance().getString(R.string.login_source_recent_learn));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void hideEmptyDataView() {
        viewBinding.includeSchoolbagEmpty.llSchoolbagEmptyRoot.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBinding.includeSchoolbagEmpty.llSchoolbagEmptyRoot, View.GONE);
    }

    private void onClickCourse(CourseBean courseBean, int position) {
        if (courseBean != null) {
            // Uses the recent-play labels and "1000" to tell these events apart from the schoolbag
            // list's. The codes are 15 for interactive courses and 1 otherwise.
            EventAnalyticsUtil.onEventHomeModuleContentClick(courseBean.is_interact ? 15 : 1, courseBean.id, courseBean.name, "书包-最近播放", "1000", "书包页");
            TaEventUtil.homeModuleContentClick(courseBean.is_interact ? "15" : "1", courseBean.id, courseBean.name, "书包-最近播放", "1000", "书包页");
            // Interactive courses for which isPblCourse is false open skip_url in a web view, or
            // do nothing when the URL is empty. Every other course goes to course detail.
            if (courseBean.is_interact && !courseBean.isPblCourse()) {
                if (!TextUtils.isEmpty(courseBean.skip_url)) {
                    CommonPageExchange.showWebView(ahaschoolHost, "", courseBean.skip_url);
                }
                return;
            }
            CommonPageExchange.handleGoCourseDetail(ahaschoolHost, courseBean);
        }
    }

    public void handleChildViewVisibility(boolean forceUpdate) {
        if (viewBinding.recyclerView == null || viewBinding.recyclerView.getLayoutManager() == null) {
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) viewBinding.recyclerView.getLayoutManager();
        if (isDataEmpty() || layoutManager == null) {
            return;
        }
        // Items that are not laid out return null here and keep their tags.
        for (int position = 0; position < data.size(); position++) {
            View childView = layoutManager.findViewByPosition(position);
            CourseBean courseBean = data.get(position);
            if (CommonUtil.isItemViewVisible(childView, 0.8f)) {
                // A visible item is reported when it has no tag, has a false tag, or forceUpdate
                // is set, and is then tagged true. Items tagged false while hidden are reported
                // again when they come back.
                if (forceUpdate || childView.getTag() == null || !(boolean) childView.getTag()) {
                    EventAnalyticsUtil.onEventHomeModuleContentShow(courseBean.is_interact ? 15 : 1, courseBean.id, courseBean.name, "书包-最近播放", "1000", "书包页");
                    TaEventUtil.homeModuleContentShowAsList(Collections.singletonList(Arrays.<Object>asList(courseBean.is_interact ? "15" : "1", courseBean.id, courseBean.name, "书包-最近播放", "1000", "书包页")));
                    childView.setTag(true);
                }
            } else if (childView != null) {
                childView.setTag(false);
            }
        }
    }
}
