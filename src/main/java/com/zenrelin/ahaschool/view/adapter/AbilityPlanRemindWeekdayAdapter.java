/*
 * Binds a list of weekday beans to selectable text items for a reminder setting. Each item shows
 * the bean's name and shows its select flag through the view's selected state. A click passes the
 * bean and its position to the optional listener. The adapter never changes select itself, so the
 * caller updates the list it passed in and notifies the adapter to redraw.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.AbilityPlanRemindWeekdayBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AbilityPlanRemindWeekdayAdapter extends RecyclerView.Adapter<AbilityPlanRemindWeekdayAdapter.ViewHolder> {
    private List<AbilityPlanRemindWeekdayBean> dataSet;
    private OnRecyclerViewItemClickListener<AbilityPlanRemindWeekdayBean> listener;
    public AbilityPlanRemindWeekdayAdapter(final List<AbilityPlanRemindWeekdayBean> dataSet, final OnRecyclerViewItemClickListener<AbilityPlanRemindWeekdayBean> listener) {
        this.dataSet = dataSet;
        this.listener = listener;
    }
    @Override
    public AbilityPlanRemindWeekdayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_ability_plan_remind_weekday, parent, false));
    }

    @Override
    public void onBindViewHolder(AbilityPlanRemindWeekdayAdapter.ViewHolder holder, final int position) {
        AbilityPlanRemindWeekdayBean bean = dataSet.get(position);
        // A null bean returns without binding, so a recycled view keeps the text, selection and
        // click listener of its previous item.
        if (bean != null) {
            holder.tvWeekday.setText(bean.name);
            holder.tvWeekday.setSelected(bean.select);
            // Set on every bind, replacing the recycled holder's listener. The position is
            // captured at bind time, so it reflects the list as it was when the item was last
            // bound.
            holder.tvWeekday.setOnClickListener(v->{
                if (listener != null) {
                    listener.onRecyclerViewClick(bean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list shows no items instead of throwing.
        return dataSet != null ? dataSet.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvWeekday;

        public ViewHolder(View itemView) {
            super(itemView);
            tvWeekday = itemView.findViewById(R.id.tv_study_remind_weekday);
        }
    }
}
