/*
 * Lists payment methods, mapping each PaymentWayBean type code to an icon and a label, ticks the
 * row whose type equals the selected type, and reports taps to a listener with analytics tracking.
 * setCheckPaymentWay and setBalance only store values. Rows show those values on their next bind,
 * so callers refresh the adapter after calling them. The balance appears only in the balance row's
 * label.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.order.bean.PaymentWayBean;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PaymentWayRecyclerAdapter extends RecyclerView.Adapter<PaymentWayRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<PaymentWayBean> dataSet;
    private OnRecyclerViewItemClickListener<PaymentWayBean> onRecyclerViewItemClickListener;
    /**
     * Type code of the selected method. Each row compares it with its own type through
     * TextUtils.equals, so selection follows the type and not the position.
     */
    private String checkPaymentWay;
    /**
     * Formatted by StringUtil.formatBalance into the balance row's text; it is 0 until setBalance
     * is called.
     */
    private float balance;

    public PaymentWayRecyclerAdapter(Context context, List<PaymentWayBean> dataSet, OnRecyclerViewItemClickListener<PaymentWayBean> listener){
        this.context = context;
        this.dataSet = dataSet;
        this.onRecyclerViewItemClickListener = listener;
    }

    @Override
    public PaymentWayRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaymentWayRecyclerAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_payment_way_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PaymentWayRecyclerAdapter.ViewHolder holder, int position){
        PaymentWayBean paymentWay = dataSet.get(position);
        // A null bean or an empty type skips the icon, the text and the check state, so the
        // recycled view keeps the content it had before.
        if(paymentWay != null && !TextUtils.isEmpty(paymentWay.type)){
            // Several codes share one icon and label: "1", "14" and "22" map to one method and "2"
            // and "23" to another. A code that matches no case leaves the icon and text unchanged,
            // but its check state is still set below.
            switch (paymentWay.type) {
                case "10": // 余额支付
                    holder.ivIcon.setImageResource(R.drawable.payment_way_balance_icon);
                    holder.tvText.setText(context.getString(R.string.dialog_payment_way_balance, StringUtil.formatBalance(balance)));
                    break;
                case "1":
                case "14":
                case "22": // 微信支付
                    holder.ivIcon.setImageResource(R.drawable.payment_way_wechat_icon);
                    holder.tvText.setText(R.string.dialog_payment_way_wechat);
                    break;
                case "2":
                case "23": // 支付宝支付
                    holder.ivIcon.setImageResource(R.drawable.payment_way_ali_icon);
                    holder.tvText.setText(R.string.dialog_payment_way_ali);
                    break;
                case "21": // 华为支付
                    holder.ivIcon.setImageResource(R.drawable.payment_way_huawei_icon);
                    holder.tvText.setText(R.string.dialog_payment_way_huawei);
                    break;
            }

            // Only a row whose type equals the stored selection is shown selected; every other row
            // is cleared.
            holder.ivCheck.setSelected(TextUtils.equals(paymentWay.type, checkPaymentWay));
        }

        // Hides the divider under the last row only; with 3 methods, position 2 has no divider.
        holder.vDivider.setVisibility(position == dataSet.size() - 1 ? View.GONE : View.VISIBLE);
        if(onRecyclerViewItemClickListener != null){
            holder.itemView.setOnClickListener((v)->{
                // Passes the bean captured at bind time, which can be null if the list entry was
                // null.
                onRecyclerViewItemClickListener.onRecyclerViewClick(paymentWay, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount(){
        return dataSet.size();
    }

    /**
     * 设置当前选中的支付方式
     */
    public void setCheckPaymentWay(String type) {
        checkPaymentWay = type;
    }

    /**
     * 设置余额信息
     */
    public void setBalance(float balance) {
        this.balance = balance;
    }

    /**
     * Looks up the four child views once per created holder, so a bind does not search the view
     * tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivIcon;
        ImageView ivCheck;
        TextView tvText;
        View vDivider;

        ViewHolder(final View itemView){
            super(itemView);

            ivIcon = itemView.findViewById(R.id.iv_payment_way_icon);
            ivCheck = itemView.findViewById(R.id.iv_payment_way_check_icon);
            tvText = itemView.findViewById(R.id.tv_payment_way_text);
            vDivider = itemView.findViewById(R.id.divider);
        }
    }
}
