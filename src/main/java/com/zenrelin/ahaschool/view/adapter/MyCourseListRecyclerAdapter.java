/*
 * Extends the progress course-list adapter with an update notice for each course. The base class
 * binds the shared row first. This class then chooses one notice: a first-update date while the
 * course's first_time is still in the future, or else an update badge driven by the bean's update
 * flag. The two notices are never shown together.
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
import com.zenrelin.ahaschool.basic.util.DateUtil;

import java.util.List;

public class MyCourseListRecyclerAdapter extends BaseProgressCourseListRecyclerAdapter {

    /**
     * The data and listener go to the base class, which owns dataSet and reads it during binding.
     */
    public MyCourseListRecyclerAdapter(Context context, List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> listener) {
        super(dataSet, listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_my_course_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first, so the extra views set here are applied on top of the
        // shared row.
        super.onBindViewHolder(holder, position);
        ViewHolder vh = (ViewHolder) holder;
        CourseBean bean = dataSet.get(position);
        if(bean != null){
            // A first_time a week ahead shows the formatted first-update date and hides the badge.
            // A past or null first_time falls through to the update flag.
            if(bean.first_time != null && DateUtil.date2millis(bean.first_time) > System.currentTimeMillis()){
                vh.tvMyCourseFirstUpdateTime.setVisibility(View.VISIBLE);
                vh.tvMyCourseFirstUpdateTime.setText(vh.itemView.getContext().getString(R.string.my_course_study_first_update_time, DateUtil.format2YMD(bean.first_time)));

                vh.tvMyCourseHasUpdate.setVisibility(View.GONE);
            }else{
                vh.tvMyCourseFirstUpdateTime.setVisibility(View.GONE);
                vh.tvMyCourseHasUpdate.setVisibility(bean.update? View.VISIBLE:View.GONE);
            }
        }
    }

    /**
     * onCreateViewHolder creates this subclass so that the base binding and this class can both
     * work on the same holder.
     */
    public class ViewHolder extends BaseProgressCourseListRecyclerAdapter.ViewHolder {

        TextView tvMyCourseHasUpdate;
        TextView tvMyCourseFirstUpdateTime;

        ViewHolder(@NonNull View view) {
            super(view);
            tvMyCourseHasUpdate = view.findViewById(R.id.tv_my_course_list_has_update);
            tvMyCourseFirstUpdateTime = view.findViewById(R.id.tv_my_course_list_first_update_time);
        }
    }
}
