/*
 * Shows a single-choice list of course categories, remembering the chosen category id and
 * highlighting the row whose id matches it. A click on a row that is not chosen makes it the
 * choice, refreshes, then tells the listener. A click on the chosen row, or with no listener set,
 * only reaches the analytics trackers. The choice can also be set from outside through
 * setSelectedId.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.business.course.bean.CategoryBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemCourseFilterCategoryBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CourseFilterCategoryRecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemCourseFilterCategoryBinding> {

    private List<? extends CategoryBean> dataSet;
    private String selectedId;
    private OnRecyclerViewItemClickListener<CategoryBean> onItemClickListener;

    public CourseFilterCategoryRecyclerAdapter(List<? extends CategoryBean> dataSet, String selectedId, OnRecyclerViewItemClickListener<CategoryBean> onItemClickListener) {
        this.dataSet = dataSet;
        this.selectedId = selectedId;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerItemCourseFilterCategoryBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemCourseFilterCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemCourseFilterCategoryBinding> holder, int position) {
        CategoryBean bean = dataSet.get(position);
        if (bean == null) {
            return;
        }
        holder.viewBinding.tvCourseFilterCategoryText.setText(bean.name);
        // TextUtils.equals treats two nulls as equal, so while selectedId is null, a category with
        // a null id shows as selected.
        holder.itemView.setSelected(TextUtils.equals(selectedId, bean.id));
        holder.itemView.setOnClickListener(v -> {
            // The selection is updated before the listener runs, so getSelectedId called inside
            // the callback already returns the new id.
            if (onItemClickListener != null && !TextUtils.equals(selectedId, bean.id)) {
                setSelectedId(bean.id);
                onItemClickListener.onRecyclerViewClick(bean, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Every row is refreshed because the old and new selected rows are not tracked by position.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public String getSelectedId() {
        return selectedId;
    }
}
