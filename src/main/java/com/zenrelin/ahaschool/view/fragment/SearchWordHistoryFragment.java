/*
 * Shows three lists that share one CourseSearchViewModel: saved search words, popular words and
 * recommended courses. initView gets the view model and builds each adapter over one of its data
 * sets, so the observers in initData only call notifyDataSetChanged when the view model reports
 * new data. Word taps go to the OnWordSelectedListener set by the host and are logged. Course taps
 * are logged and open the course detail page. handleChildViewVisibility reports recommended
 * courses that are on screen, and uses each item view's tag so an item is not reported twice while
 * it stays visible.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.zenrelin.ahaschool.basic.widget.FlowFlexboxLayoutManager;
import com.zenrelin.ahaschool.databinding.FragmentSearchWordHistoryBinding;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.listener.OnWordSelectedListener;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.NewerBaseCourseListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.SearchWordHistoryRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.SearchWordPopularRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;
import com.zenrelin.ahaschool.view.viewmodel.CourseSearchViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchWordHistoryFragment extends NewBaseAppFragment<FragmentSearchWordHistoryBinding> {
    private SearchWordHistoryRecyclerAdapter wordHistoryRecyclerAdapter;
    private SearchWordPopularRecyclerAdapter popularRecyclerAdapter;
    private NewerBaseCourseListRecyclerAdapter recommendRecyclerAdapter;
    private OnWordSelectedListener onWordSelectedListener;
    private CourseSearchViewModel viewModel;

    public static SearchWordHistoryFragment getInstance(){
        SearchWordHistoryFragment fragment = new SearchWordHistoryFragment();
        return fragment;
    }

    @Override
    protected FragmentSearchWordHistoryBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchWordHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View rootView) {
        // Must run before the init*RecyclerView calls, because each adapter is built over a data
        // set taken from this view model; initData also relies on it, so initView has to run
        // first.
        viewModel = viewModelProcessor.getViewModel(CourseSearchViewModel.class);
        initHistoryRecyclerView();
        initPopularRecyclerView();
        initRecommendRecyclerView();
        viewBinding.ivSearchHistoryDeleteAll.setOnClickListener(v -> {
            showClearSearchHistoryDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // When scrolling stops (state 0), exposure is checked with showOnExposed false, so only
        // items that have newly come into view are reported.
        viewBinding.nestedScrollView.setOnScrollListener(new OnScrollChangedListener() {
            @Override
            public void onScrollState(int currentState) {
                // 0: scrolling has stopped
                if (currentState == 0) {
                    handleChildViewVisibility(false);
                }
            }

            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The qualified call is needed: inside the anonymous listener, a bare
                // onScrollChanged would resolve to the listener's own four-argument method. Only
                // the horizontal offset is forwarded.
                SearchWordHistoryFragment.this.onScrollChanged(scrollX);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view is shown only while there are no popular words yet, so a reload never
        // covers content that is already displayed.
        if (viewModel.getPopularDataSet().isEmpty()) {
            loadingViewProcessor.showLoadingView(null, LoadingViewProcessor.Theme.ORIGINAL);
        }
        // The adapter reads the view model's history data set directly, so a refresh is enough;
        // the whole history block is hidden when the list is null or empty.
        viewModel.getWordHistory(true).observe(this, strings -> {
            wordHistoryRecyclerAdapter.notifyDataSetChanged();
            viewBinding.clSearchHistoryContainer.setVisibility(strings != null && !strings.isEmpty()? View.VISIBLE: View.GONE);
        });
        // The loading view is hidden before the result is checked, so it goes away on both success
        // and failure.
        viewModel.getHotSearchWordInfo().observe(this, viewModelResponse -> {
            loadingViewProcessor.hideLoadingView();
            if (viewModelResponse.success()) {
                popularRecyclerAdapter.notifyDataSetChanged();
                recommendRecyclerAdapter.notifyDataSetChanged();
                // The empty view appears only when both popular words and recommended courses are
                // empty; one non-empty list is enough to hide it.
                if (viewModel.getPopularDataSet().isEmpty() && viewModel.getRecommendDataSet().isEmpty()) {
                    loadingViewProcessor.showEmptyDataView(null, "暂无内容", null);
                } else {
                    loadingViewProcessor.hideEmptyDataView();
                }
                // The exposure check waits 200 ms so the list can lay out the refreshed items;
                // findViewByPosition returns null for items not yet laid out, and those would be
                // skipped.
                viewBinding.nestedScrollView.postDelayed(() -> handleChildViewVisibility(false), 200);
            } else {
                // On failure, a full-page error is shown only when there are no popular words to
                // fall back on, using the generic network-failure text if the message is empty.
                // Otherwise the current content stays and only a toast appears.
                String errorMsg = viewModelResponse != null ? viewModelResponse.getErrorMsg() : "";
                if (viewModel.getPopularDataSet().isEmpty()) {
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(errorMsg) ? getString(R.string.common_net_fail_tips) : errorMsg, null);
                } else {
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
                }
            }
        });
    }

    @Override
    protected void onVisible(boolean fromResume) {
        super.onVisible(fromResume);
        // Data is reloaded only when the fragment becomes visible other than by resuming. In both
        // cases every visible recommended item is reported again, because showOnExposed is true.
        if (!fromResume) {
            initData();
        }
        handleChildViewVisibility(true);
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    protected ConstraintLayout getListToTopContainer() {
        return viewBinding.listToTopContainer;
    }

    @Override
    protected void onListToTopClick(View v) {
        if (viewBinding.nestedScrollView != null) {
            viewBinding.nestedScrollView.smoothScrollTo(0, 0);
        }
    }

    public void saveSearchWord(final String word) {
        viewModel.saveWord(word);
    }

    public void setOnWordSelectedListener(OnWordSelectedListener listener) {
        this.onWordSelectedListener = listener;
    }

    private void initHistoryRecyclerView() {
        viewBinding.rvSearchWordHistory.setNestedScrollingEnabled(false);
        // The listener is called before the analytics calls; the string passed to TaEventUtil tags
        // the event with the history source.
        wordHistoryRecyclerAdapter = new SearchWordHistoryRecyclerAdapter(viewModel.getWordHistoryDataSet(), (data, position) -> {
            if (onWordSelectedListener != null) {
                onWordSelectedListener.onWordSelected(data);
            }
            EventAnalyticsUtil.onEventSearchHistoryWordClick(data);
            TaEventUtil.keywordsSearch(data, "历史搜索");
        });
        viewBinding.rvSearchWordHistory.setAdapter(wordHistoryRecyclerAdapter);
    }

    private void initPopularRecyclerView() {
        viewBinding.rvPopularSearchWord.setNestedScrollingEnabled(false);
        ((FlowFlexboxLayoutManager) viewBinding.rvPopularSearchWord.getLayoutManager()).setCanScrollVertically(false);
        popularRecyclerAdapter = new SearchWordPopularRecyclerAdapter(getContext(), viewModel.getPopularDataSet(), (data, position) -> {
            // Null items are ignored. Top and non-top popular words are logged as different events
            // before the word is passed to the listener.
            if (data != null) {
                if (data.isTop()) {
                    EventAnalyticsUtil.onEventSearchPopularTopWordClick(data.keyword);
                } else {
                    EventAnalyticsUtil.onEventSearchPopularNonTopWordClick(data.keyword);
                }
                TaEventUtil.keywordsSearch(data.keyword, "热门搜索");
                if (onWordSelectedListener != null) {
                    onWordSelectedListener.onWordSelected(data.keyword);
                }
            }
        });
        viewBinding.rvPopularSearchWord.setAdapter(popularRecyclerAdapter);
    }

    private void initRecommendRecyclerView() {
        viewBinding.rvRecommendSearch.setNestedScrollingEnabled(false);
        // getDimension returns pixels as a float, which is truncated to an int for the item
        // spacing.
        int spacing = (int) getResources().getDimension(R.dimen.list_item_divider_space_small);
        viewBinding.rvRecommendSearch.addItemDecoration(new GridEdgeItemDecoration(spacing, 0, false, false));
        recommendRecyclerAdapter = new NewerBaseCourseListRecyclerAdapter(new AhaschoolHost(this), viewModel.getRecommendDataSet(), (model, position) -> {
            // The same six values (module 1, id, name, two blanks, page label) are used for the
            // click events here and for the show events in handleChildViewVisibility.
            EventAnalyticsUtil.onEventHomeModuleContentClick(1, model.id, model.name, "", "", "搜索页");
            TaEventUtil.homeModuleContentClick("1", model.id, model.name, "", "", "搜索页");
            TaEventUtil.courseFilterPopularCourseClick(model.id, model.name);
            CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), model);
        });
        viewBinding.rvRecommendSearch.setAdapter(recommendRecyclerAdapter);
    }

    private void showClearSearchHistoryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.search_word_history_clear_tips);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        // Only the positive button clears the history; both buttons report the dialog click to the
        // two trackers.
        builder.setPositiveButton(R.string.sure, (dialog, which) -> {
            viewModel.deleteAllWord();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    @Override
    protected boolean isShowListToTopButton() {
        return true;
    }

    /**
     * The method returns early when the list or its layout manager is not ready yet; the cast
     * assumes a LinearLayoutManager.
     */
    private void handleChildViewVisibility(boolean showOnExposed) {
        if (viewBinding.rvRecommendSearch == null || viewBinding.rvRecommendSearch.getLayoutManager() == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) viewBinding.rvRecommendSearch.getLayoutManager();
        if (viewModel.getRecommendDataSet() == null || layoutManager == null) {
            return;
        }
        // Each row repeats the six values sent in the per-item event. The rows are sent together
        // in one TaEventUtil call, which is skipped when no item qualified.
        List<List<Object>> programConfigInfoList = new ArrayList<>();
        // Example: item 2 passes the 0.8 visibility check and its tag is null, so it is reported
        // and tagged true. A later check with showOnExposed false skips it while it stays visible.
        // Once it scrolls out, its tag becomes false, so scrolling it back in reports it again.
        // With showOnExposed true, every visible item is reported whatever its tag.
        for (int i = 0; i < viewModel.getRecommendDataSet().size(); i++) {
            View itemView = layoutManager.findViewByPosition(i);
            CourseBean model = viewModel.getRecommendDataSet().get(i);
            if (CommonUtil.isItemViewVisible(itemView, 0.8f)) {
                if (showOnExposed || (itemView.getTag() == null || !(boolean) itemView.getTag())) {
                    EventAnalyticsUtil.onEventHomeModuleContentShow(1, model.id, model.name, "", "", "搜索页");
                    List<Object> programConfigInfo = new ArrayList<>();
                    programConfigInfo.add("1");
                    programConfigInfo.add(model.id);
                    programConfigInfo.add(model.name);
                    programConfigInfo.add("");
                    programConfigInfo.add("");
                    programConfigInfo.add("搜索页");
                    programConfigInfoList.add(programConfigInfo);
                    itemView.setTag(true);
                }
            } else if (itemView != null) {
                itemView.setTag(false);
            }
        }
        if (!programConfigInfoList.isEmpty()) {
            TaEventUtil.homeModuleContentShowAsList(programConfigInfoList);
        }
    }
}
