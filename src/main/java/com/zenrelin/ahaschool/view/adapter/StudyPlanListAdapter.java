/*
 * Binds a list of CourseBean entries into numbered study plan rows in a RecyclerView.
 * onCreateViewHolder inflates the row layout, and ViewHolder looks up the row's child views once.
 * onBindViewHolder fills those views from the entry at each position: index, name, lesson count
 * text, cover image, star counts, progress bar and two badges. A tap on a row is passed to the
 * listener given to the constructor, together with the entry and its position.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class StudyPlanListAdapter extends RecyclerView.Adapter<StudyPlanListAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored as given. getItemCount treats null as an empty list, so onBindViewHolder is never
     * called for a null list.
     */
    private List<CourseBean> dataSet;
    /**
     * May be null, in which case taps on rows do nothing.
     */
    private OnRecyclerViewItemClickListener<CourseBean> clickListener;

    public StudyPlanListAdapter(Context context, List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> clickListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public StudyPlanListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_study_plan_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudyPlanListAdapter.ViewHolder holder, int position) {
        // A null entry skips all binding, including the click listener, so a recycled row keeps
        // the values from its previous binding.
        final CourseBean courseBean = dataSet.get(position);
        if (courseBean != null) {
            // The index is position + 1, so the row at position 0 shows 1.
            holder.tvIndex.setText("" + (position + 1));
            holder.tvName.setText(!TextUtils.isEmpty(courseBean.name) ? courseBean.name : "");
            // For example, total 12 and learned 12 show the finish-all text, while learned 5 of 12
            // formats 5 and 12 into the count text. Either count that is null becomes 0, and a
            // null total always takes the count branch.
            if (courseBean.total_lessons != null && ObjectUtil.equals(courseBean.total_lessons, courseBean.learn_courses)) {
                holder.tvCourseNum.setText(context.getString(R.string.my_course_study_finish_all));
            } else {
                holder.tvCourseNum.setText(context.getString(R.string.my_course_study_finish_num, courseBean.learn_courses == null ? 0 : courseBean.learn_courses, courseBean.total_lessons == null ? 0 : courseBean.total_lessons));
            }
            PictureUtil.loadNetPictureToImageView(holder.ivImg, courseBean.cover_url, "3");
            holder.tvProgressNum.setText("" + courseBean.course_user_star_num);
            holder.tvProgressSum.setText(context.getString(R.string.my_course_study_progress_sum, courseBean.course_star_num));
            // Both layers are reset first because the holder is recycled and only one of them is
            // set below.
            holder.progressBar.setProgress(0);
            holder.progressBar.setSecondaryProgress(0);
            if (courseBean.learn_progress != null) {
                // learn_progress is scaled by 100 and truncated. A value of 0.456 gives 45, drawn
                // on the secondary layer. A value of 1.0 gives 100, drawn on the primary layer, so
                // finished and unfinished courses use different layers of the bar.
                int progress = (int) (courseBean.learn_progress * 100);
                boolean isCompleted = progress >= 100;
                if (isCompleted) {
                    holder.progressBar.setProgress(progress);
                } else {
                    holder.progressBar.setSecondaryProgress(progress);
                }
            }
            if(courseBean.isMemberCourse()) {
                holder.ivMembershipCorner.setVisibility(View.VISIBLE);
            } else {
                holder.ivMembershipCorner.setVisibility(View.GONE);
            }

            // Here the permission label depends on hasPermission alone.
            if(courseBean.hasPermission()) {
                holder.tvPermission.setVisibility(View.VISIBLE);
            } else {
                holder.tvPermission.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind. The lambda keeps the entry and position it
            // was bound with, and VdsAgent.lambdaOnClick runs before the null check, so it sees
            // every tap.
            holder.itemView.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                if (clickListener != null) {
                    clickListener.onRecyclerViewClick(courseBean, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Holds the row's child views so that binding does no view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIndex;
        ImageView ivImg;
        TextView tvName;
        TextView tvCourseNum;
        ProgressBar progressBar;
        TextView tvProgressNum;
        TextView tvProgressSum;
        ImageView ivMembershipCorner;
        TextView tvPermission;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvIndex = (TextView) itemView.findViewById(R.id.tv_study_plan_index);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_recycler_item_study_progress_pic);
            tvName = (TextView) itemView.findViewById(R.id.tv_recycler_item_study_progress_name);
            tvCourseNum = (TextView) itemView.findViewById(R.id.tv_recycler_item_study_progress_course_num);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pb_recycler_item_study_progress);
            tvProgressNum = (TextView) itemView.findViewById(R.id.tv_recycler_item_study_progress_obtained_star);
            tvProgressSum = (TextView) itemView.findViewById(R.id.tv_recycler_item_study_progress_total_star);
            ivMembershipCorner = (ImageView) itemView.findViewById(R.id.iv_recycler_item_study_progress_membership_corner);
            tvPermission = (TextView) itemView.findViewById(R.id.tv_recycler_item_study_progress_permission);
        }
    }
}
