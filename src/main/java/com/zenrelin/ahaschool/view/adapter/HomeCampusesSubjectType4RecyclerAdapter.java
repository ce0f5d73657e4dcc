/*
 * Reuses LinearCourseListRecyclerAdapter's rows for type 4 subject sections, limiting each
 * description to one line and hiding the first label after the parent has bound the row.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class HomeCampusesSubjectType4RecyclerAdapter extends LinearCourseListRecyclerAdapter {

    public HomeCampusesSubjectType4RecyclerAdapter(Context context, List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> listener) {
        super(dataSet, listener);
    }

    /**
     * super runs first so that these two settings take precedence over anything the parent's bind
     * sets. The cast requires every holder passed to this adapter to be a
     * LinearCourseListRecyclerAdapter.ViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final LinearCourseListRecyclerAdapter.ViewHolder viewHolder = (LinearCourseListRecyclerAdapter.ViewHolder) holder;
        viewHolder.tvDes.setMaxLines(1);
        viewHolder.tvFirstLabel.setVisibility(View.GONE);
    }
}
