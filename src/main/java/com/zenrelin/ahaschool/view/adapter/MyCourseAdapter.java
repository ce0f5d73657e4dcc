/*
 * Binds CourseBean entries into course-progress rows for an UltimateViewAdapter from the
 * ultimaterecyclerview library. Each row shows the name, lesson count, cover, update notices, star
 * counts, a progress bar and a membership badge. The library counts rows through
 * getAdapterItemCount and builds header and footer holders through newHeaderHolder and
 * newFooterHolder, which here reuse MyCourseViewHolder around the given view. The stored Context
 * is used only to read string resources while binding. The list is held by reference, and a null
 * list gives zero adapter items.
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
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class MyCourseAdapter extends UltimateViewAdapter<MyCourseAdapter.MyCourseViewHolder> {

    private Context context;
    private List<CourseBean> dataSet;
    private OnRecyclerViewItemClickListener<CourseBean> clickListener;

    public MyCourseAdapter(Context context, List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> clickListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.clickListener = clickListener;
    }

    /**
     * Header and footer views are wrapped in the same holder type, so its findViewById lookups
     * return null for any ids those views lack.
     */
    @Override
    public MyCourseViewHolder newFooterHolder(View view) {
        return new MyCourseViewHolder(view);
    }

    @Override
    public MyCourseViewHolder newHeaderHolder(View view) {
        return new MyCourseViewHolder(view);
    }

    @Override
    public MyCourseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new MyCourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_my_course, viewGroup, false));
    }

    @Override
    public long generateHeaderId(int i) {
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull MyCourseViewHolder viewHolder, final int position) {
        final CourseBean itemData = dataSet.get(position);
        if (itemData != null) {
            viewHolder.tvMyCourseName.setText(!TextUtils.isEmpty(itemData.name) ? itemData.name : "");
            // Example: 10 of 10 lessons shows the finish-all string, while 3 of 10 formats as 3
            // and 10. When total_lessons is null this branch is never taken, and each missing
            // count formats as 0.
            if (itemData.total_lessons != null && ObjectUtil.equals(itemData.total_lessons, itemData.learn_courses)) {
                viewHolder.tvMyCourseNum.setText(context.getString(R.string.my_course_study_finish_all));
            } else {
                viewHolder.tvMyCourseNum.setText(context.getString(R.string.my_course_study_finish_num, itemData.learn_courses == null ? 0 : itemData.learn_courses, itemData.total_lessons == null ? 0 : itemData.total_lessons));
            }
            PictureUtil.loadNetPictureToImageView(viewHolder.ivMyCourseImg, itemData.cover_url, "3");
            // If date2millis places first_time after the current time, the row shows the formatted
            // first-update date and hides the has-update label. Otherwise the date is hidden and
            // the has-update label follows the update flag. Both branches set both views, so a
            // recycled holder never keeps the previous row's visibility.
            if (itemData.first_time != null && DateUtil.date2millis(itemData.first_time) > System.currentTimeMillis()) {
                viewHolder.tvMyCourseFirstUpdateTime.setVisibility(View.VISIBLE);
                viewHolder.tvMyCourseFirstUpdateTime.setText(context.getString(R.string.my_course_study_first_update_time, DateUtil.format2YMD(itemData.first_time)));
                viewHolder.tvMyCourseHasUpdate.setVisibility(View.GONE);
            } else {
                viewHolder.tvMyCourseFirstUpdateTime.setVisibility(View.GONE);
                viewHolder.tvMyCourseHasUpdate.setVisibility(itemData.update ? View.VISIBLE : View.GONE);
            }
            // Concatenating with an empty string passes a CharSequence; an int passed to setText
            // would be read as a string resource id.
            viewHolder.tvProgressNum.setText(itemData.course_user_star_num + "");
            viewHolder.tvProgressSum.setText(context.getString(R.string.my_course_study_progress_sum, itemData.course_star_num));

            // Both values are cleared first because only one of them is set below; otherwise a
            // recycled holder would keep the other value from its last row.
            viewHolder.progressBar.setProgress(0);
            viewHolder.progressBar.setSecondaryProgress(0);
            if (itemData.learn_progress != null) {
                // learn_progress is scaled by 100 and truncated, so 0.456 gives 45, which is drawn
                // as secondary progress, and 1.0 gives 100, which is drawn as primary progress.
                // Only values at or above 100 fill the primary track.
                int progress = (int) (itemData.learn_progress * 100);
                if (progress >= 100) {
                    viewHolder.progressBar.setProgress(progress);
                } else {
                    viewHolder.progressBar.setSecondaryProgress(progress);
                }
            }
            viewHolder.ivMembershipCorner.setVisibility(itemData.isMemberCourse() ? View.VISIBLE : View.GONE);
            viewHolder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // The listener is not null-checked, and it receives the position captured at bind
                // time.
                clickListener.onRecyclerViewClick(itemData, position);
            });
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public int getAdapterItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        // No header holder is returned, and onBindHeaderViewHolder binds nothing.
        return null;
    }

    class MyCourseViewHolder extends UltimateRecyclerviewViewHolder {

        ImageView ivMyCourseImg;
        TextView tvMyCourseName;        //课程名字
        TextView tvMyCourseNum;         //学习进度
        TextView tvMyCourseHasUpdate;
        TextView tvMyCourseFirstUpdateTime;
        ProgressBar progressBar;        //通关进度
        TextView tvProgressNum;         //已获得的星星数
        TextView tvProgressSum;         //总星数
        ImageView ivMembershipCorner;

        MyCourseViewHolder(@NonNull View itemView) {
            super(itemView);
            ivMyCourseImg = itemView.findViewById(R.id.iv_recycler_item_study_progress_pic);
            tvMyCourseName = itemView.findViewById(R.id.tv_recycler_item_study_progress_name);
            tvMyCourseNum = itemView.findViewById(R.id.tv_recycler_item_study_progress_course_num);
            tvMyCourseHasUpdate = itemView.findViewById(R.id.tv_recycler_item_study_progress_has_update);
            tvMyCourseFirstUpdateTime = itemView.findViewById(R.id.tv_recycler_item_study_progress_first_update_time);
            progressBar = itemView.findViewById(R.id.pb_recycler_item_study_progress);
            tvProgressNum = itemView.findViewById(R.id.tv_recycler_item_study_progress_obtained_star);
            tvProgressSum = itemView.findViewById(R.id.tv_recycler_item_study_progress_total_star);
            ivMembershipCorner = itemView.findViewById(R.id.iv_recycler_item_study_progress_membership_corner);
        }
    }
}
