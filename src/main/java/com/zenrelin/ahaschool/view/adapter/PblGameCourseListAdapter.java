/*
 * Extends the progress course list with its own row layout and holder. For PBL game courses it
 * shows a star progress bar whose maximum is the course's gift count and whose fill is the user's
 * earned count. It also overrides the image hooks, so rows load image_url with a different size
 * code. onCreateViewHolder returns this class's ViewHolder, which onBindViewHolder casts to reach
 * the extra views.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class PblGameCourseListAdapter extends BaseProgressCourseListRecyclerAdapter {

    public PblGameCourseListAdapter(List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> clickListener) {
        super(dataSet, clickListener);
    }


    @Override
    public PblGameCourseListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must hold the ids the base holder looks up as well as the four PBL ids.
        return new PblGameCourseListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_pbl_game_course_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PblGameCourseListAdapter.ViewHolder viewHolder = (PblGameCourseListAdapter.ViewHolder) holder;
        CourseBean courseBean = dataSet.get(position);
        if (courseBean != null) {
           if (courseBean.isPblGameCourse()) {
               //pbl 显示 星星数n/N
               viewHolder.flProgressContainerPbl.setVisibility(View.VISIBLE);
               viewHolder.llCountContainerPbl.setVisibility(View.VISIBLE);
               // Both progress values are reset to 0 before one is set, so a recycled row does not
               // keep a stale fill.
               viewHolder.progressBarPbl.setMax(courseBean.course_gift_num);
               viewHolder.progressBarPbl.setProgress(0);
               viewHolder.progressBarPbl.setSecondaryProgress(0);
               // The bar is full only when the earned count reaches a nonzero total. For example,
               // 5 of 5 sets the primary progress to 5 and selects the star, 3 of 5 draws 3 as
               // secondary progress with the star unselected, and a total of 0 always takes the
               // else branch.
               if (courseBean.course_user_gift_num >= courseBean.course_gift_num && courseBean.course_gift_num != 0) {
                   // 获得全部星星
                   viewHolder.ivProgressStarPbl.setSelected(true);
                   viewHolder.progressBarPbl.setProgress(courseBean.course_gift_num);
               } else {
                   // 未获得全部星星
                   viewHolder.ivProgressStarPbl.setSelected(false);
                   viewHolder.progressBarPbl.setSecondaryProgress(courseBean.course_user_gift_num);
               }
            } else {
               // 不显示
               viewHolder.flProgressContainerPbl.setVisibility(View.GONE);
               viewHolder.llCountContainerPbl.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected String getCourseImgUrl(CourseBean courseBean) {
        // A null course yields an empty URL instead of throwing.
        return  courseBean != null ? courseBean.image_url : "";
    }

    @Override
    protected String getCourseImgUrlResize() {
        return "1";
    }

    /**
     * Extends the base holder so the base bind can still fill the shared views, and adds the four
     * PBL views.
     */
    class ViewHolder extends BaseProgressCourseListRecyclerAdapter.ViewHolder {
        ProgressBar progressBarPbl;
        ImageView ivProgressStarPbl; // 星星图标
        FrameLayout flProgressContainerPbl; // 进度框，包括星星icon和进度条
        LinearLayout llCountContainerPbl; // 课程数量容器

        ViewHolder(View itemView) {
            super (itemView);
            progressBarPbl = itemView.findViewById(R.id.pb_progress_pbl_course_list_game);
            ivProgressStarPbl = itemView.findViewById(R.id.iv_progress_course_list_pbl_star);
            flProgressContainerPbl = itemView.findViewById(R.id.fl_progress_pbl_course_list_game_progress_container);
            llCountContainerPbl = itemView.findViewById(R.id.ll_progress_pbl_course_list_game_count_container);
        }
    }

}
