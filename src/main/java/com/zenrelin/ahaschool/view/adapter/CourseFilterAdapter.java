/*
 * Lists course filter options as selectable text rows and keeps each bean's selected flag in step
 * with a selection set shared with the caller. Options come either as a plain list or, through the
 * grouped constructor, as groups flattened one after another. In the grouped form,
 * addTotalCourseSelectedFilterId keeps at most one pick per group. Each add or remove changes the
 * set, re-marks every bean through progressIsSelected, then refreshes. A click only forwards the
 * bean to the listener, which decides which of these to call.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * 课程筛选列表
 */
public class CourseFilterAdapter extends RecyclerView.Adapter<CourseFilterAdapter.CourseViewHolder> {

    private List<CoursePropertyBean> dataSet;
    private OnRecyclerViewItemClickListener<CoursePropertyBean> listener;

    /**
     * This is the caller's own set, not a copy, so changes here show through to whoever passed it,
     * and getSelectedFilters returns the same object. Removal and marking match by id, but adding
     * relies on the bean's equals and hashCode.
     */
    private HashSet<CoursePropertyBean> selectedIds;
    /**
     * The groups the options came in (the all-courses filter); one option of a group is chosen at
     * a time.
     */
    private List<List<CoursePropertyBean>> groups = new ArrayList<>();

    /**
     * Beans are marked from the given selection right away; dataSet must be non-null here because
     * progressIsSelected iterates it.
     */
    public CourseFilterAdapter(List<CoursePropertyBean> dataSet, HashSet<CoursePropertyBean> selectedIds, OnRecyclerViewItemClickListener<CoursePropertyBean> listener) {
        this.dataSet = dataSet;
        this.selectedIds = selectedIds;
        this.listener = listener;
        progressIsSelected(selectedIds);
    }

    /**
     * The all-courses filter: the options of every group, one after another.
     */
    public CourseFilterAdapter(Collection<List<CoursePropertyBean>> groups, HashSet<CoursePropertyBean> selectedIds, OnRecyclerViewItemClickListener<CoursePropertyBean> listener) {
        // The outer collection is copied into a new list, but the inner option lists and their
        // beans are shared with the caller. So the selected flags are written on the caller's
        // beans.
        this(flatten(groups), selectedIds, listener);
        this.groups = new ArrayList<>(groups);
    }

    /**
     * Concatenates the groups in the collection's iteration order; for example, groups [a, b] and
     * [c] give [a, b, c].
     */
    private static List<CoursePropertyBean> flatten(Collection<List<CoursePropertyBean>> groups) {
        List<CoursePropertyBean> options = new ArrayList<>();
        for (List<CoursePropertyBean> group : groups) {
            options.addAll(group);
        }
        return options;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_my_course_filter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder courseViewHolder, int position) {
        final CoursePropertyBean bean = dataSet.get(position);
        if (bean == null) return;
        // The row's selected state comes from the bean's flag, which progressIsSelected keeps
        // current, not from the set directly.
        courseViewHolder.tvCourseFilter.setSelected(bean.selected);
        courseViewHolder.tvCourseFilter.setText(bean.name != null ? bean.name : "");
        courseViewHolder.itemView.setOnClickListener(v -> {
            listener.onRecyclerViewClick(bean, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Re-marking and refresh happen only when the set did not already contain an equal bean.
     */
    public void addSelectedFilterId(final CoursePropertyBean propertyBean) {
        if (selectedIds.add(propertyBean)) {
            selectedIds.add(propertyBean);
            progressIsSelected(selectedIds);
            notifyDataSetChanged();
        }
    }

    /**
     * Chooses the option in place of the one chosen before in its group.
     */
    public void addTotalCourseSelectedFilterId(final CoursePropertyBean propertyBean) {
        // For each group that contains the option, every other option of that group is removed by
        // id, and then this one is added. For example, with a selected in group [a, b], choosing b
        // drops a and adds b. With the plain constructor, groups is empty and this acts like
        // addSelectedFilterId.
        for (List<CoursePropertyBean> group : groups) {
            if (group.contains(propertyBean)) {
                for (CoursePropertyBean option : group) {
                    if (!TextUtils.equals(option.id, propertyBean.id)) {
                        removeSelectedFilterId(option);
                    }
                }
            }
        }
        addSelectedFilterId(propertyBean);
    }

    /**
     * This also empties the caller's set, since the set is shared.
     */
    public void removeAllSelectedFilterId() {
        selectedIds.clear();
        progressIsSelected(selectedIds);
        notifyDataSetChanged();
    }

    public HashSet<CoursePropertyBean> getSelectedFilters() {
        return selectedIds;
    }

    /**
     * Finds the selected bean by id rather than by equals, so another instance with the same id is
     * still removed. If no id matches, nothing changes and no refresh happens.
     */
    public void removeSelectedFilterId(final CoursePropertyBean propertyBean) {
        CoursePropertyBean removeValue = null;
        for (CoursePropertyBean p : selectedIds) {
            if (TextUtils.equals(p.id, propertyBean.id)) {
                removeValue = p;
                break;
            }
        }
        if (removeValue != null && selectedIds.remove(removeValue)) {
            selectedIds.remove(removeValue);
            progressIsSelected(selectedIds);
            notifyDataSetChanged();
        }
    }

    /**
     * Marks each item as selected when its id is among the given selection.
     */
    private void progressIsSelected(HashSet<CoursePropertyBean> selectedIds) {
        // A nested scan by id, so its cost grows with item count times selection size. Every bean
        // is written, and those without a match are reset to false.
        for (CoursePropertyBean propertyBean : dataSet) {
            boolean selected = false;
            for (CoursePropertyBean p : selectedIds) {
                if (TextUtils.equals(propertyBean.id, p.id)) {
                    selected = true;
                    break;
                }
            }
            propertyBean.selected = selected;
        }
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {

        TextView tvCourseFilter;

        CourseViewHolder(View view) {
            super(view);
            tvCourseFilter = (TextView) view.findViewById(R.id.tv_course_filter_column);
        }
    }
}
