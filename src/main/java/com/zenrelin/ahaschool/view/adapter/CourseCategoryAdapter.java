/*
 * Course list adapter that keeps all of NewBaseCourseListRecyclerAdapter's data, binding and click
 * handling and changes only the row layout.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

/**
 * 视频课程筛选课程项适配器
 *
 */
public class CourseCategoryAdapter extends NewBaseCourseListRecyclerAdapter {

    public CourseCategoryAdapter(List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> listener) {
        super(dataSet, listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder here is the class inherited from the superclass, so the inherited binding
        // fills this layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_course_category, parent, false));
    }
}
