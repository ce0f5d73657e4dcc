/*
 * Course list adapter that inherits all of LinearCourseListRecyclerAdapter's data handling,
 * binding and clicks and only inflates its own row layout.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

/**
 * covers {@link LinearCourseListRecyclerAdapter}
 */

public class HomeTotalCourseListRecyclerAdapter extends LinearCourseListRecyclerAdapter {
  /**
   * Implicitly calls the superclass's no-argument constructor and sets no data or listener here.
   */
  public HomeTotalCourseListRecyclerAdapter() {

  }

  /**
   * Passes the data set and click listener straight to the superclass.
   */
  public HomeTotalCourseListRecyclerAdapter(List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> listener) {
    super(dataSet, listener);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Uses the inherited ViewHolder, so the superclass's binding fills this layout.
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_home_total_course_list, parent, false));
  }
}
