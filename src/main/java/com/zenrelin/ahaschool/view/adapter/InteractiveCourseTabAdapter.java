/*
 * Renders a row of tabs, one per task package, each with a shared background drawable and a title,
 * and tracks a single checked position. Binding marks the image and text of the checked position
 * as selected. Tapping a different tab stores that position through setSelected, which rebinds
 * every item, and then notifies the listener. checkedPosition starts at the int default of 0, so
 * the first tab shows as selected until another is chosen.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseTaskPackageBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemInteractiveCourseWeekBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class InteractiveCourseTabAdapter extends SimpleRecyclerViewAdapter<RecyclerItemInteractiveCourseWeekBinding> {

    private List<ArtInteractiveCourseTaskPackageBean> dataSet;
    private OnRecyclerViewItemClickListener<ArtInteractiveCourseTaskPackageBean> onItemClickListener;
    private int checkedPosition;
    @DrawableRes
    private int bgRes;

    public InteractiveCourseTabAdapter(List<ArtInteractiveCourseTaskPackageBean> dataSet, OnRecyclerViewItemClickListener<ArtInteractiveCourseTaskPackageBean> onItemClickListener, @DrawableRes int bgRes) {
        this.dataSet = dataSet;
        this.onItemClickListener = onItemClickListener;
        this.bgRes = bgRes;
    }

    @Override
    public RecyclerItemInteractiveCourseWeekBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemInteractiveCourseWeekBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder<RecyclerItemInteractiveCourseWeekBinding> holder, int position) {
        ArtInteractiveCourseTaskPackageBean dataBean = dataSet.get(position);
        if (dataBean != null) {
            // Every item gets the same drawable. The image and text both take their selected state
            // from the checked position: with checkedPosition 2, only the third item is selected.
            holder.viewBinding.imageView.setImageResource(bgRes);
            holder.viewBinding.imageView.setSelected(checkedPosition == position);
            holder.viewBinding.textView.setText(TextUtils.isEmpty(dataBean.title) ? "" : dataBean.title);
            holder.viewBinding.textView.setSelected(checkedPosition == position);
            holder.viewBinding.textView.setOnClickListener(v -> {
                // A tap on the tab that is already checked does nothing but analytics. So does any
                // tap when no listener was given. The selection is stored and a rebind requested
                // before the listener runs.
                if (onItemClickListener != null && position != checkedPosition) {
                    setSelected(position);
                    onItemClickListener.onRecyclerViewClick(dataBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    public void setSelected(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Rebinds every item, because both the previously checked row and the newly checked row
        // must redraw.
        notifyDataSetChanged();
    }

    public void setBgRes(@DrawableRes int bgRes) {
        this.bgRes = bgRes;
        // Swaps the background for all items at once and rebinds them.
        notifyDataSetChanged();
    }
}
