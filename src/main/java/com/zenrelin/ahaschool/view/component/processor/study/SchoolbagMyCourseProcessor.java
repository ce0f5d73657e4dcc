/*
 * Lists the user's courses in a RecyclerView that loads more pages as it scrolls, and reports
 * clicks and exposures to two analytics utilities. The owner calls process with the list and the
 * paging flags. setData refills, in place, the list that the adapter was built on in initView, and
 * bindData refreshes the adapter and tells the recycler whether more pages exist. Nested scrolling
 * is off, so the owner forwards scrolls through handleScroll and exposure checks through
 * handleChildViewVisibility. Load requests go to the constructor's listener.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;
import com.zenrelin.ahaschool.databinding.IncludeSchoolbagMyCourseBinding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.NewerBaseCourseListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SchoolbagMyCourseProcessor extends NewBaseViewProcessor<IncludeSchoolbagMyCourseBinding, List<CourseBean>> {
    private boolean isLoadMore;
    /**
     * Passed to loadMoreFinish in bindData, to say whether the recycler should keep asking for
     * more.
     */
    private boolean hasMore;
    private OnLoadMoreListener onLoadMoreListener;
    private NewerBaseCourseListRecyclerAdapter adapter;

    public SchoolbagMyCourseProcessor(AhaschoolHost ahaschoolHost, ViewGroup container, OnLoadMoreListener onLoadMoreListener) {
        super(ahaschoolHost, container);
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * The flags are stored before delegating, so they are current for whatever the base process
     * runs next.
     */
    public void process(List<CourseBean> data, boolean isLoadMore, boolean hasMore) {
        this.isLoadMore = isLoadMore;
        this.hasMore = hasMore;
        super.process(data);
    }

    @Override
    protected void initView() {
        // With nested scrolling off, an outer container scrolls the list, and handleScroll passes
        // those movements on to the recycler.
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setAutoLoadMore(true);
        viewBinding.recyclerView.setItemAnimator(null);
        // The adapter gets this same list instance. setData fills it in place instead of replacing
        // it, so the adapter always sees the current content.
        data = new ArrayList<>();
        int dividerSpace = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_small);
        viewBinding.recyclerView.addItemDecoration(new GridEdgeItemDecoration(dividerSpace, 0, false, false));
        adapter = new NewerBaseCourseListRecyclerAdapter(ahaschoolHost, data, (courseBean, parentPosition) -> onClickCourse(courseBean, parentPosition));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLoadMoreListener(() -> {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
        });
    }

    @Override
    protected void setData(List<CourseBean> data) {
        // The shown list becomes exactly the one passed in, even on a load-more call. A null
        // argument leaves it empty.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
    }

    @Override
    protected IncludeSchoolbagMyCourseBinding createViewBinding(ViewGroup container) {
        return IncludeSchoolbagMyCourseBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
    }

    @Override
    protected void bindData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        viewBinding.recyclerView.onScrollStateChanged(-1);
        // hasMore decides whether the recycler keeps triggering load-more once the user reaches
        // the end.
        viewBinding.recyclerView.loadMoreFinish(false, hasMore);
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }

    private void onClickCourse(CourseBean courseBean, int parentPosition) {
        if (courseBean != null) {
            // Both trackers receive the same fields, with the content type chosen by is_interact.
            EventAnalyticsUtil.onEventHomeModuleContentClick(courseBean.is_interact ? 15 : 1, courseBean.id, courseBean.name, "书包-我的课程", "1001", "书包页");
            TaEventUtil.homeModuleContentClick(courseBean.is_interact ? "15" : "1", courseBean.id, courseBean.name, "书包-我的课程", "1001", "书包页");
            // Interactive courses that are not PBL open their skip_url in a web view, and nothing
            // happens if that URL is empty. Every other course goes to the course detail page.
            if (courseBean.is_interact && !courseBean.isPblCourse()) {
                if (!TextUtils.isEmpty(courseBean.skip_url)) {
                    CommonPageExchange.showWebView(ahaschoolHost, "", courseBean.skip_url);
                }
            } else {
                CommonPageExchange.handleGoCourseDetail(ahaschoolHost, courseBean);
            }
        }
    }

    public void handleScroll(int distanceX, int distanceY) {
        // Simulates a settling scroll and then passes the outer distances on, so the recycler's
        // own scroll and load-more logic runs as if it had scrolled itself.
        viewBinding.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_SETTLING);
        viewBinding.recyclerView.onScrolled(distanceX, distanceY);
    }

    public void handleChildViewVisibility(boolean force) {
        if (viewBinding.recyclerView.getLayoutManager() == null) {
            return;
        }
        // The layout manager is assumed to be a GridLayoutManager, set outside this class.
        GridLayoutManager layoutManager = (GridLayoutManager) viewBinding.recyclerView.getLayoutManager();
        if (isDataEmpty() || layoutManager == null) {
            return;
        }
        List<List<Object>> params = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // findViewByPosition returns null for positions that are not laid out, and those count
            // as not visible.
            View view = layoutManager.findViewByPosition(i);
            CourseBean courseBean = data.get(i);
            if (CommonUtil.isItemViewVisible(view, 0.8f)) {
                // The view's tag records whether this view was already reported during its current
                // visibility. force reports every visible item again.
                if (force || view.getTag() == null || !(boolean) view.getTag()) {
                    EventAnalyticsUtil.onEventHomeModuleContentShow(courseBean.is_interact ? 15 : 1, courseBean.id, courseBean.name, "书包-我的课程", "1001", "书包页");
                    List<Object> param = new ArrayList<>();
                    param.add(courseBean.is_interact ? "15" : "1");
                    param.add(courseBean.id);
                    param.add(courseBean.name);
                    param.add("书包-我的课程");
                    param.add("1001");
                    param.add("书包页");
                    params.add(param);
                    view.setTag(true);
                }
            } else if (view != null) {
                // Clearing the tag lets the item report again the next time it comes into view.
                view.setTag(false);
            }
        }
        // The TA events are sent as one batch, and nothing is sent when no item qualified.
        if (!params.isEmpty()) {
            TaEventUtil.homeModuleContentShowAsList(params);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
