/*
 * Adds an add-to-study-plan button to each row of the linear course list. The base class binds the
 * shared course fields first, then this class sets the button's visibility, picks a background by
 * permission, marks courses already in the plan as selected and attaches a click handler. The
 * four-argument constructor always shows the button. It takes the add listener before the course
 * listener, the reverse of the five-argument constructor, and swaps them when delegating.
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

public class StudyPlanAddCourseListAdapter extends LinearCourseListRecyclerAdapter{
    private OnRecyclerViewItemClickListener<CourseBean> onAddStudyPlanClickListener;
    /**
     * When false the button is GONE, but the click handler is still attached during binding.
     */
    private boolean showAddStudyPlan;

    public StudyPlanAddCourseListAdapter(Context context, List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> onCourseClickListener, boolean showAddStudyPlan, OnRecyclerViewItemClickListener<CourseBean> onAddStudyPlanClickListener) {
        // The context argument is not passed to the base class; drawables are loaded through
        // App.getInstance() instead.
        super(dataSet, onCourseClickListener);
        this.showAddStudyPlan = showAddStudyPlan;
        this.onAddStudyPlanClickListener = onAddStudyPlanClickListener;
    }

    /**
     * The study plan's add-course list: every row has the add button.
     */
    public StudyPlanAddCourseListAdapter(Context context, List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> onAddStudyPlanClickListener, OnRecyclerViewItemClickListener<CourseBean> onCourseClickListener) {
        // The arguments are reordered here: the third parameter (add listener) goes last and the
        // fourth (course listener) goes third, with showAddStudyPlan fixed to true.
        this(context, dataSet, onCourseClickListener, true, onAddStudyPlanClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The base binding runs first so the visibility and background set below override anything
        // it set on tvAddSchoolbag.
        super.onBindViewHolder(holder, position);
        LinearCourseListRecyclerAdapter.ViewHolder viewHolder = (LinearCourseListRecyclerAdapter.ViewHolder) holder;
        final CourseBean courseBean = dataSet.get(position);
        if (null != courseBean) {
            if (showAddStudyPlan) {
                viewHolder.tvAddSchoolbag.setVisibility(View.VISIBLE);
                // Courses with permission get the study-plan background with a selected state
                // showing whether they are already added; the others get the no-permission
                // background.
                if (courseBean.hasPermission()) {
                    viewHolder.tvAddSchoolbag.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.study_plan_join_study_plan_bg));
                    viewHolder.tvAddSchoolbag.setSelected(courseBean.isAddStudyPlan());
                } else {
                    viewHolder.tvAddSchoolbag.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.total_course_join_study_plan_no_permisssion));
                }
            } else {
                viewHolder.tvAddSchoolbag.setVisibility(View.GONE);
            }
            // The handler is attached whether the button is shown or not and whatever the
            // permission, so the listener decides what a tap on a no-permission course does.
            viewHolder.tvAddSchoolbag.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (null != onAddStudyPlanClickListener) {
                    // Passes the bean and the position captured at bind time.
                    onAddStudyPlanClickListener.onRecyclerViewClick(courseBean, position);
                }
            });
        }
    }
}
