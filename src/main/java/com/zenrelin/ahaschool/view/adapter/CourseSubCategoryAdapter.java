/*
 * Lists sub-categories as text rows and lets the user pick one. checkedPosition holds the chosen
 * index, and each bound row is marked selected only when its position equals that index. A tap
 * moves the choice through setSelected, which redraws every row, and then reports the category and
 * its position to the click listener.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CommonCategoryCourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CourseSubCategoryAdapter extends RecyclerView.Adapter<CourseSubCategoryAdapter.ViewHolder> {

    private OnRecyclerViewItemClickListener<CommonCategoryCourseBean> onItemClickListener;
    private List<CommonCategoryCourseBean> dataSet;
    /**
     * Starts at 0, so the first row shows as selected before any tap; a value outside the list
     * selects no row.
     */
    private int checkedPosition;

    public CourseSubCategoryAdapter(List<CommonCategoryCourseBean> dataSet, OnRecyclerViewItemClickListener<CommonCategoryCourseBean> onItemClickListener) {
        this.dataSet = dataSet;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CourseSubCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseSubCategoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_sub_course_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseSubCategoryAdapter.ViewHolder holder, int position) {
        CommonCategoryCourseBean categoryBean = dataSet.get(position);
        if (categoryBean != null) {
            // The row's root view itself is cast to TextView, so the inflated layout's root must
            // be a TextView or binding throws ClassCastException.
            TextView tvName = (TextView) holder.itemView;
            tvName.setText(categoryBean.name);
            // The double negation means position == checkedPosition; example: with checkedPosition
            // 2, only row 2 is selected.
            holder.itemView.setSelected(!(this.checkedPosition != position));
            holder.itemView.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                // Without a listener a tap does nothing, and the selection does not move either.
                if (onItemClickListener != null) {
                    // The selection moves before the callback runs, so the listener sees the new
                    // choice already applied.
                    setSelected(position);
                    onItemClickListener.onRecyclerViewClick(categoryBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Public so callers can set the choice themselves; no range check is done, and the full
     * refresh redraws both the old and the new selected row.
     */
    public void setSelected(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }
}
