/*
 * Turns a list of lesson video beans into rows that show a title, an image and a "try" tag.
 * Lessons that are not online get a fixed "not online" string and a fixed drawable instead of
 * their own title and image. Taps on the row container go to the listener given at construction.
 * The spacer at the top of each row alternates by position, which gives the list a two-column
 * rhythm in how much space each row takes.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterVideoBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SystematicCourseLessonListRecyclerAdapter extends RecyclerView.Adapter<SystematicCourseLessonListRecyclerAdapter.ViewHolder> {

    private OnRecyclerViewItemClickListener<CourseChapterVideoBean> onRecyclerViewItemClickListener;
    private List<CourseChapterVideoBean> dataSet;

    public SystematicCourseLessonListRecyclerAdapter(List<CourseChapterVideoBean> dataSet, OnRecyclerViewItemClickListener<CourseChapterVideoBean> onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
        this.dataSet = dataSet;
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_systematic_course_lesson, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Even positions drop the spacer entirely, and odd ones keep its space but hide it; for
        // example, position 0 is GONE and position 3 is INVISIBLE. This runs before the null
        // check, so even a null entry gets the right spacing.
        holder.viewTop.setVisibility(position % 2 == 0 ? View.GONE : View.INVISIBLE);
        CourseChapterVideoBean chapterVideoBean = dataSet.get(position);
        // A null entry leaves the title, image, tag and click handler as a recycled row last had
        // them.
        if (chapterVideoBean == null) {
            return;
        }
        holder.tvTry.setVisibility(chapterVideoBean.isPreview() ? View.VISIBLE : View.GONE);
        // Online lessons load their own image with the not-started drawable as placeholder, and
        // offline ones set that drawable directly, so both cases show the same fallback art.
        if (chapterVideoBean.isOnline()) {
            holder.tvTitle.setText(chapterVideoBean.title);
            PictureLoadManager.loadPictureInList(chapterVideoBean.image_url, "2", R.drawable.check_plan_detail_not_start_bg, holder.ivPicture);
        } else {
            holder.tvTitle.setText(R.string.systematic_course_lesson_not_online);
            holder.ivPicture.setImageResource(R.drawable.check_plan_detail_not_start_bg);
        }
        // The listener is fixed at construction, so when it is null no row ever gets a click
        // handler; when it is set, every bound row gets one.
        if (onRecyclerViewItemClickListener != null) {
            holder.clContainer.setOnClickListener(view -> {
                onRecyclerViewItemClickListener.onRecyclerViewClick(chapterVideoBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Caches the container, image, title, tag and spacer views once per inflated row for reuse by
     * onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout clContainer;
        ImageView ivPicture;
        TextView tvTitle, tvTry;
        View viewTop;

        ViewHolder(final View itemView) {
            super(itemView);
            clContainer = itemView.findViewById(R.id.cl_systematic_lesson_container);
            ivPicture = itemView.findViewById(R.id.iv_systematic_lesson_image);
            tvTitle = itemView.findViewById(R.id.tv_systematic_lesson_title);
            tvTry = itemView.findViewById(R.id.tv_systematic_course_lesson_try);
            viewTop = itemView.findViewById(R.id.view_top);
        }
    }

}
