/*
 * Draws a row of totalStar star icons with the first acquiredNum of them selected; updateStarNum
 * replaces both counts and redraws.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;

public class CourseVideoPlayStarAdapter extends RecyclerView.Adapter<CourseVideoPlayStarAdapter.ViewHolder> {

    private int acquiredNum;
    private int totalStar;

    public CourseVideoPlayStarAdapter(int acquiredNum, int totalStar) {
        this.acquiredNum = acquiredNum;
        this.totalStar = totalStar;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_course_video_play_star, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For example, with 2 acquired out of 5, positions 0 and 1 are selected and 2 to 4 are
        // not. An acquiredNum above totalStar selects them all.
        holder.ivStar.setSelected(position < acquiredNum);
    }

    @Override
    public int getItemCount() {
        // The item count is totalStar itself, so the number of rows equals the star total.
        return totalStar;
    }

    /**
     * Both counts are replaced together and the full row is redrawn, which also handles a changed
     * total.
     */
    public void updateStarNum(final int acquiredNum, final int totalStar) {
        this.acquiredNum = acquiredNum;
        this.totalStar = totalStar;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivStar;

        public ViewHolder(View itemView) {
            super(itemView);
            ivStar = itemView.findViewById(R.id.iv_course_video_play_star_icon);
        }
    }
}
