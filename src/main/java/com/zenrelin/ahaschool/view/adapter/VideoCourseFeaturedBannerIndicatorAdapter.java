/*
 * Draws a row of dot indicators for a banner pager, one dot per page. The dot at checkedPosition
 * uses the selected drawable and all others use the unselected one. The dot count is fixed at
 * construction, and the caller moves the highlight with setCheckedPosition as pages change.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;

/**
 * banner pager 指示器
 */
public class VideoCourseFeaturedBannerIndicatorAdapter extends RecyclerView.Adapter<VideoCourseFeaturedBannerIndicatorAdapter.ViewHolder> {
    /**
     * A value outside 0 to dataCount - 1 matches no position, so every dot is drawn unselected.
     */
    private int checkedPosition;
    private final int dataCount;

    public VideoCourseFeaturedBannerIndicatorAdapter(int checkedPosition, int dataCount) {
        this.checkedPosition = checkedPosition;
        this.dataCount = dataCount;
    }

    @Override
    public int getItemCount() {
        return dataCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_new_home_subject_6_indicator, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (checkedPosition == position) {
            holder.ivIndicator.setImageResource(R.drawable.round_blue_new);
        } else {
            holder.ivIndicator.setImageResource(R.drawable.round_blue_18_new);
        }
    }

    public void setCheckedPosition(int position) {
        this.checkedPosition = position;
        // Rebinds every dot so that both the previously selected dot and the newly selected one
        // redraw.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIndicator;

        ViewHolder(View itemView) {
            super(itemView);
            ivIndicator = itemView.findViewById(R.id.iv_new_home_subject_6_indicator);
        }
    }
}
