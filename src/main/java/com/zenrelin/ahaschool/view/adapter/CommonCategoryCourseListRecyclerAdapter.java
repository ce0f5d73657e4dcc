/*
 * Lists courses in groups: each row shows a group's name above a nested RecyclerView of that
 * group's courses. The nested adapter comes from getAdapter, which subclasses can override; by
 * default it is a HomeTotalCourseListRecyclerAdapter that gets this adapter's click listener, so a
 * course tap in any group reaches the same listener.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CommonCategoryCourseBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class CommonCategoryCourseListRecyclerAdapter extends RecyclerView.Adapter<CommonCategoryCourseListRecyclerAdapter.ViewHolder> {
    protected List<CommonCategoryCourseBean> dataSet;
    /**
     * Handed to every nested adapter; this class never calls it itself.
     */
    protected OnRecyclerViewItemClickListener<CourseBean> listener;

    public CommonCategoryCourseListRecyclerAdapter(List<CommonCategoryCourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> listener) {
        this.dataSet = dataSet;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CommonCategoryCourseListRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_common_category_course_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonCategoryCourseListRecyclerAdapter.ViewHolder holder, int position) {
        // A null group skips binding, so a recycled row keeps whatever it showed before.
        CommonCategoryCourseBean prev = dataSet.get(position);
        if (prev != null) {
            holder.tvName.setText(prev.name);
            // Each bind attaches a fresh nested adapter, replacing the one a recycled holder had.
            holder.recyclerView.setAdapter(getAdapter(prev.courses, position));
        }
    }

    /**
     * Override hook for the nested list; the default ignores position.
     */
    protected RecyclerView.Adapter getAdapter(List<CourseBean> list, int position){
        return new HomeTotalCourseListRecyclerAdapter(list, listener);
    }

    @Override
    public int getItemCount() {
        // A null data set shows no rows.
        return dataSet != null ? dataSet.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        public RecyclerView recyclerView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_common_category_divide_name);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            // With nested scrolling off, the inner list does not take part in nested scrolling
            // with its parent, leaving that to the outer list.
            recyclerView.setNestedScrollingEnabled(false);
        }
    }
}
