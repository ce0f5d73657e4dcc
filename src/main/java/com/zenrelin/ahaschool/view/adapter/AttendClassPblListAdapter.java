/*
 * Shows a list of CoursePblWorkBean items, building each row from a view binding inflated in
 * createItemViewBinding and filled in onBindViewHolder. Each row shows the item's order, title and
 * latest description plus exactly one of three status markers: study, play, or a gem count.
 * Tapping a row passes the bean and its position to the click listener and reports the click to
 * two analytics trackers. setDataSet swaps the list and redraws every row.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.business.course.bean.CoursePblWorkBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemAttendClassPblListBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AttendClassPblListAdapter extends SimpleRecyclerViewAdapter<RecyclerItemAttendClassPblListBinding> {
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<CoursePblWorkBean> dataSet;
    private OnRecyclerViewItemClickListener<CoursePblWorkBean> onRecyclerViewItemClickListener;

    public AttendClassPblListAdapter(List<CoursePblWorkBean> dataSet, OnRecyclerViewItemClickListener<CoursePblWorkBean> onRecyclerViewItemClickListener) {
        this.dataSet = dataSet;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * Replaces the list and redraws all rows; passing null empties the list.
     */
    public void setDataSet(List<CoursePblWorkBean> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerItemAttendClassPblListBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemAttendClassPblListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemAttendClassPblListBinding> holder, int position) {
        // A null entry skips binding, so a recycled row keeps its old text and its old click
        // listener.
        CoursePblWorkBean dataBean = dataSet.get(position);
        if (dataBean != null) {
            holder.viewBinding.tvAttendClassPblListSort.setText(dataBean.getOrderBy());
            holder.viewBinding.tvAttendClassPblListTitle.setText(dataBean.outline_title);
            holder.viewBinding.tvAttendClassPblListDesc.setText(dataBean.latest_description);
            // Unlearned is checked before done. The two markers not chosen are set INVISIBLE
            // rather than GONE, so they keep their space and the row layout does not shift.
            if (dataBean.isUnLearn()) {
                //STATUS_UNLEARN
                holder.viewBinding.tvAttendClassPblListStatusStudy.setVisibility(View.VISIBLE);
                holder.viewBinding.tvAttendClassPblListStatusPlay.setVisibility(View.INVISIBLE);
                holder.viewBinding.llAttendClassPblListStatusGem.setVisibility(View.INVISIBLE);
            } else if (dataBean.isPblWorkDone()) {
                //STATUS_FINISH
                holder.viewBinding.llAttendClassPblListStatusGem.setVisibility(View.VISIBLE);
                holder.viewBinding.tvAttendClassPblListStatusGemNum.setText(dataBean.latest_game_coin);
                holder.viewBinding.tvAttendClassPblListStatusPlay.setVisibility(View.INVISIBLE);
                holder.viewBinding.tvAttendClassPblListStatusStudy.setVisibility(View.INVISIBLE);
            } else {
                //STATUS_INCOMPLETE
                holder.viewBinding.tvAttendClassPblListStatusPlay.setVisibility(View.VISIBLE);
                holder.viewBinding.tvAttendClassPblListStatusStudy.setVisibility(View.INVISIBLE);
                holder.viewBinding.llAttendClassPblListStatusGem.setVisibility(View.INVISIBLE);
            }
            // The listener is null-checked when tapped, so without a listener only the analytics
            // calls run; position is the index given at bind time.
            holder.viewBinding.clAttendClassPblContainer.setOnClickListener(v -> {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onRecyclerViewClick(dataBean, position);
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
}
