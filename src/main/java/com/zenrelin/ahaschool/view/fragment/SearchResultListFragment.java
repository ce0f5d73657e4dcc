/*
 * Shows search results as horizontally scrolling sections, one per result category, with a tab
 * strip that jumps to and follows the section in view. A search or reload goes through loadData,
 * which observes the view model's result and hands it to fillData. fillData rebuilds the tabs and,
 * for each non-empty category, inflates a section, binds it through a processor and stores that
 * processor in processors under the category id. A global layout listener records each section's
 * left edge as its X location, and scroll callbacks compare the scroll X with those locations to
 * pick the tab, fade the tab background and refresh child visibility. initView must run before any
 * search, because it creates the collections every other method reads.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.operation.bean.SearchResultBean;
import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.databinding.FragmentSearchResultListBinding;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.activity.CourseSearchActivity;
import com.zenrelin.ahaschool.view.component.processor.search.BaseSearchResultListProcessor;
import com.zenrelin.ahaschool.view.component.processor.search.SearchResultAudioListProcessor;
import com.zenrelin.ahaschool.view.component.processor.search.SearchResultCourseListProcessor;
import com.zenrelin.ahaschool.view.component.processor.search.SearchResultTabBean;
import com.zenrelin.ahaschool.view.viewmodel.CourseSearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchResultListFragment extends NewBaseAppFragment<FragmentSearchResultListBinding> {

    /**
     * Category ids double as tab ids and as keys into processors; fillData builds sections only
     * for the course and audio ids.
     */
    public static final int CATEGORY_ID_COURSE = 1;
    public static final int CATEGORY_ID_SUBJECT = 2;
    public static final int CATEGORY_ID_AUDIO = 3;
    public static final String ARG_SELECT_TAB_ID = "argSelectTabId";

    private String searchContent;

    /**
     * Falls back to the course id when the arguments lack the key, and stays 0 when there are no
     * arguments at all; 0 matches no tab, so locationSelectedTab then picks the first tab.
     */
    private int selectTabId;
    /**
     * Last non-zero width of the scroll view seen by the layout listener; it is 0 until the first
     * layout.
     */
    private int contentWidth;

    /**
     * Tabs are added course first, then audio, in the same order as the sections are laid out left
     * to right, which handleScrollTabSelect relies on.
     */
    private List<SearchResultTabBean> searchResultTabs;
    //处理器集合
    private SparseArray<BaseSearchResultListProcessor> processors;

    /**
     * The tab to preselect goes into the arguments Bundle rather than a field, so it is restored
     * with the fragment.
     */
    public static SearchResultListFragment getInstance(int selectTabId) {
        SearchResultListFragment fragment = new SearchResultListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SELECT_TAB_ID, selectTabId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentSearchResultListBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchResultListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Bundle extra, Bundle savedInstanceState) {
        super.initPageArguments(extra, savedInstanceState);
        if (extra != null) {
            selectTabId = extra.getInt(ARG_SELECT_TAB_ID, CATEGORY_ID_COURSE);
        }
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_search_result_list);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_search);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.search_result);
    }

    @Override
    protected ConstraintLayout getListToTopContainer() {
        return viewBinding.listToTopContainer;
    }

    @Override
    protected void onListToTopClick(View view) {
        if (viewBinding.nestedScrollView != null) {
            viewBinding.nestedScrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    protected void onVisible(boolean isFromResume) {
        super.onVisible(isFromResume);
        // Passes force as true so every processor re-evaluates its children whenever the page
        // becomes visible.
        handleChildVisibility(true);
    }

    @Override
    public void initView(View contentView) {
        // 初始化数据集合
        searchResultTabs = new ArrayList<>();
        processors = new SparseArray<>();
        viewBinding.llSearchResultListTabContainer.setOnTabItemClickListener((position, tabId) -> {
            if (tabId == SearchResultListFragment.CATEGORY_ID_COURSE) {
                EventAnalyticsUtil.onEventSearchCourseTabClick();
                TaEventUtil.searchResultCourseTabClick();
            } else if (tabId == SearchResultListFragment.CATEGORY_ID_AUDIO) {
                EventAnalyticsUtil.onEventSearchAudioTabClick();
                TaEventUtil.searchResultAudioTabClick();
            }
            // processors.get is expected to return a section for every tab id, since fillData adds
            // each tab together with its processor.
            viewBinding.nestedScrollView.scrollTo(processors.get(tabId).getLocationX(), 0);
        });
        // 监听视图
        getView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // ScrollView 的尺寸变化也要重新计算
            int contentWidth = viewBinding.nestedScrollView.getWidth();
            // The minimum width depends on the scroll view's width, so it is recomputed only when
            // a real, changed width is measured.
            if (contentWidth > 0 && SearchResultListFragment.this.contentWidth != contentWidth) {
                SearchResultListFragment.this.contentWidth = contentWidth;
                setLastModuleMiniWidth();
            }

            // 视图尺寸变化了，X 坐标也有变化，要重新计算
            for (int i = 0; i < processors.size(); i++) {
                BaseSearchResultListProcessor processor = processors.valueAt(i);
                // Hidden or not yet measured sections keep their previous X, so a zero left edge
                // from an unlaid view never replaces a real one.
                if (processor.contentView.getVisibility() != View.GONE && processor.contentView.getWidth() > 0) {
                    processor.setLocationX(processor.contentView.getLeft());
                }
            }
        });
        // Half of the tab container width is the scroll distance over which the tab background
        // fades.
        int offsetLimit = (int) (getResources().getDimension(R.dimen.search_result_tab_container_width) / 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewBinding.nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            });
        }
        viewBinding.nestedScrollView.setOnScrollListener(new OnScrollChangedListener() {
            @Override
            public void onScrollState(int scrollState) {
                // Child visibility is refreshed only when the listener reports state 0, not on
                // every scroll step.
                if (scrollState == 0) {
                    handleChildVisibility(false);
                }
            }

            @Override
            public void onScrollChanged(int x, int y, int previousX, int previousY) {
                float alpha = 0;
                if (x > 0) {
                    // With offsetLimit 100, x 5 gives 0.95 and x 50 gives 0.5, clamped up to 0.9;
                    // so alpha is 0 at the start and stays between 0.9 and 1 once scrolled.
                    alpha = Math.max(1F - x / (float) offsetLimit, 0.9F);
                }
                viewBinding.vSearchResultListTabBg.setAlpha(alpha);
                ((CourseSearchActivity) getActivity()).setResultTabAlpha(alpha);
                // Keeps the highlighted tab in step with the section under the current scroll
                // position.
                handleScrollTabSelect(x);
                SearchResultListFragment.this.onScrollChanged(x);
            }
        });
    }

    @Override
    protected void onReloadData() {
        // Repeats the last search text; before any search this is null.
        loadData(searchContent);
    }

    /**
     * 搜索，相当于重新进入
     *
     * @param content 搜索文本
     */
    public void doSearch(String content) {
        // Tabs and processors are dropped immediately, so old sections are not left paired with
        // the new query while it loads.
        releaseTabs();
        releaseViewProcessor();
        loadData(content);
    }

    /**
     * 卸载 Tab
     */
    private void releaseTabs() {
        searchResultTabs.clear();
        viewBinding.llSearchResultListTabContainer.removeAllViews();
    }

    /**
     * 卸载视图处理器
     */
    private void releaseViewProcessor() {
        for (int i = 0; i < processors.size(); i++) {
            // Each processor is handed null data before the map is emptied.
            processors.valueAt(i).process(null);
        }
        processors.clear();
    }

    private void loadData(String content) {
        searchContent = content;
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        // A loading view with a transparent background stays up until the first response arrives.
        viewModelProcessor.getViewModel(CourseSearchViewModel.class).getSearchResult(content).observe(this, viewModelResponse -> {
            loadingViewProcessor.hideLoadingView();
            if (viewModelResponse.success()) {
                fillData((SearchResultBean) viewModelResponse.getData());
            } else {
                String errorMsg = viewModelResponse.getErrorMsg();
                // The server message is shown when present; otherwise the generic network failure
                // text is used.
                loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_error_light,
                        TextUtils.isEmpty(errorMsg) ? getString(R.string.common_net_fail_tips) : errorMsg, null);
            }
        });
    }

    private void fillData(SearchResultBean resultBean) {
        // && binds tighter than ||, so the result is empty when the bean is null or when both
        // lists are null or empty; one non-empty list is enough to show results.
        boolean isEmpty = resultBean == null || (resultBean.courses == null || resultBean.courses.isEmpty()) && (resultBean.stories == null || resultBean.stories.isEmpty());
        if (isEmpty) {
            viewBinding.llSearchResultListTabContainer.setVisibility(View.GONE);
            loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_coruse_empty_light, getString(R.string.course_search_result_empty), null);
        } else {
            loadingViewProcessor.hideEmptyDataView();
            // Old section views are removed before new ones are added, so a repeated fill does not
            // stack duplicate sections.
            viewBinding.llSearchResultContainer.removeAllViews();
            releaseTabs();
            releaseViewProcessor();
            viewBinding.llSearchResultListTabContainer.setVisibility(View.VISIBLE);
            AhaschoolHost host = new AhaschoolHost(this);
            if (resultBean.courses != null && !resultBean.courses.isEmpty()) {
                searchResultTabs.add(new SearchResultTabBean(CATEGORY_ID_COURSE, getString(R.string.search_result_list_course)));
                // Inflated without attaching, so the processor can bind the list first; the view
                // is then added explicitly.
                View courseListView = LayoutInflater.from(getContext()).inflate(R.layout.include_search_result_list, viewBinding.llSearchResultContainer, false);
                BaseSearchResultListProcessor courseListProcessor = new SearchResultCourseListProcessor(host, courseListView);
                courseListProcessor.process(resultBean.courses);
                viewBinding.llSearchResultContainer.addView(courseListView);
                processors.put(CATEGORY_ID_COURSE, courseListProcessor);
            }
            if (resultBean.stories != null && !resultBean.stories.isEmpty()) {
                searchResultTabs.add(new SearchResultTabBean(CATEGORY_ID_AUDIO, getString(R.string.search_result_list_audio)));
                View audioListView = LayoutInflater.from(getContext()).inflate(R.layout.include_search_result_list, viewBinding.llSearchResultContainer, false);
                BaseSearchResultListProcessor audioListProcessor = new SearchResultAudioListProcessor(host, audioListView);
                audioListProcessor.process(resultBean.stories);
                viewBinding.llSearchResultContainer.addView(audioListView);
                processors.put(CATEGORY_ID_AUDIO, audioListProcessor);
            }
            // Tabs are set first, then the last section's width, then the delayed selection, which
            // needs tabs and processors to be in place.
            viewBinding.llSearchResultListTabContainer.setData(searchResultTabs);
            setLastModuleMiniWidth();
            locationSelectedTab();
            // 延迟刷新子视图的可见状态
            viewBinding.nestedScrollView.postDelayed(() -> {
                // Runs 200 ms later so the children have been laid out before their visibility is
                // checked.
                handleChildVisibility(false);
            }, 200);
        }
    }

    private void setLastModuleMiniWidth() {
        // Only with two or more sections does the last one get a minimum width of the scroll width
        // minus 100 dp, e.g. 1080 − 300 = 780 px at density 3. While contentWidth is still 0 the
        // result is negative, and the layout listener calls this again once a width is known.
        if (processors != null && processors.size() > 1) {
            processors.valueAt(processors.size() - 1).setMiniWidth(contentWidth - CommonUtil.dip2px(getContext(), 100));
        }
    }

    private void locationSelectedTab() {
        // 等布局加载完毕，子布局才会重新排列
        getView().postDelayed(() -> {
            // Waits 300 ms so each section's X has been recorded by the layout listener before
            // scrolling to it.
            for (int i = 0; i < searchResultTabs.size(); i++) {
                if (selectTabId == searchResultTabs.get(i).tabId) {
                    setTabSelectStatus(selectTabId);
                    viewBinding.nestedScrollView.scrollTo(processors.get(selectTabId).getLocationX(), 0);
                    return;
                }
            }
            // 如果没有显式选中，默认选中第一项
            if (!searchResultTabs.isEmpty()) {
                // Only the highlight changes here; the scroll stays at the start.
                setTabSelectStatus(searchResultTabs.get(0).tabId);
            }
        }, 300);
    }

    private void setTabSelectStatus(int checkedTabId) {
        viewBinding.llSearchResultListTabContainer.notifyTabItemSelect(checkedTabId);
    }

    private void handleScrollTabSelect(int scrollX) {
        if (searchResultTabs == null || searchResultTabs.isEmpty()) {
            return;
        }
        // Stays 0 when no section starts at or before scrollX, and 0 matches no tab id.
        int tabId = 0;
        for (int i = 0; i < searchResultTabs.size(); i++) {
            int id = searchResultTabs.get(i).tabId;
            // locationX is null until the layout listener has recorded it. With course at 0 and
            // audio at 800, a scrollX of 900 selects audio and 500 selects course, because the
            // last match in order wins.
            Integer itemLocationX = processors.get(id).locationX;
            if (itemLocationX != null && scrollX >= itemLocationX) {
                tabId = id;
            }
        }
        setTabSelectStatus(tabId);
    }

    private void handleChildVisibility(boolean force) {
        for (int i = 0; i < processors.size(); i++) {
            // force is passed through unchanged; each processor decides what forcing means for its
            // children.
            processors.valueAt(i).onChildViewVisibilityChanged(force);
        }
    }

    @Override
    protected boolean isShowListToTopButton() {
        // Enables the list-to-top button, whose click smooth-scrolls the scroll view back to 0.
        return true;
    }
}
