/*
 * Shows a list of courses with the user's star progress, using one of two row layouts depending on
 * whether the course is a PBL game course. getItemViewType picks the type from the course at each
 * position, and onCreateViewHolder inflates the matching layout into this file's ViewHolder.
 * onBindViewHolder lets the base adapter bind first, then fills in lesson count, star counts and
 * the progress bar. The two layouts need not contain the same views, so views that may be absent
 * are checked for null before use.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.framework.App;

import java.util.List;

public class BaseProgressCourseListRecyclerAdapter extends BaseCourseListRecyclerAdapter {
    /**
     * View type values returned by getItemViewType and compared in onCreateViewHolder; the two
     * must stay distinct.
     */
    protected final int LIST_TYPE_NORMAL_COURSE = 0;
    protected final int LIST_TYPE_PBL_GAME_COURSE = 1;


    public BaseProgressCourseListRecyclerAdapter(List<? extends CourseBean> bookList, OnRecyclerViewItemClickListener<CourseBean> itemClickListener) {
        super(bookList, itemClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry falls through to the normal course type, so it still gets a row layout.
        CourseBean courseBean = this.dataSet.get(position);
        if (courseBean != null && courseBean.isPblGameCourse()) {
            return LIST_TYPE_PBL_GAME_COURSE;
        }
        return LIST_TYPE_NORMAL_COURSE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        int layoutId = R.layout.recycler_item_progress_course_list;
        if (viewType == LIST_TYPE_PBL_GAME_COURSE) {
            layoutId = R.layout.recycler_item_progress_pbl_game_course_list;
        }
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Base binding runs first, even for a null course, and the cast below relies on every
        // holder having been created by onCreateViewHolder here.
        super.onBindViewHolder(viewHolder, position);

        ViewHolder holder = (ViewHolder) viewHolder;
        CourseBean courseBean = this.dataSet.get(position);
        if (courseBean == null) {
            return;
        }

        // findViewById leaves a view null when the inflated layout lacks it, so the lesson count
        // is only shown where that view exists; a null total_lessons is shown as 0.
        if (holder.tvCourseNum != null) {
            holder.tvCourseNum.setText(App.getInstance().getString(R.string.my_course_study_course_num, courseBean.total_lessons == null ? 0 : courseBean.total_lessons));
        }

        // These two star views are used without a null check, so both layouts must contain them.
        holder.tvGetStar.setText(String.valueOf(courseBean.course_user_star_num));
        holder.tvSumStar.setText(App.getInstance().getString(R.string.my_course_study_progress_sum, courseBean.course_star_num));
        // The gift counts reuse the same progress-sum string as the stars and are filled only when
        // both gift views exist.
        if (holder.tvPblGetStar != null && holder.tvPblSumStar != null) {
            holder.tvPblGetStar.setText(String.valueOf(courseBean.course_user_gift_num));
            holder.tvPblSumStar.setText(App.getInstance().getString(R.string.my_course_study_progress_sum, courseBean.course_gift_num));
        }
        if (holder.progressBar != null && holder.ivProgressStar != null) {
            // Both progress values are reset to 0 first because a recycled holder may still carry
            // the previous course's progress.
            holder.progressBar.setMax(courseBean.course_star_num);
            holder.progressBar.setProgress(0);
            holder.progressBar.setSecondaryProgress(0);
            // For example 10 of 10 stars selects the star icon and fills the primary progress to
            // 10, while 4 of 10 leaves the icon unselected and shows 4 as secondary progress; a
            // course with 0 total stars always takes the second branch.
            if (courseBean.course_user_star_num >= courseBean.course_star_num && courseBean.course_star_num != 0) {
                holder.ivProgressStar.setSelected(true);
                holder.progressBar.setProgress(courseBean.course_star_num);
            } else {
                holder.ivProgressStar.setSelected(false);
                holder.progressBar.setSecondaryProgress(courseBean.course_user_star_num);
            }
        }
    }

    /**
     * Holds every view either row layout may contain; a field whose id is missing from the
     * inflated layout stays null.
     */
    public class ViewHolder extends BaseCourseListRecyclerAdapter.ViewHolder {
        public ConstraintLayout contentContainer;
        public TextView tvCourseNum;
        public ProgressBar progressBar;
        public ImageView ivProgressStar;
        public TextView tvGetStar;
        public TextView tvSumStar;
        public TextView tvHasUpdate;
        public FrameLayout flProgressContainer;
        public LinearLayout llCountContainer;
        public TextView tvPblGetStar;
        public TextView tvPblSumStar;
        public TextView tvAddSchoolbag;
        public ImageView ivInteractiveIcon;

        ViewHolder(View itemView) {
            super(itemView);
            contentContainer = itemView.findViewById(R.id.cl_progress_course_list_content_container);
            tvCourseNum = itemView.findViewById(R.id.tv_progress_course_list_course_num);
            progressBar = itemView.findViewById(R.id.pb_progress_course_list);
            ivProgressStar = itemView.findViewById(R.id.iv_progress_course_list_star);
            tvGetStar = itemView.findViewById(R.id.tv_progress_course_list_get_star);
            tvSumStar = itemView.findViewById(R.id.tv_progress_course_list_sum_star);
            tvHasUpdate = itemView.findViewById(R.id.tv_progress_course_list_has_update);
            flProgressContainer = itemView.findViewById(R.id.fl_progress_course_list_progress_container);
            llCountContainer = itemView.findViewById(R.id.ll_progress_course_list_count_container);
            tvPblGetStar = itemView.findViewById(R.id.tv_progress_course_list_handbook_get_star);
            tvPblSumStar = itemView.findViewById(R.id.tv_progress_course_list_handbook_sum_star);
            tvAddSchoolbag = itemView.findViewById(R.id.tv_add_schoolbag);
            ivInteractiveIcon = itemView.findViewById(R.id.iv_course_list_interactive);
        }

    }
}
