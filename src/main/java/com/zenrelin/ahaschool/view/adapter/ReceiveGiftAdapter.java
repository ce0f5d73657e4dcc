/*
 * Binds a list of ChildCourseGiftBean items to cells showing each gift's picture and name. The
 * adapter holds the caller's list by reference and reads its size and items at each call, so a
 * null list shows no cells.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.ChildCourseGiftBean;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class ReceiveGiftAdapter extends RecyclerView.Adapter<ReceiveGiftAdapter.MyHolder> {

    private Context context;
    private List<ChildCourseGiftBean> dataList;

    public ReceiveGiftAdapter(Context context, List<ChildCourseGiftBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.recycler_item_receive_gift, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        ChildCourseGiftBean giftBean = dataList.get(position);
        // A null entry is still counted by getItemCount but is left unbound, so a reused cell
        // keeps what it showed before.
        if (giftBean != null) {
            PictureUtil.loadNetPictureToImageView(holder.ivItemReceiveGift, giftBean.gift_pic_url, "3");
            if (!TextUtils.isEmpty(giftBean.gift_name)) {
                holder.tvItemReceiveGift.setVisibility(View.VISIBLE);
                holder.tvItemReceiveGift.setText(giftBean.gift_name);
            } else {
                // INVISIBLE rather than GONE keeps the name's space in the cell, so cells with and
                // without a name keep the same layout.
                holder.tvItemReceiveGift.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView ivItemReceiveGift;
        TextView tvItemReceiveGift;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            ivItemReceiveGift = itemView.findViewById(R.id.iv_item_receive_gift);
            tvItemReceiveGift = itemView.findViewById(R.id.tv_item_receive_gift);
        }
    }
}
