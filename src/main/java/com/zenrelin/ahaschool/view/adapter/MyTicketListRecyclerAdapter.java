/*
 * Shows a list of coupons that all share one status, with UltimateViewAdapter supplying header and
 * footer support. The status string given to the constructor applies to every row, so each row
 * gets the same button text, background and icon. Only the unused status wires the button to the
 * listener set through setOnUnusedButtonClickListener. Before reading a bean, onBindViewHolder
 * shifts the position past an optional custom header.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.MyTicketBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;

import java.util.List;

public class MyTicketListRecyclerAdapter extends UltimateViewAdapter<MyTicketListRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<MyTicketBean> dataSet;
    /**
     * Compared with TextUtils.equals, so any value other than the three codes leaves the button
     * and icon as inflated or recycled.
     */
    private String status; //1未使用,2已使用,3已过期
    /**
     * Shared by every unused row's button. The click passes the button view, not the bean.
     */
    private View.OnClickListener onUnusedButtonClickListener;

    public MyTicketListRecyclerAdapter(Context context, List<MyTicketBean> dataSet, String status){
        this.context = context;
        this.dataSet = dataSet;
        this.status = status;
    }

    @Override
    public ViewHolder newFooterHolder(View v) {
        // Header and footer views are wrapped in the same ViewHolder type as the items.
        return new ViewHolder(v);
    }

    @Override
    public ViewHolder newHeaderHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_my_ticket, parent, false));
    }

    @Override
    public int getAdapterItemCount() {
        // Counts data rows only, and dereferences dataSet without a null check.
        return dataSet.size();
    }

    /**
     * Rows bind the listener they find at bind time, so set it before the rows are bound.
     */
    public void setOnUnusedButtonClickListener(View.OnClickListener onUnusedButtonClickListener) {
        this.onUnusedButtonClickListener = onUnusedButtonClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Skips any position that is not a data row. With a header, data sits at 1 to size (a size
        // of 3 accepts 1 to 3). Without a header, data sits at 0 to size-1.
        if(position>=getItemCount() ||  (customHeaderView!=null && position > dataSet.size()) || (customHeaderView==null && position >=dataSet.size()) || (customHeaderView!=null && position <=0)){
            return;
        }
        // Shifts past the header, so position 1 reads dataSet[0] when a header exists.
        position = position -(customHeaderView==null?0:1);
        MyTicketBean bean = dataSet.get(position);
        // A null bean leaves the title and date as the recycled view had them, while the status
        // styling below still applies.
        if(bean!=null){
            holder.tvTitle.setText(bean.describe);
            holder.tvDate.setText(context.getString(R.string.my_ticket_valid_time, DateUtil.format2YMD(bean.created_at), DateUtil.format2YMD(bean.expired_time)));
        }
        // Status "1" is the only branch that attaches the button listener.
        if(TextUtils.equals(status, "1")){
            holder.tvButton.setBackgroundResource(R.drawable.round_blue);
            holder.tvButton.setText(context.getString(R.string.my_ticket_unused));
            holder.tvButton.setOnClickListener(onUnusedButtonClickListener);

            holder.ivIcon.setImageResource(R.drawable.my_coupon_list_unused_bg);

        }else if(TextUtils.equals(status, "2")){
            holder.tvButton.setBackgroundResource(R.drawable.round_gray);
            holder.tvButton.setText(context.getString(R.string.my_ticket_used));

            holder.ivIcon.setImageResource(R.drawable.coupon_list_used_bg);

        }else if(TextUtils.equals(status, "3")){
            holder.tvButton.setBackgroundResource(R.drawable.round_gray);
            holder.tvButton.setText(context.getString(R.string.my_ticket_expired));

            holder.ivIcon.setImageResource(R.drawable.coupon_list_used_bg);
        }
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    class ViewHolder extends UltimateRecyclerviewViewHolder {
        TextView tvTitle;
        TextView tvDate;
        TextView tvButton;
        ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_my_ticket_title);
            tvDate = itemView.findViewById(R.id.tv_my_ticket_date);
            tvButton = itemView.findViewById(R.id.tv_my_ticket_button);
            ivIcon = itemView.findViewById(R.id.iv_my_ticket_icon);
        }
    }
}
