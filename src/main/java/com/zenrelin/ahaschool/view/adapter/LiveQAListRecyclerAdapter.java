/*
 * Turns a list of LiveQABean entries into rows for an UltimateRecyclerView, each showing a title,
 * a formatted time range, an order value and a status label. onCreateViewHolder inflates a row and
 * onBindViewHolder fills it, moving the adapter position down by one when a custom header view is
 * present. The constructor keeps the caller's list by reference. Callers therefore change the rows
 * by editing that list and then notifying the adapter. This adapter builds no section header views
 * of its own.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.LiveQABean;
import com.zenrelin.ahaschool.basic.util.DateUtil;

import java.util.List;

public class LiveQAListRecyclerAdapter extends UltimateViewAdapter {
    private Context context;
    /**
     * The constructor stores this reference without copying it, and it may be null. In that case
     * getAdapterItemCount reports zero rows.
     */
    private List<LiveQABean> dataSet;

    public LiveQAListRecyclerAdapter(Context context, List<LiveQABean> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
    }

    @Override
    public RecyclerView.ViewHolder newFooterHolder(View view) {
        return new UltimateRecyclerviewViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder newHeaderHolder(View view) {
        return new UltimateRecyclerviewViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_live_qa_list_item, parent, false));
    }

    @Override
    public int getAdapterItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Returns early for positions that do not map to a data row. These are anything at or past
        // the total item count, anything past the end of the list, and position 0 when a header
        // view is set, because the header takes that slot. With a header and three items,
        // positions 1 to 3 pass; without a header, positions 0 to 2 pass.
        if ((position >= getItemCount())
                || ((customHeaderView != null) ? (position > dataSet.size()) : (position >= dataSet.size()))
                || ((customHeaderView != null) && (position <= 0))) {
            return;
        }
        // Turns the adapter position into a list index by removing the header slot, so with a
        // header, adapter position 1 reads dataSet.get(0).
        position -= (customHeaderView == null) ? 0 : 1;
        ViewHolder viewHolder = (ViewHolder) holder;
        LiveQABean itemData = dataSet.get(position);
        // A null entry returns before any setText, so the recycled row keeps whatever it showed
        // when it was last bound.
        if(itemData==null){
            return;
        }
        viewHolder.tvTitle.setText(itemData.qa_name);
        // DateUtil builds one string from the start and end times, and that string is placed into
        // a formatted string resource.
        viewHolder.tvTime.setText(context.getString(R.string.live_qa_list_item_time, DateUtil.formatLiveQADate(itemData.start_time, itemData.end_time)));
        viewHolder.tvFrequency.setText(context.getString(R.string.live_qa_list_item_frequency, itemData.order_by));
        // status is matched as a String, and a switch on a null String throws
        // NullPointerException. "1" and "2" each get their own label and color, and every other
        // value falls to the default label.
        switch (itemData.status) {
            case "1":
                viewHolder.tvState.setText(context.getString(R.string.live_qa_list_item_status_1));
                viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.color_main_blue));
                // Each branch sets the background, because rows are recycled. A row that last
                // showed the gray default drawable would otherwise keep it.
                viewHolder.tvState.setBackgroundResource(android.R.color.transparent);
                break;
            case "2":
                viewHolder.tvState.setText(context.getString(R.string.live_qa_list_item_status_2));
                viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.color_30b830));
                viewHolder.tvState.setBackgroundResource(android.R.color.transparent);
                break;
            default:
                viewHolder.tvState.setText(context.getString(R.string.live_qa_list_item_status_default));
                viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.color_ffffff_white));
                viewHolder.tvState.setBackgroundResource(R.drawable.round_gray);
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Returns null, and generateHeaderId returns -1 for every position, so the adapter never
     * creates header holders itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    /**
     * Looks up the four TextViews once per inflated row, so binding does not search the view tree
     * again on each bind.
     */
    class ViewHolder extends UltimateRecyclerviewViewHolder {
        TextView tvTitle;
        TextView tvState;
        TextView tvTime;
        TextView tvFrequency;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_live_qa_list_item_title);
            tvState = (TextView) itemView.findViewById(R.id.tv_live_qa_list_item_state);
            tvTime = (TextView) itemView.findViewById(R.id.tv_live_qa_list_item_time);
            tvFrequency = (TextView) itemView.findViewById(R.id.tv_live_qa_list_item_frequency);
        }
    }

}
