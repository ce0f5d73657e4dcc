/*
 * Shows the home page's recent-study courses as a grid of two or four cells, with a placeholder
 * cell when there are too few courses. initView must run first, because it creates the list and
 * adapter that bindData refills from data.getDisplay().getSchoolbagRecentStudies() and that the
 * inner adapter reads on every bind. onContentVisibleChange walks the bound view holders to report
 * which courses are visible. Tapping a cell sends a click event and opens either a web page or the
 * course detail, and the more view opens the schoolbag page after a login check.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.IncludeHomeModule19Binding;
import com.zenrelin.ahaschool.databinding.RecyclerItemHomeModule19Binding;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近学
 */

public class HomeModule19Processor extends BaseHomeModuleProcessor<IncludeHomeModule19Binding> {

    /**
     * Backing list shared with the inner adapter; bindData refills it in place, so the adapter
     * always reads the same reference.
     */
    private List<CourseBean> recyclerViewDataSet;
    private RecyclerViewAdapter adapter;

    public HomeModule19Processor(final AhaschoolHost ahaschoolHost, ViewGroup parentViewGroup) {
        super(ahaschoolHost, parentViewGroup);
    }

    @Override
    protected IncludeHomeModule19Binding createViewBinding(ViewGroup parentViewGroup) {
        return IncludeHomeModule19Binding.inflate(LayoutInflater.from(parentViewGroup.getContext()), parentViewGroup, false);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerViewDataSet = new ArrayList<>();
        // With no item animator, notifyDataSetChanged in bindData redraws cells without change
        // animations; nested scrolling is off so the grid does not take scroll gestures from its
        // parent.
        viewBinding.recyclerView.setItemAnimator(null);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new RecyclerViewAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.viewHomeSchoolbagMore.setOnClickListener(view -> {
            EventAnalyticsUtil.onEventHomeSchoolbagMoreClick();
            // Navigation happens only when the login check returns true, while the analytics calls
            // below run on every click.
            if (LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity))
                CommonPageExchange.goSchoolBagActivity(ahaschoolHost);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected boolean isModuleDataEmpty() {
        // True when any link of the chain is null or the list has no entries; bindData
        // dereferences the same chain without checks, so it needs this to be false.
        return data == null || data.getDisplay() == null || data.getDisplay().getSchoolbagRecentStudies() == null || data.getDisplay().getSchoolbagRecentStudies().isEmpty();
    }

    @Override
    protected void bindData() {
        // Clearing before adding makes a repeated bind replace the courses rather than append
        // them; the adapter then trims or pads the list to its fixed cell count.
        recyclerViewDataSet.clear();
        recyclerViewDataSet.addAll(data.getDisplay().getSchoolbagRecentStudies());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onContentVisibleChange(boolean isShow) {
        // The cast expects a GridLayoutManager; with no layout manager set there are no laid-out
        // cells to inspect, so nothing is reported.
        GridLayoutManager layoutManager = ((GridLayoutManager) viewBinding.recyclerView.getLayoutManager());
        if (layoutManager == null)
            return;
        List<List<Object>> eventMultiList = new ArrayList<>();
        // Iterates the data, not the cell count: with 5 courses only positions 0 to 3 exist as
        // cells, so position 4 has no view holder and is skipped. Each course that
        // handleItemViewShow accepts is reported singly and also gathered into one batch.
        for (int i = 0; i < recyclerViewDataSet.size(); i++) {
            SimpleViewHolder viewHolder = (SimpleViewHolder) viewBinding.recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder == null) continue;
            if (!handleItemViewShow(isShow, viewHolder.itemView)) continue;
            CourseBean courseBean = recyclerViewDataSet.get(i);
            // Interactive courses report content type "15" and all others "1"; clicks use the same
            // rule.
            onContentShowEvent(courseBean.is_interact ? "15" : "1", courseBean.id, courseBean.name);
            eventMultiList.add(generateContentShowEventObjOfList(courseBean.is_interact ? "15" : "1", courseBean.id, courseBean.name));
        }
        if (!eventMultiList.isEmpty()) {
            onContentShowEventAsList(eventMultiList);
        }
    }

    class RecyclerViewAdapter extends SimpleRecyclerViewAdapter<RecyclerItemHomeModule19Binding> {

        @Override
        public RecyclerItemHomeModule19Binding createItemViewBinding(ViewGroup parentViewGroup, int viewType) {
            return RecyclerItemHomeModule19Binding.inflate(LayoutInflater.from(parentViewGroup.getContext()), parentViewGroup, false);
        }

        @Override
        public int getItemCount() {
            // The count is always 0, 2 or 4: no courses gives 0, one or two give 2, and three or
            // more give 4, so extra courses are not shown. For example, 1 course gives 2 cells and
            // 3 courses give 4, so the count exceeds the data by at most one.
            if (recyclerViewDataSet.isEmpty()) return 0;
            if (recyclerViewDataSet.size() <= 2) return 2;
            return 4;
        }

        @Override
        public void onBindViewHolder(final SimpleViewHolder<RecyclerItemHomeModule19Binding> holder, int position) {
            // The last cell becomes a placeholder only when the count exceeds the data, as with 1
            // course (position 1) or 3 courses (position 3). Because the gap is never more than
            // one, every other position indexes the list in range. INVISIBLE, unlike GONE, keeps
            // the content container's space in the cell.
            if (getItemCount() > recyclerViewDataSet.size() && position == getItemCount() - 1) {
                holder.viewBinding.clHomeSchoolbagItemPlaceholder.setVisibility(View.VISIBLE);
                holder.viewBinding.clHomeSchoolbagItemContentContainer.setVisibility(View.INVISIBLE);
            } else {
                holder.viewBinding.clHomeSchoolbagItemPlaceholder.setVisibility(View.GONE);
                holder.viewBinding.clHomeSchoolbagItemContentContainer.setVisibility(View.VISIBLE);
                final CourseBean courseBean = recyclerViewDataSet.get(position);
                if (courseBean != null) {
                    holder.viewBinding.tvCourseListName.setText(courseBean.name);
                    PictureLoadManager.loadPictureInList(courseBean.show_image_url, "4", holder.viewBinding.ivCourseListPic);
                    // Both icons are reset to visible because view holders are recycled and an
                    // earlier bind may have hidden them. The chain below applies only the first
                    // matching badge, so a default course shows the recommend corner and hides the
                    // recently-watched icon even if it is also popular, new or a member course.
                    holder.viewBinding.ivCourseListCourseCorner.setVisibility(View.VISIBLE);
                    holder.viewBinding.ivHomeSchoolbagItemRecentlyWatchIcon.setVisibility(View.VISIBLE);
                    if (courseBean.default_course) {
                        holder.viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.course_recommend_corner_icon);
                        holder.viewBinding.ivHomeSchoolbagItemRecentlyWatchIcon.setVisibility(View.GONE);
                    } else if (courseBean.isPopular()) {
                        holder.viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_popular);
                    } else if (courseBean.isNewCourse()) {
                        holder.viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_new);
                    } else if (courseBean.isMemberCourse()) {
                        holder.viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_vip);
                    } else {
                        holder.viewBinding.ivCourseListCourseCorner.setVisibility(View.GONE);
                    }

                    //互动课程显示互动图标
                    if (courseBean.isPblWorkValid() || courseBean.is_interact || courseBean.isPblCourse()) {
                        holder.viewBinding.ivCourseListInteractive.setVisibility(View.VISIBLE);
                    } else {
                        // Hidden explicitly so a recycled holder does not keep the icon from an
                        // earlier course.
                        holder.viewBinding.ivCourseListInteractive.setVisibility(View.GONE);
                    }

                    holder.itemView.setOnClickListener(view -> {
                        onContentClickEvent(courseBean.is_interact ? "15" : "1", courseBean.id, courseBean.name);
                        // Interactive courses that are not PBL courses open skip_url in a web view
                        // and do nothing more when it is empty. PBL courses, interactive or not,
                        // and every other course go to the course detail page.
                        if (courseBean.is_interact && !courseBean.isPblCourse()) {
                            if (!TextUtils.isEmpty(courseBean.skip_url))
                                CommonPageExchange.showWebView(ahaschoolHost, "", courseBean.skip_url);
                        } else {
                            CommonPageExchange.handleGoCourseDetail(ahaschoolHost, courseBean);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }

            }

        }
    }
}
