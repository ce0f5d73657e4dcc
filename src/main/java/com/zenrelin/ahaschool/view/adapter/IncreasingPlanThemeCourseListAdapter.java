/*
 * Binds a list of plan theme courses into RecyclerView rows, each showing a cover picture, name,
 * category block, a completion badge, earned and total stars, and completed and total work counts
 * when the course has any works. The caller passes the list and an optional click listener to the
 * constructor. getItemCount sizes the list, and onBindViewHolder reads one bean per position into
 * the views the ViewHolder cached. A row tap hands the bound bean and its position to the
 * listener, then reports the click to the Sensors Data and ThinkingData auto-track helpers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanThemeCourseBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 计划主题课程列表适配器
 */
public class IncreasingPlanThemeCourseListAdapter extends RecyclerView.Adapter<IncreasingPlanThemeCourseListAdapter.ViewHolder> {

    /**
     * Holds the caller's list by reference; a null list is treated as empty by getItemCount.
     */
    private List<IncreasingPlanThemeCourseBean> dataSet;
    private OnRecyclerViewItemClickListener<IncreasingPlanThemeCourseBean> onItemClickListener;

    public IncreasingPlanThemeCourseListAdapter(List<IncreasingPlanThemeCourseBean> dataSet, OnRecyclerViewItemClickListener<IncreasingPlanThemeCourseBean> onItemClickListener) {
        this.dataSet = dataSet;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_increasing_plan_theme_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IncreasingPlanThemeCourseListAdapter.ViewHolder holder, int position) {
        // A null entry is skipped without touching the row's views or click handler.
        IncreasingPlanThemeCourseBean courseBean = dataSet.get(position);
        if (courseBean != null) {
            // Loads the cover URL with a drawable resource passed alongside it into the row's
            // image view.
            PictureLoadManager.loadPictureInList(courseBean.cover_url, "3",
                    Integer.valueOf(R.drawable.home_increasing_plan_course_cover_pic), holder.ivImg);
            // A null or empty name or block is set as an empty string, so a reused row does not
            // keep an earlier course's text.
            holder.tvName.setText(TextUtils.isEmpty(courseBean.name) ? "" : courseBean.name);
            holder.tvCourseCategory.setText(TextUtils.isEmpty(courseBean.block) ? "" : courseBean.block);
            holder.ivComplete.setVisibility(courseBean.isCourseComplete() ? View.VISIBLE : View.GONE);
            // The earned star count is formatted through the same string resource later used for
            // completed works, while the total is shown as a plain number.
            holder.tvGetStar.setText(App.getInstance().getString(R.string.increasing_plan_course_complete_star, courseBean.course_user_star_num));
            holder.tvSumStar.setText(String.valueOf(courseBean.course_star_num));
            // The star icon is selected when any star was earned: 0 gives unselected, 2 gives
            // selected.
            holder.ivStarStatus.setSelected(courseBean.course_user_star_num > 0);
            // Works are hidden only when both counts are zero. Otherwise all three work views are
            // made visible again, which matters because a reused row may have hidden them.
            if (courseBean.work_completed_num == 0 && courseBean.work_num == 0) {
                holder.tvWorkFinish.setVisibility(View.GONE);
                holder.tvWorkSum.setVisibility(View.GONE);
                holder.ivWorkStatus.setVisibility(View.GONE);
            } else {
                holder.tvWorkFinish.setVisibility(View.VISIBLE);
                holder.tvWorkSum.setVisibility(View.VISIBLE);
                holder.ivWorkStatus.setVisibility(View.VISIBLE);
                holder.tvWorkFinish.setText(App.getInstance().getString(R.string.increasing_plan_course_complete_star, courseBean.work_completed_num));
                holder.tvWorkSum.setText(String.valueOf(courseBean.work_num));
                // The work icon is selected only when every work is done and there is at least one
                // work: 3 of 3 is selected, 2 of 3 is not.
                holder.ivWorkStatus.setSelected(courseBean.work_completed_num == courseBean.work_num && courseBean.work_num > 0);
            }
            // The lambda captures the bean and position of this binding. The listener is checked
            // when the tap happens, and the analytics helpers run even when no listener was given.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onRecyclerViewClick(courseBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding does not repeat
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCourseCategory;
        TextView tvName;
        TextView tvGetStar;
        TextView tvSumStar;
        TextView tvWorkFinish;
        TextView tvWorkSum;
        ImageView ivComplete;
        ImageView ivImg;
        ImageView ivStarStatus;
        ImageView ivWorkStatus;
        ConstraintLayout clImgContainer;

        ViewHolder(View itemView) {
            super(itemView);
            tvCourseCategory = itemView.findViewById(R.id.tv_increasing_plan_course_category);
            ivImg = itemView.findViewById(R.id.iv_course_list_pic);
            ivComplete = itemView.findViewById(R.id.iv_increasing_plan_course_complete);
            tvGetStar = itemView.findViewById(R.id.tv_progress_course_list_get_star);
            tvSumStar = itemView.findViewById(R.id.tv_progress_course_list_sum_star);
            tvName = itemView.findViewById(R.id.tv_course_list_name);
            ivStarStatus = itemView.findViewById(R.id.iv_progress_course_list_get_star_status);
            tvWorkFinish = itemView.findViewById(R.id.tv_progress_course_list_work_finish);
            tvWorkSum = itemView.findViewById(R.id.tv_progress_course_list_work_sum);
            ivWorkStatus = itemView.findViewById(R.id.iv_progress_course_list_work_status);
            clImgContainer = itemView.findViewById(R.id.cl_home_study_increasing_plan_course_list_pic);
        }
    }
}
