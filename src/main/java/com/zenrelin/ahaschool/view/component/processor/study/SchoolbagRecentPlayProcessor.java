/*
 * Shows recently played courses in a grid and handles taps on them and their exposure reporting.
 * initView creates one list and hands it to the adapter, setData refills that list in place, and
 * bindData notifies the adapter and hides the grid when the list is empty. Taps go to
 * onClickCourse, which reports the click to two analytics helpers and then opens either a web page
 * or the course detail. handleChildViewVisibility, called from outside, reports items that are at
 * least 80% visible and uses each item view's tag to avoid repeated reports.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;
import com.zenrelin.ahaschool.databinding.IncludeSchoolbagRecentPlayBinding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.SchoolbagStudyCourseListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SchoolbagRecentPlayProcessor extends NewBaseViewProcessor<IncludeSchoolbagRecentPlayBinding, List<CourseBean>> {

    private SchoolbagStudyCourseListRecyclerAdapter adapter;

    public SchoolbagRecentPlayProcessor(AhaschoolHost ahaschoolHost, ViewGroup parent) {
        super(ahaschoolHost, parent);
    }

    @Override
    protected void initView() {
        // Nested scrolling is turned off and the item animator removed, so the grid does not take
        // part in nested scrolling and notifyDataSetChanged refreshes without change animations.
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setItemAnimator(null);
        int itemPadding = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_small);
        viewBinding.recyclerView.addItemDecoration(new GridEdgeItemDecoration(itemPadding, 0, false, false));
        // data is created only here, so bindData and any setData call with a non-null list need
        // initView to have run first.
        data = new ArrayList<>();
        adapter = new SchoolbagStudyCourseListRecyclerAdapter(data, (bean, position) -> onClickCourse(bean, position));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(List<CourseBean> data) {
        // The list is cleared and refilled rather than reassigned, so the field keeps the same
        // object that was passed to the adapter. A null argument leaves the list empty.
        if (this.data != null) {
            this.data.clear();
        }
        if (data != null) {
            this.data.addAll(data);
        }
    }

    @Override
    protected IncludeSchoolbagRecentPlayBinding createViewBinding(ViewGroup root) {
        return IncludeSchoolbagRecentPlayBinding.inflate(LayoutInflater.from(root.getContext()), root, false);
    }

    @Override
    protected void bindData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Only the grid is hidden on empty data; isDataEmpty still returns false, so the processor
        // itself is never treated as empty.
        if (data.isEmpty()) {
            viewBinding.recyclerView.setVisibility(View.GONE);
        } else {
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void onClickCourse(CourseBean item, int position) {
        if (item != null) {
            // Interactive courses are reported with type 15 and all others with 1, as a number
            // here and as a string to TaEventUtil.
            EventAnalyticsUtil.onEventHomeModuleContentClick(item.is_interact ? 15 : 1, item.id, item.name, "书包-最近播放", "1000", "书包页");
            TaEventUtil.homeModuleContentClick(item.is_interact ? "15" : "1", item.id, item.name, "书包-最近播放", "1000", "书包页");
            // Interactive courses that are not PBL courses open their skip_url in a web view and
            // do nothing when it is empty. Every other course, including interactive PBL ones,
            // goes to the course detail page.
            if (item.is_interact && !item.isPblCourse()) {
                if (!TextUtils.isEmpty(item.skip_url)) {
                    CommonPageExchange.showWebView(ahaschoolHost, "", item.skip_url);
                }
            } else {
                CommonPageExchange.handleGoCourseDetail(ahaschoolHost, item);
            }
        }
    }

    public void handleChildViewVisibility(boolean isReportAll) {
        if (viewBinding.recyclerView.getLayoutManager() == null) return;
        GridLayoutManager layoutManager = (GridLayoutManager) viewBinding.recyclerView.getLayoutManager();
        if (isDataEmpty() || layoutManager == null) return;

        List<List<Object>> homeRecommendParams = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // i is used as an adapter position, so findViewByPosition returns null for items that
            // are not currently laid out.
            View child = layoutManager.findViewByPosition(i);
            CourseBean item = data.get(i);
            if (CommonUtil.isItemViewVisible(child, 0.8f)) {
                // A visible item is reported when isReportAll is true or its tag is not true.
                // Reporting sets the tag to true, and a laid-out item that is no longer visible
                // gets false. Example: with isReportAll false, an item that is shown, scrolled
                // away, then shown again yields two reports, while two calls in a row without
                // scrolling yield one.
                if (isReportAll || (child.getTag() == null || !((boolean) (child.getTag())))) {
                    EventAnalyticsUtil.onEventHomeModuleContentShow(item.is_interact ? 15 : 1, item.id, item.name, "书包-最近播放", "1000", "书包页");
                    List<Object> modelList = new ArrayList<>();
                    modelList.add(item.is_interact ? "15" : "1");
                    modelList.add(item.id);
                    modelList.add(item.name);
                    modelList.add("书包-最近播放");
                    modelList.add("1000");
                    modelList.add("书包页");
                    homeRecommendParams.add(modelList);
                    child.setTag(true);
                }
            } else {
                if (child != null) {
                    child.setTag(false);
                }
            }
        }
        // Newly shown items go to TaEventUtil in one batched call, while EventAnalyticsUtil
        // receives one call per item inside the loop.
        if (!homeRecommendParams.isEmpty()) {
            TaEventUtil.homeModuleContentShowAsList(homeRecommendParams);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }
}
