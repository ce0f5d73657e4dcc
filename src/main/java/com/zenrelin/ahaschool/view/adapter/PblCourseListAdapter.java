/*
 * Extends the progress course list. After the base bind, rows of view type 0 switch between a
 * not-started look, with the progress views hidden and the brief shown, and a started look, with
 * the progress views shown and a lesson count.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.framework.App;

import java.util.List;

public class PblCourseListAdapter extends BaseProgressCourseListRecyclerAdapter {

    public PblCourseListAdapter(List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> clickListener) {
        super(dataSet, clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base bind runs first, so the changes below override what it set.
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        CourseBean courseBean = dataSet.get(position);
        // Only rows of view type 0 are adjusted; rows of other types keep the base binding.
        if (courseBean != null && getItemViewType(position) == 0) {
            if (!courseBean.isOnline()) {
                // 未开课
                viewHolder.flProgressContainer.setVisibility(View.INVISIBLE);
                viewHolder.llCountContainer.setVisibility(View.INVISIBLE);
                viewHolder.tvCourseNum.setText(courseBean.brief);
            } else {
                // 已开课
                viewHolder.flProgressContainer.setVisibility(View.VISIBLE);
                viewHolder.llCountContainer.setVisibility(View.VISIBLE);
                // A null total_lessons is shown as 0 in the formatted lesson count.
                viewHolder.tvCourseNum.setText(App.getInstance().getString(R.string.my_course_study_course_num, courseBean.total_lessons == null ? 0 : courseBean.total_lessons));
            }
        }
    }
}
