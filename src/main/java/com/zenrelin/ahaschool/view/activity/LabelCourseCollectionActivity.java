/*
 * Shows the courses that carry one label, built on the general course collection page and using
 * its id, bgColor, view binding and processors. initData watches the view model's request. On
 * success, fillData builds the list from the view model's data set; an empty result or an error
 * shows an empty view instead. handleChildViewVisibility reports course exposure: it checks which
 * rows are at least 80% on screen and uses each row view's tag to report a row only when it newly
 * comes into view.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.LabelCourseCollectionBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.LabelCourseCollectionRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;
import com.zenrelin.ahaschool.view.viewmodel.LabelCollectionViewModel;

import java.util.ArrayList;
import java.util.List;

public class LabelCourseCollectionActivity extends CourseCollectionActivity {

    /**
     * Intent extra key for the page title, which is also sent with every analytics event.
     */
    public static final String ARG_TITLE = "argTitle";

    private String title;
    private LabelCollectionViewModel viewModel;

    @Override
    protected void initPageArguments(Intent intent, Bundle intentBundle) {
        super.initPageArguments(intent, intentBundle);
        if (intent != null) {
            title = intent.getStringExtra(ARG_TITLE);
        }
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_course_label_collection);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_course_label_collection);
    }

    @Override
    protected void initView() {
        super.initView();
        // initData, fillData and the visibility check all dereference viewModel, so it must be set
        // here before any of them run.
        viewModel = viewModelProcessor.getViewModel(LabelCollectionViewModel.class);
        viewBinding.ahakidTitleBar.setTitleText(title);
        viewBinding.ahakidTitleBar.setTitleTextColor(Color.WHITE);
    }

    @Override
    protected void initData() {
        loadingViewProcessor.showLoadingView();
        // The loading view is hidden before either branch, so success and failure both replace it.
        viewModel.getLabelCourseCollection(id).observe(this, viewModelResponse -> {
            loadingViewProcessor.hideLoadingView();
            if (viewModelResponse.success()) {
                // fillData reads the data set held by the view model, not the response object.
                fillData();
            } else {
                loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_net_error_light, viewModelResponse.getErrorMsg());
            }
        });
    }

    private void fillData() {
        // A null or empty data set shows the empty-course view, and the list is never set up.
        if (viewModel.getDataSet() == null || viewModel.getDataSet().isEmpty()) {
            loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_coruse_empty_light, getString(R.string.common_empty_data_tips));
        } else {
            // Any exception while parsing bgColor, such as a malformed value, falls back to a
            // white background.
            try {
                viewBinding.clRoot.setBackgroundColor(CommonUtil.parseColor(bgColor));
            } catch (Exception e) {
                viewBinding.clRoot.setBackgroundColor(Color.WHITE);
            }
            int verticalSpace = (int) getResources().getDimension(R.dimen.list_item_divider_space_large);
            GridEdgeItemDecoration decoration = new GridEdgeItemDecoration(verticalSpace, false);
            viewBinding.recyclerView.addItemDecoration(decoration);
            // The base class picks the layout manager from the item count; the null check gives 0
            // when no data set exists.
            int size = viewModel.getDataSet() != null ? viewModel.getDataSet().size() : 0;
            viewBinding.recyclerView.setLayoutManager(getRecyclerLayoutManager(size));
            viewBinding.recyclerView.setAdapter(new LabelCourseCollectionRecyclerAdapter(viewModel.getDataSet(), (data, position) -> {
                // The click is sent to both analytics tools with the same fields, as an int module
                // type for one and a string for the other, and then the course detail page opens.
                EventAnalyticsUtil.onEventHomeModuleContentClick(11, id, title, data.getCourse_id(), data.getTitle(), getString(R.string.page_course_label_collection));
                TaEventUtil.homeModuleContentClick("11", id, title, data.getCourse_id(), data.getTitle(), getString(R.string.page_course_label_collection));
                CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), 2, data.getCategory(), data.hasPermission(), data.getCourse_id(), null);
            }));
            // The 200 ms delay lets the RecyclerView lay out its rows first, because
            // findViewByPosition returns null for rows that are not laid out.
            viewBinding.recyclerView.postDelayed(() -> handleChildViewVisibility(false), 200);
        }
    }

    @Override
    public void handleChildViewVisibility(boolean isFirstTimeVisible) {
        // The cast requires getRecyclerLayoutManager to return a LinearLayoutManager or a subclass
        // such as GridLayoutManager; any other type throws ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) viewBinding.recyclerView.getLayoutManager();
        if (viewModel.getDataSet() != null && layoutManager != null) {
            List<List<Object>> taEventDataList = new ArrayList<>();
            for (int i = 0; i < viewModel.getDataSet().size(); i++) {
                // Positions without an attached view return null and are skipped, so only rows
                // that are laid out are checked.
                View childView = layoutManager.findViewByPosition(i);
                LabelCourseCollectionBean bean = viewModel.getDataSet().get(i);
                if (childView != null && null != bean) {
                    if (CommonUtil.isItemViewVisible(childView, 0.8f)) {
                        // A row is reported when forced, or when its tag is not true. Example: a
                        // row 90% on screen with no tag is reported and tagged true, and on the
                        // next pass it is skipped. If it drops below 80% it is tagged false, so it
                        // is reported again when it returns.
                        if (isFirstTimeVisible || null == childView.getTag() || !(boolean) childView.getTag()) {
                            EventAnalyticsUtil.onEventHomeModuleContentShow(11, id, title, bean.getCourse_id(), bean.getTitle(), getString(R.string.page_course_label_collection));
                            // Each row holds the same fields, in the same order, as the click
                            // event sends to this analytics tool.
                            List<Object> taEventDataItem = new ArrayList<>();
                            taEventDataItem.add("11");
                            taEventDataItem.add(id);
                            taEventDataItem.add(title);
                            taEventDataItem.add(bean.getCourse_id());
                            taEventDataItem.add(bean.getTitle());
                            taEventDataItem.add(getString(R.string.page_course_label_collection));
                            taEventDataList.add(taEventDataItem);
                            childView.setTag(true);
                        }
                    } else {
                        childView.setTag(false);
                    }
                }
            }
            // New exposures are sent together in one batched call, and no call is made when none
            // were found.
            if (!taEventDataList.isEmpty()) {
                TaEventUtil.homeModuleContentShowAsList(taEventDataList);
            }
        }
    }
}
