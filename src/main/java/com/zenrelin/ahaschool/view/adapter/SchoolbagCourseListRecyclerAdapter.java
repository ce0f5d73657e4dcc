/*
 * Schoolbag version of the base course list: the same name, picture, badge and click handling,
 * plus a recent-study marker on courses flagged as recently played. It inflates its own row layout
 * and binds in two steps, the base fields first and then the marker.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class SchoolbagCourseListRecyclerAdapter extends NewBaseCourseListRecyclerAdapter {

    public SchoolbagCourseListRecyclerAdapter(Context context, List<CourseBean> courseList, OnRecyclerViewItemClickListener<CourseBean> onRecyclerViewItemClickListener) {
        super(courseList, onRecyclerViewItemClickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_schoolbag_course_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The base bind casts the holder to its own ViewHolder type, which works because this
        // ViewHolder extends it; the schoolbag layout must therefore also contain the base name
        // view.
        super.onBindViewHolder(holder, position);
        final CourseBean courseBean = dataSet.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        if (courseBean != null) {
            // The marker is hidden rather than left alone when recent_play is false, so a recycled
            // row does not keep another course's marker.
            viewHolder.ivRecentStudy.setVisibility(courseBean.recent_play ? View.VISIBLE : View.GONE);
        }
    }

    class ViewHolder extends NewBaseCourseListRecyclerAdapter.ViewHolder {

        ImageView ivRecentStudy;

        ViewHolder(View v) {
            super(v);
            ivRecentStudy = (ImageView) v.findViewById(R.id.iv_course_list_course_recent_study);
        }
    }

}
