/*
 * Adds an age-match label to the base linear course list rows. onBindViewHolder lets the
 * superclass fill the shared views first. It then shows the label when the current child's age
 * falls inside the course's inclusive age range.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.framework.ChildInfoManager;

import java.util.List;

public class CourseSecondListRecyclerAdapter extends LinearCourseListRecyclerAdapter {

    public CourseSecondListRecyclerAdapter() {
    }

    public CourseSecondListRecyclerAdapter(List<CourseBean> dataList, OnRecyclerViewItemClickListener<CourseBean> onRecyclerViewItemClickListener) {
        super(dataList, onRecyclerViewItemClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // This layout replaces the base one for every row, so it has to carry the age label view
        // that the holder below looks up.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_course_second_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder here always builds this subclass holder.
        super.onBindViewHolder(viewHolder, position);
        ViewHolder holder = (ViewHolder) viewHolder;
        CourseBean bean = dataSet.get(position);
        if (bean == null) return;
        ChildInfoBean currentChild = ChildInfoManager.getInstance().getCurrentChildInfo();
        // The range is inclusive, and the child's age and both bounds must be present. For
        // example, with min 3 and max 6, age 6 shows the label and age 7 hides it; a missing bound
        // hides it.
        boolean isAgeMatch = bean.max_age != null && bean.min_age != null && currentChild.age != null  && currentChild.age >= bean.min_age && currentChild.age <= bean.max_age;
        holder.tvRightAgeLabel.setVisibility(isAgeMatch ? View.VISIBLE : View.GONE);
    }

    public class ViewHolder extends LinearCourseListRecyclerAdapter.ViewHolder {

        private TextView tvRightAgeLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRightAgeLabel = itemView.findViewById(R.id.tv_course_list_right_age_label);
        }
    }
}
