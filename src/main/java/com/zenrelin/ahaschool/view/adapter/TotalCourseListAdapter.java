/*
 * Course list adapter for the full course list. Each row binds like the parent's, then hides the
 * course label and optionally shows an "add to study plan" button. The button's background depends
 * on the course's permission, and its clicks go to a separate listener.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class TotalCourseListAdapter extends LinearCourseListRecyclerAdapter {

    /**
     * Set once in the constructor. It decides for every row whether the study plan button is
     * shown.
     */
    private boolean showAddStudyPlan;
    private OnRecyclerViewItemClickListener<CourseBean> onAddStudyPlanClickListener;

    public TotalCourseListAdapter(Context context,
                                  List<CourseBean> dataSet,
                                  OnRecyclerViewItemClickListener<CourseBean> onItemClickListener,
                                  boolean showAddStudyPlan,
                                  OnRecyclerViewItemClickListener<CourseBean> onAddStudyPlanClickListener) {
        super(context, dataSet, onItemClickListener);
        this.showAddStudyPlan = showAddStudyPlan;
        this.onAddStudyPlanClickListener = onAddStudyPlanClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The parent binds the common row content first, so this override only adjusts the label
        // and the study plan button on top of it. The cast below assumes the holder was created by
        // the parent as its ViewHolder type.
        super.onBindViewHolder(holder,position);
        ViewHolder mViewHolder = (ViewHolder) holder;
        CourseBean bean = dataSet.get(position);
        if (bean != null) {
            mViewHolder.tvCourseLabel.setVisibility(View.GONE);
            if (showAddStudyPlan) {
                mViewHolder.tvAddStudyPlan.setVisibility(View.VISIBLE);
                // With permission, the selected state mirrors whether the course is already in the
                // study plan, so the background can show joined versus not joined. Without
                // permission, a separate no-permission background is used and the selected state
                // is not touched.
                if (bean.hasPermission()) {
                    mViewHolder.tvAddStudyPlan.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.study_plan_join_study_plan_bg));
                    mViewHolder.tvAddStudyPlan.setSelected(bean.isAddStudyPlan());
                } else {
                    mViewHolder.tvAddStudyPlan.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.total_course_join_study_plan_no_permisssion));
                }

            } else {
                mViewHolder.tvAddStudyPlan.setVisibility(View.GONE);
            }
            // The click handler is attached even when the button is hidden, and captures the bean
            // and position from this bind. The click is reported to VdsAgent for tracking before
            // it is forwarded. A null listener makes the click a no-op.
            mViewHolder.tvAddStudyPlan.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (null != onAddStudyPlanClickListener) {
                    onAddStudyPlanClickListener.onRecyclerViewClick(bean, position);
                }
            });
        }
    }
}
