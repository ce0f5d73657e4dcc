/*
 * Lists sort options with one highlighted row: each option's value is compared to the id of the
 * CoursePropertyBean held as the current sort. The matching row gets the selected state and the
 * selected-sort icon on the right. Clicks only forward to the listener, and setSelectSortBean
 * moves the highlight.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseSortBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 排序适配器
 */
public class CourseSortAdapter extends RecyclerView.Adapter<CourseSortAdapter.ViewHolder> {

    private List<CourseSortBean> dataList;
    /**
     * The current sort, matched against CourseSortBean.value rather than name. It must be non-null
     * while any option has a value, because binding reads its id.
     */
    private CoursePropertyBean coursePropertyBean;
    private OnRecyclerViewItemClickListener<CourseSortBean> listener;

    public CourseSortAdapter(List<CourseSortBean> dataList, CoursePropertyBean selectSortBeanId, OnRecyclerViewItemClickListener<CourseSortBean> listener) {
        this.dataList = dataList;
        coursePropertyBean = selectSortBeanId;
        this.listener = listener;
    }

    public CoursePropertyBean getSelectedBean() {
        return coursePropertyBean;
    }

    /**
     * Replaces the current sort and redraws all rows, so the old highlight clears.
     */
    public void setSelectSortBean(final CoursePropertyBean selectSortBean) {
        this.coursePropertyBean = selectSortBean;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_my_course_ranking, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CourseSortBean courseSortBean = dataList.get(position);
        if (courseSortBean == null) return;
        if (!TextUtils.isEmpty(courseSortBean.name)) {
            holder.tvSortName.setText(courseSortBean.name);
        }
        // Rows with an empty value skip the highlight step entirely.
        if (!TextUtils.isEmpty(courseSortBean.value)) {
            boolean isSelected = TextUtils.equals(courseSortBean.value, coursePropertyBean.id);
            holder.tvSortName.setSelected(isSelected);
            // The drawable is loaded from the application instance on each bind and drawn at its
            // intrinsic size; passing null clears the right-hand slot.
            Drawable rightDrawable = ContextCompat.getDrawable(App.getInstance(), R.drawable.course_sort_selected_icon);
            holder.tvSortName.setCompoundDrawablesWithIntrinsicBounds(null, null, isSelected ? rightDrawable : null, null);
        }
        // The click only reports the option and its bound position; the highlight moves only if
        // the listener then calls setSelectSortBean.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRecyclerViewClick(courseSortBean, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSortName;

        ViewHolder(View view) {
            super(view);
            tvSortName = (TextView) view.findViewById(R.id.tv_course_sort);
        }
    }
}
