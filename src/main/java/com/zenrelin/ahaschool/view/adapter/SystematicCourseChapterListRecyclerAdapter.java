/*
 * Turns a list of course chapter beans into RecyclerView rows that show a title, a cover image and
 * a "try" tag, and passes taps on a row to an optional listener. The constructor stores the
 * caller's list and listener, getItemCount sizes the list from that list, onCreateViewHolder
 * inflates a row, and onBindViewHolder fills it by position.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SystematicCourseChapterListRecyclerAdapter extends RecyclerView.Adapter<SystematicCourseChapterListRecyclerAdapter.ViewHolder> {

    private OnRecyclerViewItemClickListener<CourseChapterBean> onItemClickListener;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never called
     * against a null list.
     */
    private List<CourseChapterBean> dataSet;

    public SystematicCourseChapterListRecyclerAdapter(final List<CourseChapterBean> dataSet, final OnRecyclerViewItemClickListener<CourseChapterBean> onClickListener) {
        this.dataSet = dataSet;
        this.onItemClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the layout's own params apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_systematic_course_chapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseChapterBean courseChapterBean = dataSet.get(position);
        // A null entry returns early without resetting the row, so a recycled row keeps whatever
        // an earlier binding put into it.
        if (courseChapterBean == null) {
            return;
        }
        holder.tvName.setText(courseChapterBean.title);
        PictureLoadManager.loadPictureInList(courseChapterBean.cover_image, "1", holder.ivImg);
        // GONE rather than INVISIBLE, so the tag takes no space when the chapter has no preview.
        holder.tvTry.setVisibility(courseChapterBean.hasPreviewCourse() ? View.VISIBLE : View.GONE);
        // The handler captures the position at bind time, checks the listener on each click, and
        // sends the two analytics tracking calls even when there is no listener.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onRecyclerViewClick(courseChapterBean, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Looks up the three child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvTry;
        ImageView ivImg;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_systematic_course_name);
            ivImg = itemView.findViewById(R.id.iv_systematic_course);
            tvTry = itemView.findViewById(R.id.tv_systematic_course_try);
        }
    }
}
