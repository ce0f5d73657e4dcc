/*
 * Shows CourseBean items as rows with a title, a brief and a picture, and forwards taps to a
 * listener and to two analytics trackers. The constructor sets a cap on the number of rows and a
 * fixed row width once; getItemCount applies the cap and onBindViewHolder applies the width on
 * every bind.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemParentCourseBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ParentCourseRecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemParentCourseBinding> {

    private List<CourseBean> dataSet;
    private OnRecyclerViewItemClickListener<CourseBean> onRecyclerViewItemClickListener;
    /**
     * A null or negative value means no cap.
     */
    private Integer maxDisplayItemCount;
    /**
     * Assigned to each row's layout width on bind; null makes rows match the parent's width.
     */
    private Integer itemWidth;

    public ParentCourseRecyclerAdapter(List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> listener, Integer maxDisplayItemCount, Integer itemWidth){
        this.dataSet = dataSet;
        this.onRecyclerViewItemClickListener = listener;
        this.maxDisplayItemCount = maxDisplayItemCount;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getItemCount() {
        if (dataSet == null) {
            return 0;
        }
        if (maxDisplayItemCount == null || maxDisplayItemCount < 0) {
            return dataSet.size();
        }
        // Returns the smaller of the list size and the cap. For example, 7 courses with a cap of 4
        // give 4 rows, 2 courses with a cap of 4 give 2 rows, and a cap of 0 shows nothing.
        return dataSet.size() < maxDisplayItemCount ? dataSet.size() : maxDisplayItemCount;
    }

    @Override
    public RecyclerItemParentCourseBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemParentCourseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemParentCourseBinding> holder, int position) {
        // The width is reset on every bind, so a recycled row always gets the configured width
        // rather than an earlier one.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (itemWidth != null) {
            layoutParams.width = itemWidth;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        holder.itemView.setLayoutParams(layoutParams);

        // Only positions below getItemCount are bound, so the cap keeps binds within the list.
        CourseBean courseBean = dataSet.get(position);
        holder.viewBinding.tvParentCourseTitle.setText(courseBean.name);
        holder.viewBinding.tvParentCourseDes.setText(courseBean.brief);
        PictureLoadManager.loadPictureInList(courseBean.show_image_url, "3", holder.viewBinding.ivParentCoursePic);
        // The listener is fixed at construction, so either every row gets a tap handler or none
        // does.
        if(onRecyclerViewItemClickListener != null){
            holder.itemView.setOnClickListener((v)->{
                onRecyclerViewItemClickListener.onRecyclerViewClick(courseBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
