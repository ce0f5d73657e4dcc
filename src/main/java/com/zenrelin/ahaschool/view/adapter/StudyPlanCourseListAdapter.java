/*
 * Lists the courses of a study plan as numbered rows on top of the shared progress course list.
 * The base adapter binds the common fields, then this class writes a 1-based row number and shows
 * or hides a permission label. It inflates its own layout and holder so those two extra views
 * exist.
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

public class StudyPlanCourseListAdapter extends BaseProgressCourseListRecyclerAdapter {

    public StudyPlanCourseListAdapter(Context context, List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> onCourseClickListener) {
        super(dataSet, onCourseClickListener);
    }

    @NonNull
    @Override
    public StudyPlanCourseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The study-plan layout must hold the base holder's ids as well as the index and
        // permission ids looked up in ViewHolder.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_study_plan_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Base binding runs first, so anything set below wins over it.
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        CourseBean courseBean = dataSet.get(position);
        if (null != courseBean) {
            // Numbers are 1-based adapter positions: position 0 shows "1" and position 4 shows
            // "5". A null bean skips this, so the row keeps its recycled number.
            viewHolder.tvIndex.setText((position + 1) + "");
            // Same rule as the completed list: the label is visible only when hasPermission is
            // true.
            viewHolder.tvPermission.setVisibility(courseBean.hasPermission() ? View.VISIBLE : View.GONE);
        }
    }

    public class ViewHolder extends BaseProgressCourseListRecyclerAdapter.ViewHolder {
        TextView tvIndex;
        TextView tvPermission;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_study_plan_index);
            tvPermission = itemView.findViewById(R.id.tv_progress_course_list_permission);
        }
    }
}
