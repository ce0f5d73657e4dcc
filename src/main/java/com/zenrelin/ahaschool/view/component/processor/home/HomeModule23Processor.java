/*
 * Shows a module's course list as a grid of cells and reports show and click events for its items.
 * initView creates an empty backing list and the adapter. bindData copies the module's course list
 * into that backing list and refreshes the adapter, and isModuleDataEmpty reports whether there is
 * any list to copy. The inner adapter reads the same backing list to draw each cell, so it must
 * stay the same instance after initView. onContentVisibleChange walks that list against the view
 * holders now attached and reports each item that handleItemViewShow accepts, both singly and as
 * one batch.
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
import com.zenrelin.ahaschool.databinding.IncludeHomeModule23Binding;
import com.zenrelin.ahaschool.databinding.RecyclerItemHomeModule23Binding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐 课程列表
 */
public class HomeModule23Processor extends BaseHomeModuleProcessor<IncludeHomeModule23Binding> {

    /**
     * Created once in initView; bindData calls notifyDataSetChanged on it after refilling the
     * backing list.
     */
    private RecyclerViewAdapter adapter;
    /**
     * Backing list shared by bindData, the adapter and visibility reporting. It is cleared and
     * refilled in place rather than replaced, because the adapter reads this field directly on
     * every bind and count.
     */
    private List<CourseBean> recyclerViewDataSet;

    public HomeModule23Processor(AhaschoolHost ahaschoolHost, ViewGroup contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected IncludeHomeModule23Binding createViewBinding(ViewGroup contentView) {
        return IncludeHomeModule23Binding.inflate(LayoutInflater.from(contentView.getContext()), contentView, false);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerViewDataSet = new ArrayList<>();
        // With no item animator, notifyDataSetChanged redraws the cells without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        // Turns off nested scrolling, so the enclosing scroller handles scrolling and this list
        // does not scroll on its own.
        viewBinding.recyclerView.setNestedScrollingEnabled(false);

        adapter = new RecyclerViewAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isModuleDataEmpty() {
        // Null at any level of data, display or course list, or an empty list, counts as empty.
        // bindData dereferences the same chain without checks, so it can only run once this
        // returns false.
        return data == null || data.getDisplay() == null || data.getDisplay().getCourse_list() == null || data.getDisplay().getCourse_list().isEmpty();
    }

    @Override
    protected void bindData() {
        // Clearing and then adding keeps the list instance that the adapter already holds.
        recyclerViewDataSet.clear();
        recyclerViewDataSet.addAll(data.getDisplay().getCourse_list());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onContentVisibleChange(boolean isVisibleToUser) {
        // The cast throws if the layout sets another kind of layout manager. If no manager is set,
        // nothing is reported at all.
        GridLayoutManager layoutManager = (GridLayoutManager) viewBinding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            List<List<Object>> eventDataList = new ArrayList<>();
            for (int i = 0; i < recyclerViewDataSet.size(); i++) {
                // Only positions with an attached view holder are checked. Off-screen or recycled
                // positions return null and are skipped.
                SimpleViewHolder viewHolder = (SimpleViewHolder) viewBinding.recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    if (handleItemViewShow(isVisibleToUser, viewHolder.itemView)) {
                        CourseBean mixCourseInfoData = recyclerViewDataSet.get(i);
                        if (mixCourseInfoData == null) {
                            continue;
                        }
                        // The content type is "15" for interactive courses and "1" otherwise. For
                        // example, a course with is_interact true and id 42 reports ("15", 42,
                        // name) once as a single event and once inside the batch.
                        onContentShowEvent(mixCourseInfoData.is_interact ? "15" : "1", mixCourseInfoData.id, mixCourseInfoData.name);
                        eventDataList.add(generateContentShowEventObjOfList(mixCourseInfoData.is_interact ? "15" : "1", mixCourseInfoData.id, mixCourseInfoData.name));
                    }
                }
            }
            // The batch call is skipped when no item qualified, so an invisible module sends
            // nothing.
            if (!eventDataList.isEmpty()) {
                onContentShowEventAsList(eventDataList);
            }

        }
    }

    /**
     * Binds each cell from recyclerViewDataSet by position, and getItemCount follows that list's
     * size.
     */
    class RecyclerViewAdapter extends SimpleRecyclerViewAdapter<RecyclerItemHomeModule23Binding> {

        @Override
        public RecyclerItemHomeModule23Binding createItemViewBinding(ViewGroup viewGroup, int viewType) {
            return RecyclerItemHomeModule23Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemHomeModule23Binding> viewHolder, int position) {
            // Null entries are skipped, so nothing on the cell is set for them.
            CourseBean mixCourseInfoData = recyclerViewDataSet.get(position);
            if (mixCourseInfoData != null) {
                viewHolder.viewBinding.tvCourseListName.setText(mixCourseInfoData.name);
                PictureLoadManager.loadPictureInList(mixCourseInfoData.show_image_url, "4", viewHolder.viewBinding.ivCourseListPic);
                // The badge is made visible first and then takes the first matching case in the
                // order popular, new, member. When none matches it is hidden, so every branch
                // leaves a recycled cell's badge in a definite state.
                viewHolder.viewBinding.ivCourseListCourseCorner.setVisibility(View.VISIBLE);
                if (mixCourseInfoData.isPopular()) {
                    viewHolder.viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_popular);
                } else if (mixCourseInfoData.isNewCourse()) {
                    viewHolder.viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_new);
                } else if (mixCourseInfoData.isMemberCourse()) {
                    viewHolder.viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_vip);
                } else {
                    viewHolder.viewBinding.ivCourseListCourseCorner.setVisibility(View.GONE);
                }
                // The interactive icon shows when any one of isPblWorkValid, is_interact or
                // isPblCourse holds, and is hidden otherwise.
                if (mixCourseInfoData.isPblWorkValid()) {
                    viewHolder.viewBinding.ivCourseListInteractive.setVisibility(View.VISIBLE);
                } else if (mixCourseInfoData.is_interact) {
                    viewHolder.viewBinding.ivCourseListInteractive.setVisibility(View.VISIBLE);
                } else if (mixCourseInfoData.isPblCourse()) {
                    viewHolder.viewBinding.ivCourseListInteractive.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.viewBinding.ivCourseListInteractive.setVisibility(View.GONE);
                }
                // The listener captures this position's bean. Each bind replaces the listener left
                // from the cell's previous use.
                viewHolder.itemView.setOnClickListener(v -> {
                    onContentClickEvent(mixCourseInfoData.is_interact ? "15" : "1", mixCourseInfoData.id, mixCourseInfoData.name);
                    // Interactive courses that are not PBL courses open skip_url in a web view,
                    // and nothing opens if skip_url is empty. Every other course goes to the
                    // course detail page. The click event is reported before either branch runs.
                    if (mixCourseInfoData.is_interact && !mixCourseInfoData.isPblCourse()) {
                        if (!TextUtils.isEmpty(mixCourseInfoData.skip_url)) {
                            CommonPageExchange.showWebView(ahaschoolHost, "", mixCourseInfoData.skip_url);
                        }
                    } else {
                        CommonPageExchange.handleGoCourseDetail(ahaschoolHost, mixCourseInfoData);
                    }
                    // Both analytics helpers are notified of the click after the navigation call.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

        }

        @Override
        public int getItemCount() {
            // Returns 0 while the backing list is null.
            return recyclerViewDataSet == null ? 0 : recyclerViewDataSet.size();
        }
    }
}
