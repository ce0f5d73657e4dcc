/*
 * Shows the schoolbag's course list as a grid with load-more paging, or a login-aware empty state.
 * The owner calls the three-argument process with each page and its flags. setData then replaces
 * or appends items in the single list created in initView and shared with the adapter. bindData
 * refreshes the adapter, toggles the empty view for first pages only, and passes hasMore to the
 * list. onClickCourse routes taps, handleChildViewVisibility reports exposure analytics once per
 * appearance, and handleScroll relays scroll deltas from outside.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;
import com.zenrelin.ahaschool.databinding.IncludeHomeSchoolbagCoursesBinding;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.NewerBaseCourseListRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SchoolbagCourseListProcessor extends NewBaseViewProcessor<IncludeHomeSchoolbagCoursesBinding, List<CourseBean>> {

    /**
     * Invoked when the list asks for more items. When it is null, load-more requests are dropped.
     */
    private OnLoadMoreListener onLoadMoreListener;
    private NewerBaseCourseListRecyclerAdapter adapter;
    /**
     * When true, the incoming page is appended instead of replacing the list, and bindData skips
     * the empty-state check.
     */
    private boolean isLoadMore;
    private boolean hasMore;

    public SchoolbagCourseListProcessor(AhaschoolHost ahaschoolHost, ViewGroup parent, OnLoadMoreListener onLoadMoreListener) {
        super(ahaschoolHost, parent);
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * The flags are stored before delegating because setData and bindData read them in this same
     * round.
     */
    public void process(List<CourseBean> data, boolean isLoadingMore, boolean hasMore) {
        this.isLoadMore = isLoadingMore;
        this.hasMore = hasMore;
        process(data);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setAutoLoadMore(true);
        viewBinding.recyclerView.setItemAnimator(null);
        // This list instance is the one the adapter holds. setData mutates it in place rather than
        // reassigning it, so the adapter keeps seeing the current items.
        this.data = new ArrayList<>();
        adapter = new NewerBaseCourseListRecyclerAdapter(ahaschoolHost, data, (courseBean, position) -> onClickCourse(courseBean, position));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLoadMoreListener(() -> {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
        });
    }

    @Override
    protected void setData(List<CourseBean> data) {
        // A first page replaces the list and later pages append to it. For example, 10 items
        // followed by process(next10, true, true) gives 20. A null page empties the list on a
        // first load but leaves it unchanged on load-more.
        if (!isLoadMore) {
            this.data.clear();
        }
        if (data != null) {
            this.data.addAll(data);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }

    @Override
    protected IncludeHomeSchoolbagCoursesBinding createViewBinding(ViewGroup parent) {
        return IncludeHomeSchoolbagCoursesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void bindData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The empty state is decided only for non-load-more binds, so an empty extra page never
        // hides courses that are already shown.
        if (!isLoadMore) {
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
        viewBinding.recyclerView.onScrollStateChanged(-1);
        // Passes the hasMore value from the latest process call, with false as the first argument.
        viewBinding.recyclerView.loadMoreFinish(false, hasMore);
    }

    private void showEmptyDataView() {
        viewBinding.includeSchoolbagEmpty.llSchoolbagEmptyRoot.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewBinding.includeSchoolbagEmpty.llSchoolbagEmptyRoot, View.VISIBLE);
        // Logged-in users get a title and a description with the title shown. Guests get only the
        // description text, and the title is hidden.
        if (LoginManager.getInstance().isLogin()) {
            viewBinding.includeSchoolbagEmpty.tvSchoolbagCourseEmptyTitle.setText("书包里空空的");
            viewBinding.includeSchoolbagEmpty.tvSchoolbagCourseEmptyDes.setText("快让妈妈去家长中心添加课程吧");
            viewBinding.includeSchoolbagEmpty.tvSchoolbagCourseEmptyTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.includeSchoolbagEmpty.tvSchoolbagCourseEmptyTitle, View.VISIBLE);
        } else {
            viewBinding.includeSchoolbagEmpty.tvSchoolbagCourseEmptyDes.setText("登录后查看书包");
            viewBinding.includeSchoolbagEmpty.tvSchoolbagCourseEmptyTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.includeSchoolbagEmpty.tvSchoolbagCourseEmptyTitle, View.GONE);
        }
        // The listener is reassigned each time the empty view is shown. The management page opens
        // only when the login check returns true.
        viewBinding.includeSchoolbagEmpty.llSchoolbagEmptyRoot.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity, App.getInstance().getString(R.string.login_source_schoolbag))) {
                CommonPageExchange.goSchoolbagManagePage(ahaschoolHost);
            }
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
            // Sends code 15 for interactive courses and 1 otherwise, as an int to one tracker and
            // a string to the other, with the same labels and "1001".
            EventAnalyticsUtil.onEventHomeModuleContentClick(courseBean.is_interact ? 15 : 1, courseBean.id, courseBean.name, "书包-书包", "1001", "书包页");
            TaEventUtil.homeModuleContentClick(courseBean.is_interact ? "15" : "1", courseBean.id, courseBean.name, "书包-书包", "1001", "书包页");
            // Interactive courses for which isPblCourse is false open skip_url in a web view and
            // stop there; an empty URL does nothing. All other courses go to course detail.
            if (courseBean.is_interact && !courseBean.isPblCourse()) {
                if (!TextUtils.isEmpty(courseBean.skip_url)) {
                    CommonPageExchange.showWebView(ahaschoolHost, "", courseBean.skip_url);
                }
                return;
            }
            CommonPageExchange.handleGoCourseDetail(ahaschoolHost, courseBean);
        }
    }

    /**
     * Nested scrolling is turned off in initView, so this lets a caller feed in scroll deltas from
     * outside. It marks the list as settling before passing dx and dy.
     */
    public void handleScroll(int dx, int dy) {
        viewBinding.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_SETTLING);
        viewBinding.recyclerView.onScrolled(dx, dy);
    }

    public void handleChildViewVisibility(boolean forceUpdate) {
        if (viewBinding.recyclerView == null || viewBinding.recyclerView.getLayoutManager() == null) {
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) viewBinding.recyclerView.getLayoutManager();
        if (isDataEmpty() || layoutManager == null) {
            return;
        }
        // Scans every data position. findViewByPosition returns null for items that are not laid
        // out, and those positions get no tag change.
        for (int position = 0; position < data.size(); position++) {
            View childView = layoutManager.findViewByPosition(position);
            CourseBean courseBean = data.get(position);
            if (CommonUtil.isItemViewVisible(childView, 0.8f)) {
                // The tag on the item view records whether its exposure was already reported. A
                // report is sent when the tag is null or false, or when forceUpdate is set. For
                // example: a shown item is reported and tagged true, the next pass skips it, it is
                // tagged false while hidden but still laid out, and it is reported again when it
                // reappears.
                if (forceUpdate || childView.getTag() == null || !(boolean) childView.getTag()) {
                    EventAnalyticsUtil.onEventHomeModuleContentShow(courseBean.is_interact ? 15 : 1, courseBean.id, courseBean.name, "书包-书包", "1001", "书包页");
                    TaEventUtil.homeModuleContentShowAsList(Collections.singletonList(Arrays.<Object>asList(courseBean.is_interact ? "15" : "1", courseBean.id, courseBean.name, "书包-书包", "1001", "书包页")));
                    childView.setTag(true);
                }
            } else if (childView != null) {
                childView.setTag(false);
            }
        }
    }

    /**
     * Callback supplied to the constructor and triggered by the list's own load-more listener.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
