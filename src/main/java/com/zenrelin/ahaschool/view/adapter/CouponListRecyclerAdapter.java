/*
 * Fills a RecyclerView with coupon rows, each showing price, title, description and an optional
 * expiry date. The coupon whose coupon_id equals the selectId fixed at construction is marked
 * selected, and a tap on a row hands the listener that coupon and its position. The list is read
 * straight from the reference given to the constructor, and a null list shows no rows.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.order.bean.CouponBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CouponListRecyclerAdapter extends RecyclerView.Adapter<CouponListRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<CouponBean> dataSet;
    /**
     * Final, so changing which coupon is marked means building a new adapter.
     */
    private final String selectId;
    private OnRecyclerViewItemClickListener<CouponBean> onRecyclerViewItemClickListener;

    public CouponListRecyclerAdapter(Context context, List<CouponBean> dataSet, String selectId, OnRecyclerViewItemClickListener<CouponBean> onRecyclerViewItemClickListener) {
        this.context = context;
        this.selectId = selectId;
        this.dataSet = dataSet;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_coupon_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry returns before any view is touched, so the holder keeps whatever it showed
        // last.
        if (dataSet.get(position) == null) {
            return;
        }

        CouponBean couponBean = dataSet.get(position);

        // price is turned into a String before setText, so the text view shows the value itself.
        holder.tvCouponMoney.setText(couponBean.price + "");
        holder.tvCouponName.setText(couponBean.title);
        holder.tvCouponDes.setText(couponBean.content);
        // When expire_time is empty the text is cleared, so a recycled view does not show an
        // earlier coupon's date.
        if (!TextUtils.isEmpty(couponBean.expire_time)) {
            // The formatted expiry is put into the validity string resource as its format
            // argument.
            holder.tvCouponTime.setText(context.getString(R.string.dialog_coupon_list_valid_time, DateUtil.format2MD(couponBean.expire_time, 1)));
        } else {
            holder.tvCouponTime.setText("");
        }

        // TextUtils.equals compares by content and treats two nulls as equal; with selectId "c1",
        // only the row whose coupon_id is "c1" gets the selected state.
        holder.ivSelectIcon.setSelected(TextUtils.equals(couponBean.coupon_id, selectId));

        // The listener captures the coupon and the position from this bind, not from any later
        // change to the list.
        holder.itemView.setOnClickListener(view -> {
            // Analytics hooks wrap the real click handling at its start and end.
            VdsAgent.lambdaOnClick(view);
            if (onRecyclerViewItemClickListener != null) {
                onRecyclerViewItemClickListener.onRecyclerViewClick(couponBean, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of throwing.
        return dataSet != null ? dataSet.size() : 0;
    }


    /**
     * Looks up each child view once per inflated row so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCouponMoney;
        TextView tvCouponName;
        TextView tvCouponDes;
        TextView tvCouponTime;
        ImageView ivSelectIcon;

        ViewHolder(View itemView) {
            super(itemView);
            tvCouponMoney = itemView.findViewById(R.id.tv_item_coupon_list_money);
            tvCouponName = itemView.findViewById(R.id.tv_item_coupon_list_name);
            tvCouponDes = itemView.findViewById(R.id.tv_item_coupon_list_des);
            tvCouponTime = itemView.findViewById(R.id.tv_item_coupon_list_time);
            ivSelectIcon = itemView.findViewById(R.id.iv_item_select_icon);
        }
    }
}
