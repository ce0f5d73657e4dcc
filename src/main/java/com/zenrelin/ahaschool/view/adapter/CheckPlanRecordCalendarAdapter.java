/*
 * Draws a day-by-day check-in calendar for a plan, one cell per day, each marked as a future day,
 * a missed day or a signed day with its check-in time. The day count and the signed days both come
 * from the single CheckPlanRecordBean given at construction. A tap passes that day's record, which
 * may be null, and its position to the optional listener and the click trackers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanRecordBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanRecordDateBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CheckPlanRecordCalendarAdapter extends RecyclerView.Adapter<CheckPlanRecordCalendarAdapter.ViewHolder> {

    private CheckPlanRecordBean recordBean;
    private OnRecyclerViewItemClickListener<CheckPlanRecordDateBean> clickListener;

    public CheckPlanRecordCalendarAdapter(CheckPlanRecordBean recordBean, OnRecyclerViewItemClickListener<CheckPlanRecordDateBean> clickListener) {
        this.recordBean = recordBean;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_check_plan_record_calendar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // For example 3 past days and 4 remaining days give 8 cells, past_day plus remain_day plus
        // one; a null record gives none.
        return recordBean != null ? recordBean.past_day + recordBean.remain_day + 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull CheckPlanRecordCalendarAdapter.ViewHolder holder, int position) {
        // Without a check-in map no cell is filled in and no click handler is set.
        if (recordBean.checking_map == null) {
            return;
        }

        CheckPlanRecordDateBean dateBean = recordBean.checking_map.get(position);

        // With past_day 3, positions 0 to 3 are looked up in the map and positions 4 to 7 get the
        // grey icon and an empty date; among the looked-up positions a missing entry shows the
        // unsigned icon and text, and a present one shows its check-in time.
        if (position - 1 >= recordBean.past_day) {
            holder.ivStatus.setImageResource(R.drawable.check_plan_record_sign_grey_icon);
            holder.tvDate.setText("");
        } else if (dateBean == null) {
            holder.ivStatus.setImageResource(R.drawable.check_plan_record_unsign_icon);
            holder.tvDate.setText(R.string.check_plan_record_calendar_no_sign);
        } else {
            holder.ivStatus.setImageResource(R.drawable.check_plan_record_sign_icon);
            holder.tvDate.setText(dateBean.user_check_time);
        }

        // Day labels are 1-based, so position 0 is shown as day 1.
        holder.tvDay.setText(App.getInstance().getString(R.string.check_plan_sign_receive_day_unit, (position + 1)));

        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onRecyclerViewClick(dateBean, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivStatus;
        TextView tvDay;
        TextView tvDate;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivStatus = itemView.findViewById(R.id.iv_check_plan_record_calendar_status);
            tvDay = itemView.findViewById(R.id.tv_check_plan_record_calendar_day);
            tvDate = itemView.findViewById(R.id.tv_check_plan_record_calendar_date);
        }
    }
}
