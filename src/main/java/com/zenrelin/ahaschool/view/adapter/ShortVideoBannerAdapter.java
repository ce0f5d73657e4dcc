/*
 * Builds banner rows that each show one picture, sized to a width supplied from outside, and
 * forwards taps to the listener with the bean and its position. setItemWidth stores the width, and
 * every later bind writes it into the container's layout params, so the width should be set before
 * the list is shown. Rows already bound keep their old width until they are bound again.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.ShortVideoBannerBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class ShortVideoBannerAdapter extends RecyclerView.Adapter<ShortVideoBannerAdapter.ViewHolder> {

    /**
     * Holds 0 until setItemWidth is called, and that value is applied as it stands.
     */
    private int itemWidth;
    private List<ShortVideoBannerBean> dataSet;
    private OnRecyclerViewItemClickListener<ShortVideoBannerBean> onRecyclerViewItemClickListener;

    public ShortVideoBannerAdapter(List<ShortVideoBannerBean> dataSet, OnRecyclerViewItemClickListener<ShortVideoBannerBean> onRecyclerViewItemClickListener) {
        this.dataSet = dataSet;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_short_video_banner, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final ShortVideoBannerBean bean = dataSet.get(position);
        if (bean == null) {
            return;
        }
        // Writes into the existing layout params object instead of replacing it, so every bind
        // overwrites the width a recycled row had before.
        viewHolder.clShortVideoBanner.getLayoutParams().width = itemWidth;
        PictureUtil.loadNetPictureToImageView(viewHolder.ivShortVideoBanner, bean.pic_url, "1");
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                // With a null listener, a tap has no effect beyond the VdsAgent call.
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onRecyclerViewClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Affects only rows bound after the call; rows already on screen resize only when the adapter
     * binds them again.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivShortVideoBanner;
        ConstraintLayout clShortVideoBanner;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivShortVideoBanner = itemView.findViewById(R.id.iv_banner_cover_pic);
            clShortVideoBanner = itemView.findViewById(R.id.cl_banner_container);
        }
    }
}
