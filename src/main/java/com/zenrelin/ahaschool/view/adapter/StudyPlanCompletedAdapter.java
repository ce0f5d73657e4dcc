/*
 * Binds CourseBean entries into rows showing the name, lesson count, cover, star counts, a
 * progress bar, a membership badge and a permission label. Each tap is reported with the bean and
 * its bind-time position. The Context is used only for string resources, the list is held by
 * reference, and a null list gives zero rows.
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

public class StudyPlanCompletedAdapter extends RecyclerView.Adapter<StudyPlanCompletedAdapter.ViewHolder> {

    private Context context;
    private List<CourseBean> dataSet;
    /**
     * This may be null; the click handler checks it at tap time, so a row still gets a click
     * listener, which then does nothing.
     */
    private OnRecyclerViewItemClickListener<CourseBean> recyclerViewClickListener;

    public StudyPlanCompletedAdapter(Context context, List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> recyclerViewClickListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @NonNull
    @Override
    public StudyPlanCompletedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StudyPlanCompletedAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_study_plan_completed, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudyPlanCompletedAdapter.ViewHolder viewHolder, final int position) {
        // No bounds check is needed because RecyclerView only binds positions below getItemCount.
        final CourseBean itemData = dataSet.get(position);
        if (itemData != null) {
            viewHolder.tvName.setText(!TextUtils.isEmpty(itemData.name) ? itemData.name : "");
            // Example: 5 of 5 lessons shows the finish-all string, and 2 of 5 formats as 2 and 5.
            // A null total always takes the numeric branch, with 0 in place of each missing count.
            if (itemData.total_lessons != null && ObjectUtil.equals(itemData.total_lessons, itemData.learn_courses)) {
                viewHolder.tvCourseNum.setText(context.getString(R.string.my_course_study_finish_all));
            } else {
                viewHolder.tvCourseNum.setText(context.getString(R.string.my_course_study_finish_num, itemData.learn_courses == null ? 0 : itemData.learn_courses, itemData.total_lessons == null ? 0 : itemData.total_lessons));
            }
            PictureUtil.loadNetPictureToImageView(viewHolder.ivImg, itemData.cover_url, "3");

            // Concatenating with an empty string turns the star count into text; an int passed to
            // setText would be taken as a string resource id.
            viewHolder.tvProgressNum.setText(itemData.course_user_star_num + "");
            viewHolder.tvProgressSum.setText(context.getString(R.string.my_course_study_progress_sum, itemData.course_star_num));

            // Both tracks are reset first because only one is set below; otherwise a recycled
            // holder would show the previous row's value on the other.
            viewHolder.progressBar.setProgress(0);
            viewHolder.progressBar.setSecondaryProgress(0);
            if (itemData.learn_progress != null) {
                // Example: a learn_progress of 0.5 scales to 50 and fills only the secondary
                // track, while 1.0 scales to 100 and fills the primary track. A null
                // learn_progress leaves both at 0.
                int progress = (int) (itemData.learn_progress * 100);
                if (progress >= 100) {
                    viewHolder.progressBar.setProgress(progress);
                } else {
                    viewHolder.progressBar.setSecondaryProgress(progress);
                }
            }
            viewHolder.ivMembershipCorner.setVisibility(itemData.isMemberCourse() ? View.VISIBLE : View.GONE);

            // The permission label is shown or hidden on every bind, so its state never carries
            // over from a recycled row.
            if (itemData.hasPermission()) {
                viewHolder.tvPermission.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvPermission.setVisibility(View.GONE);
            }

            viewHolder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (recyclerViewClickListener != null)
                    recyclerViewClickListener.onRecyclerViewClick(itemData, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImg;
        TextView tvName;        //课程名字
        TextView tvCourseNum;         //学习进度
        ProgressBar progressBar;        //通关进度
        TextView tvProgressNum;         //已获得的星星数
        TextView tvProgressSum;         //总星数
        ImageView ivMembershipCorner;
        TextView tvPermission;  //课程权限

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_recycler_item_study_progress_pic);
            tvName = itemView.findViewById(R.id.tv_recycler_item_study_progress_name);
            tvCourseNum = itemView.findViewById(R.id.tv_recycler_item_study_progress_course_num);
            progressBar = itemView.findViewById(R.id.pb_recycler_item_study_progress);
            tvProgressNum = itemView.findViewById(R.id.tv_recycler_item_study_progress_obtained_star);
            tvProgressSum = itemView.findViewById(R.id.tv_recycler_item_study_progress_total_star);
            ivMembershipCorner = itemView.findViewById(R.id.iv_recycler_item_study_progress_membership_corner);
            tvPermission = itemView.findViewById(R.id.tv_recycler_item_study_progress_permission);
        }
    }
}
