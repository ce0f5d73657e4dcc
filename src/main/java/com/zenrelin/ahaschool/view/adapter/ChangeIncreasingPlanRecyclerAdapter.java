/*
 * Lists study plans as selectable rows and keeps the id of the currently chosen plan. Each bind
 * marks a row selected when its id matches that id. Tapping a row makes it the chosen plan,
 * redraws the list so the highlight moves, then tells the optional listener and the click
 * trackers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanIntroduceBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ChangeIncreasingPlanRecyclerAdapter extends RecyclerView.Adapter<ChangeIncreasingPlanRecyclerAdapter.ViewHolder> {

    /**
     * Id of the selected plan; set by the constructor and replaced on each row tap.
     */
    private String planId;
    private List<IncreasingPlanIntroduceBean> dataSet;
    private OnRecyclerViewItemClickListener<IncreasingPlanIntroduceBean> onRecyclerViewItemClickListener;

    public ChangeIncreasingPlanRecyclerAdapter(String planId, List<IncreasingPlanIntroduceBean> dataSet, OnRecyclerViewItemClickListener<IncreasingPlanIntroduceBean> onItemClickListener) {
        this.planId = planId;
        this.dataSet = dataSet;
        this.onRecyclerViewItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_increasing_plan_change, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final IncreasingPlanIntroduceBean increasingPlanIntroduceBean = dataSet.get(position);
        if (increasingPlanIntroduceBean == null) {
            return;
        }
        holder.tvPlanGrade.setText(increasingPlanIntroduceBean.name);
        // Both the text and the whole row take the selected state, so the layout can style either;
        // if several plans share the id, each of them shows as selected.
        holder.tvPlanGrade.setSelected(ObjectUtil.equals(increasingPlanIntroduceBean.id, planId));
        holder.itemView.setSelected(ObjectUtil.equals(increasingPlanIntroduceBean.id, planId));

        holder.itemView.setOnClickListener(v -> {
            // For example with planId "b", tapping the row for "c" sets planId to "c" and
            // notifyDataSetChanged rebinds every row, clearing "b" and selecting "c"; without the
            // full refresh the old row would stay highlighted.
            planId = increasingPlanIntroduceBean.id;
            notifyDataSetChanged();
            if (onRecyclerViewItemClickListener != null) {
                onRecyclerViewItemClickListener.onRecyclerViewClick(increasingPlanIntroduceBean, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataSet != null ? dataSet.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPlanGrade;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPlanGrade = itemView.findViewById(R.id.tv_increasing_plan_month);
        }
    }
}
