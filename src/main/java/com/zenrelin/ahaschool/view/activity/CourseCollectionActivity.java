/*
 * Shows one course collection as a horizontal list and routes each tap to a course detail page, a
 * short video page or a web page. The collection id and a background color string come from the
 * launching intent. The view model loads the collection. On success the header image, background
 * color, item spacing, layout manager and adapter are set, and on failure an error view is shown.
 * Items that are at least 80% visible are reported for exposure after the list is built, whenever
 * scrolling stops, and on resume. Clicks are reported separately for ordinary items and ad items.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseCollectionBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.databinding.ActivityCourseCollectionBinding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.CourseCollectionRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;
import com.zenrelin.ahaschool.view.viewmodel.CourseCollectionViewModel;

import java.util.ArrayList;
import java.util.List;

public class CourseCollectionActivity extends NewBaseAppActivity<ActivityCourseCollectionBinding> {

    /**
     * Read from the intent and passed unchanged to the view model; null when the extra is absent.
     */
    protected String id;
    /**
     * Raw color string used only until the loaded collection supplies its own color.
     */
    protected String bgColor;
    private CourseCollectionViewModel viewModel;

    public static final String ARG_COLLECTION_ID = "argCollectionId";
    public static final String ARG_BACKGROUND_COLOR = "argBackgroundColor";

    @Override
    protected ActivityCourseCollectionBinding createViewBinding() {
        return ActivityCourseCollectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(@Nullable Intent intent, @Nullable Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            id = intent.getStringExtra(ARG_COLLECTION_ID);
            bgColor = intent.getStringExtra(ARG_BACKGROUND_COLOR);
        }
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_course_collection);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_course_collection);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.course_collection);
    }

    @Override
    protected void initView() {
        super.initView();
        // initData dereferences viewModel, so it relies on this assignment having happened first.
        viewModel = viewModelProcessor.getViewModel(CourseCollectionViewModel.class);
        try {
            // Any exception thrown while parsing the intent color leaves the page white instead of
            // crashing.
            viewBinding.clRoot.setBackgroundColor(CommonUtil.parseColor(bgColor));
        } catch (Exception e) {
            viewBinding.clRoot.setBackgroundColor(Color.WHITE);
        }
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is checked only once scrolling settles, and with forceHandleEvent
                // false, so items already reported while still on screen are not reported again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleChildViewVisibility(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadingViewProcessor.showLoadingView();
        viewModel.getCourseCollection(id).observe(this, viewModelResponse -> {
            loadingViewProcessor.hideLoadingView();
            if (viewModelResponse.success()) {
                fillData();
            } else {
                // A failed load replaces the content with the network error view and the
                // response's error message.
                loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_net_error_light, viewModelResponse.getErrorMsg());
            }
        });
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Reload reruns the full load, showing the loading view again before the new response
        // arrives.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passing true reports every visible item again on return to the page, even those tagged
        // as already reported.
        handleChildViewVisibility(true);
    }

    private void fillData() {
        // A missing collection or an empty item list shows the empty view and skips all list
        // setup.
        if (viewModel.getCourseCollectionBean() == null || viewModel.getDataSet().isEmpty()) {
            loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_coruse_empty_light, getString(R.string.common_empty_data_tips));
            return;
        }
        PictureLoadManager.loadPictureWithoutPlaceholder(new AhaschoolHost(this), viewModel.getCourseCollectionBean().getBackground_pic(), null, viewBinding.ivHeader);
        try {
            // The loaded collection's color replaces the intent color, again falling back to white
            // if parsing throws.
            viewBinding.clRoot.setBackgroundColor(CommonUtil.parseColor(viewModel.getCourseCollectionBean().getBackground_color()));
        } catch (Exception e) {
            viewBinding.clRoot.setBackgroundColor(Color.WHITE);
        }
        if (viewModel.getDataSet() != null && !viewModel.getDataSet().isEmpty()) {
            // The first item alone sets the spacing for the whole list: camp items get the large
            // margin, and any other item gets the small one.
            if (viewModel.getDataSet().get(0).isCamp()) {
                int margin = (int) getResources().getDimension(R.dimen.course_collection_list_margin_large);
                viewBinding.recyclerView.addItemDecoration(new GridEdgeItemDecoration(margin, false));
            } else {
                int margin = (int) getResources().getDimension(R.dimen.course_collection_list_margin_small);
                viewBinding.recyclerView.addItemDecoration(new GridEdgeItemDecoration(margin, 0, false, false));
            }
        }
        int itemCount = viewModel.getDataSet() == null ? 0 : viewModel.getDataSet().size();
        viewBinding.recyclerView.setLayoutManager(getRecyclerLayoutManager(itemCount));
        // The click handler picks the destination with isCourse checked before isShortVideo, and
        // anything else opens its forward URL in a web view.
        viewBinding.recyclerView.setAdapter(new CourseCollectionRecyclerAdapter(viewModel.getDataSet(), (data, position) -> {
            AhaschoolHost host = new AhaschoolHost(this);
            if (data.isCourse()) {
                CommonPageExchange.handleGoCourseDetail(host, 2, data.getCategory(), data.hasPermission(), data.getId(), null);
            } else if (data.isShortVideo()) {
                CommonPageExchange.goShortVideoPlayPage(host, data.getId(), "");
            } else {
                CommonPageExchange.showWebView(host, "", data.getForward_url());
            }
            if (!data.isAdvisement()) {
                // The content type code checks camp first, then short video: a camp item gives 7,
                // a non-camp short video gives 5, and every other item gives 1.
                EventAnalyticsUtil.onEventHomeModuleContentClick(data.isCamp() ? 7 : data.isShortVideo() ? 5 : 1, data.getId(), data.getContent_name(), "", "", "合集落地页");
                TaEventUtil.homeModuleContentClick(data.isCamp() ? "7" : data.isShortVideo() ? "5" : "1", data.getId(), data.getContent_name(), "", "", "合集落地页", viewModel.getCourseCollectionBean().getId(), viewModel.getCourseCollectionBean().getTitle());
            } else {
                // Ad items are reported through the advertisement events instead of the
                // content-click events, carrying the collection id and title.
                EventAnalyticsUtil.courseCollectionAdvisementClick(data.getId(), data.getContent_name(), viewModel.getCourseCollectionBean().getId(), viewModel.getCourseCollectionBean().getTitle());
                TaEventUtil.adClick("APP横版普通合集列表页-资源位", data.getId(), data.getContent_name(), data.getCover_url(), data.getForward_url());
            }
        }));
        // The delay gives the list time to lay out its children, because findViewByPosition
        // returns null for views that are not yet attached.
        viewBinding.recyclerView.postDelayed(() -> handleChildViewVisibility(false), 200);
    }

    public void handleChildViewVisibility(boolean forceHandleEvent) {
        // The cast holds for both layout managers built below, since GridLayoutManager extends
        // LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) viewBinding.recyclerView.getLayoutManager();
        if (viewModel.getDataSet() == null || layoutManager == null) {
            return;
        }
        List<List<Object>> eventParamList = new ArrayList<>();
        // Every position is checked, but positions without an attached view are skipped, so only
        // on-screen items can be reported.
        for (int i = 0; i < viewModel.getDataSet().size(); i++) {
            View view = layoutManager.findViewByPosition(i);
            CourseCollectionBean.SimpleAlbumDetailsBean childData = viewModel.getDataSet().get(i);
            if (view == null || childData == null) {
                continue;
            }
            // The view tag remembers whether the exposure was already reported while visible
            if (CommonUtil.isItemViewVisible(view, 0.8f)) {
                // A null tag means the item has not been seen yet, and false means it left the
                // screen since its last report; either case, or a forced call, reports it.
                if (forceHandleEvent || view.getTag() == null || !(boolean) view.getTag()) {
                    if (!childData.isAdvisement()) {
                        EventAnalyticsUtil.onEventHomeModuleContentShow(childData.isCamp() ? 7 : childData.isShortVideo() ? 5 : 1, childData.getId(), childData.getContent_name(), "", "", "合集落地页");
                        List<Object> paramsList = new ArrayList<>();
                        paramsList.add(childData.isCamp() ? "7" : childData.isShortVideo() ? "5" : "1");
                        paramsList.add(childData.getId());
                        paramsList.add(childData.getContent_name());
                        paramsList.add("");
                        paramsList.add("");
                        paramsList.add("合集落地页");
                        paramsList.add(viewModel.getCourseCollectionBean().getId());
                        paramsList.add(viewModel.getCourseCollectionBean().getTitle());
                        // Ordinary items are collected into one batch sent after the loop, while
                        // ad exposures are sent one at a time right away.
                        eventParamList.add(paramsList);
                    } else {
                        EventAnalyticsUtil.courseCollectionAdvisementShow(childData.getId(), childData.getContent_name(), viewModel.getCourseCollectionBean().getId(), viewModel.getCourseCollectionBean().getTitle());
                    }
                    view.setTag(true);
                }
            } else {
                // Resetting the tag once the item drops below 80% visibility lets its next
                // appearance be reported again.
                view.setTag(false);
            }
        }
        if (!eventParamList.isEmpty()) {
            // The batched call is made only when at least one ordinary item was reported in this
            // pass.
            TaEventUtil.homeModuleContentShowAsList(eventParamList);
        }
    }

    // Fewer than four items scroll in a single row; more use a two-row horizontal grid
    protected RecyclerView.LayoutManager getRecyclerLayoutManager(int itemCount) {
        RecyclerView.LayoutManager layoutManager;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.recyclerView.getLayoutParams();
        if (itemCount < 4) {
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            // The height is half of what remains after one item's height, for example (2000 - 600)
            // / 2 = 700 px on a 2000 px screen.
            layoutParams.height = (ScreenUtil.getScreenHeight(this) - (int) getResources().getDimension(R.dimen.course_collection_item_height)) / 2;
        } else {
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.course_collection_top_margin);
            layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.course_collection_bottom_margin);
            if (itemCount > 6) {
                // In a ConstraintLayout a width of 0 lets the constraints size the list; for four
                // to six items the width keeps its layout value.
                layoutParams.width = 0;
            }
            // The two-span horizontal grid stacks items two per column, so five items fill three
            // columns.
            layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        }
        return layoutManager;
    }
}
