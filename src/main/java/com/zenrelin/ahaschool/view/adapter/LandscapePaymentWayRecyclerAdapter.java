/*
 * Lists payment methods for a landscape layout. Each bean's type code is mapped to an icon and
 * label, the balance row shows the remaining balance, and the row whose type equals the checked
 * payment way is highlighted. The balance and checked way are adapter state set through setBalance
 * and setCheckPaymentWay. Neither setter notifies the adapter, so rows already on screen change
 * only after the caller refreshes the list. A tap on a row's container goes to the listener with
 * the bean and position, followed by the analytics helpers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.order.bean.PaymentWayBean;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class LandscapePaymentWayRecyclerAdapter extends RecyclerView.Adapter<LandscapePaymentWayRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<PaymentWayBean> dataSet;
    /**
     * Amount placed into the balance row's text; it stays 0 until setBalance is called.
     */
    private float balance;
    private String checkPaymentWay;
    private OnRecyclerViewItemClickListener<PaymentWayBean> onRecyclerViewItemClickListener;

    public LandscapePaymentWayRecyclerAdapter(final Context context, final List<PaymentWayBean> dataSet, OnRecyclerViewItemClickListener<PaymentWayBean> onRecyclerViewItemClickListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentWayBean paymentWayBean = dataSet.get(position);
        // A row with a null bean or an empty type code gets no icon, text or selection update.
        if (paymentWayBean != null && !TextUtils.isEmpty(paymentWayBean.type)) {
            // The balance text is hidden by default because holders are reused; only the "10"
            // branch shows it again.
            holder.tvBalance.setVisibility(View.GONE);
            switch (paymentWayBean.type) {
                // Several codes share one look: "1", "14" and "22" all use the wechat icon and
                // text, and "2" and "23" share the ali ones.
                case "1":
                case "14":
                case "22":
                    holder.ivIcon.setImageResource(R.drawable.payment_way_wechat_icon_land);
                    holder.tvText.setText(R.string.dialog_payment_way_wechat);
                    break;
                case "2":
                case "23":
                    holder.ivIcon.setImageResource(R.drawable.payment_way_ali_icon_land);
                    holder.tvText.setText(R.string.dialog_payment_way_ali);
                    break;
                case "10":
                    holder.ivIcon.setImageResource(R.drawable.payment_way_balance_icon_land);
                    holder.tvText.setText(R.string.dialog_payment_way_balance2);
                    // StringUtil.formatBalance turns the float balance into the text inserted into
                    // the balance_left string.
                    holder.tvBalance.setText(context.getString(R.string.dialog_payment_way_balance_left, StringUtil.formatBalance(balance)));
                    holder.tvBalance.setVisibility(View.VISIBLE);
                    break;
                case "21":
                    holder.ivIcon.setImageResource(R.drawable.payment_way_huawei_icon_land);
                    holder.tvText.setText(R.string.dialog_payment_way_huawei);
                    break;
            }
            // TextUtils.equals treats two nulls as equal, and null against any text as unequal. So
            // while no checked way is set, no row that has a type is selected.
            holder.llDataContainer.setSelected(TextUtils.equals(paymentWayBean.type, checkPaymentWay));
        }
        // The tap handler is attached only when a listener was given. It passes the bound bean and
        // position.
        if (onRecyclerViewItemClickListener != null) {
            holder.llDataContainer.setOnClickListener(v -> {
                onRecyclerViewItemClickListener.onRecyclerViewClick(paymentWayBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_landscape_payment_way_item, parent, false));
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setCheckPaymentWay(String checkPaymentWay) {
        this.checkPaymentWay = checkPaymentWay;
    }

    /**
     * Caches the icon, label and balance text, plus the container that carries the selected state
     * and receives taps.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView tvText;
        TextView tvBalance;
        LinearLayout llDataContainer;

        ViewHolder(final View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_payment_way_icon);
            tvText = itemView.findViewById(R.id.tv_payment_way_text);
            tvBalance = itemView.findViewById(R.id.tv_payment_way_balance);
            llDataContainer = itemView.findViewById(R.id.ll_payment_way_data_container);
        }
    }
}
