/*
 * Shows sleep timer options, one row per minute value in an int array, with 0 standing for the
 * option that closes the timer. The selected minute decides which row is selected. A selected
 * non-zero row also shows a countdown built from surplusMills, and the selected 0 row shows a
 * check icon instead. setSelectedMinute rebinds every row when the choice changes, while
 * notifyCountDown updates the remaining time and rebinds only the row it is given.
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
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SleepAudioPlayTimerRecyclerAdapter extends RecyclerView.Adapter<SleepAudioPlayTimerRecyclerAdapter.ViewHolder> {

    /**
     * Minute values, one per row, where 0 is bound with the close text instead of a count.
     */
    private int[] data;
    /**
     * Minutes of the chosen option, compared with data values to find the selected row.
     */
    private int selectedMinute;//单位minute分钟
    /**
     * Remaining time in milliseconds, read only when the selected non-zero row is bound.
     */
    private long surplusMills;
    private OnRecyclerViewItemClickListener<Integer> itemClickListener;

    public SleepAudioPlayTimerRecyclerAdapter(final int[] data, final int selectedMinute, final long surplusMills, final OnRecyclerViewItemClickListener<Integer> itemClickListener) {
        this.data = data;
        this.selectedMinute = selectedMinute;
        this.surplusMills = surplusMills;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_sleep_audio_play_timer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Positions past the array end leave the row unbound.
        if (position < data.length) {
            final int minute = data[position];

            if (minute == 0) {
                holder.tvTitle.setText(App.getInstance().getString(R.string.sleep_audio_play_timer_close));
            } else {
                holder.tvTitle.setText(App.getInstance().getString(R.string.sleep_audio_play_timer_num_des, minute));
            }

            // The countdown appears only on the selected non-zero row. For example, with
            // selectedMinute 30 the row for 30 shows format2MS(surplusMills), and every other row,
            // including 0, hides it.
            if (minute != 0 && minute == selectedMinute) {
                holder.tvCountdown.setVisibility(View.VISIBLE);
                holder.tvCountdown.setText(App.getInstance().getString(R.string.sleep_audio_play_count_down_surplus_seconds, DateUtil.format2MS(surplusMills)));
            } else {
                holder.tvCountdown.setVisibility(View.GONE);
            }
            // Unlike the countdown, selection also applies to the 0 row when 0 is chosen.
            holder.itemView.setSelected(minute == selectedMinute);
            holder.tvTitle.setSelected(minute == selectedMinute);
            // The check icon appears only when 0 is both this row's value and the selected value;
            // non-zero selections show the countdown instead.
            holder.ivSelect.setVisibility(minute == 0 && selectedMinute == minute ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(view -> {
                if (null != itemClickListener) {
                    // minute is autoboxed to the listener's Integer type, and position is the one
                    // from this bind.
                    itemClickListener.onRecyclerViewClick(minute, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Ignores a value equal to the current one, so repeated calls do not rebind every row.
     */
    public void setSelectedMinute(int selectedMinute) {
        if (selectedMinute != this.selectedMinute) {
            this.selectedMinute = selectedMinute;
            notifyDataSetChanged();
        }

    }

    /**
     * Only the given row is rebound, so the new time shows only if that position holds the
     * selected non-zero minute. Any other row ignores surplusMills.
     */
    public void notifyCountDown(final int position, final long surplusMills) {
        this.surplusMills = surplusMills;
        notifyItemChanged(position);
    }

    /**
     * tvCountdown is public while the other views are package-private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        public TextView tvCountdown;
        ImageView ivSelect;

        ViewHolder(final View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_sleep_audio_play_timer);
            tvCountdown = itemView.findViewById(R.id.tv_sleep_audio_play_countdown);
            ivSelect = itemView.findViewById(R.id.iv_sleep_audio_play_timer);
        }
    }
}
