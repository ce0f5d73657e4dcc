/*
 * Shows completed courses in a study plan on top of the shared progress course list. The base
 * adapter binds the common course and progress fields, this class supplies its own row layout and
 * a ViewHolder subclass, and then toggles one permission label per row. The base binding always
 * runs before the label is set.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class StudyPlanCompletedCourseListAdapter extends BaseProgressCourseListRecyclerAdapter {

    public StudyPlanCompletedCourseListAdapter(Context context, List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> onCourseClickListener) {
        super(dataSet, onCourseClickListener);
    }

    @NonNull
    @Override
    public StudyPlanCompletedCourseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The completed-course layout must contain both the ids the base holder looks up and the
        // permission label id used below.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_study_plan_completed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Base binding runs first; the cast below relies on onCreateViewHolder having built this
        // subclass.
        super.onBindViewHolder(holder, position);
        CourseBean courseBean = dataSet.get(position);
        // The permission label shows only when the course has permission; a null bean leaves the
        // label as the recycled row had it.
        if (null != courseBean) {
            ((ViewHolder) holder).tvPermission.setVisibility(courseBean.hasPermission() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Extends the base holder so the base binding can treat it as its own type while this adapter
     * adds the label.
     */
    class ViewHolder extends BaseProgressCourseListRecyclerAdapter.ViewHolder{
        TextView tvPermission;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPermission = itemView.findViewById(R.id.tv_progress_course_list_permission);
        }
    }
}
