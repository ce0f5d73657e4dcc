/*
 * Draws a row of star icons, one item per star in the total, with the first earned stars lit and
 * the rest dim. Both counts live in the adapter. Both update overloads replace the counts together
 * and redraw every item.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;

public class CourseVideoStarListAdapter extends RecyclerView.Adapter<CourseVideoStarListAdapter.ViewHolder> {

    /**
     * Returned unchanged by getItemCount, so this alone decides how many star cells exist.
     */
    private int starTotalNum;
    private int starGetNum;

    public CourseVideoStarListAdapter(int starTotalNum, int starGetNum) {
        this.starTotalNum = starTotalNum;
        this.starGetNum = starGetNum;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_landscape_study_progress_star_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions start at zero, so with 5 total and 3 earned, positions 0 to 2 get the lit icon
        // and 3 to 4 the dim one. An earned count at or above the total lights every star.
        if (position < starGetNum) {
            holder.ivStar.setImageResource(R.drawable.star_on_icon);
        } else {
            holder.ivStar.setImageResource(R.drawable.star_off_icon);
        }
    }

    @Override
    public int getItemCount() {
        return starTotalNum;
    }

    /**
     * Keeps the current total and changes only the earned count.
     */
    public void update(int starGetNum) {
        update(starTotalNum, starGetNum);
    }

    public void update(int starTotalNum, int starGetNum) {
        this.starTotalNum = starTotalNum;
        this.starGetNum = starGetNum;
        // A full refresh is used because the total, and with it the item count, may have changed.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivStar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivStar = itemView.findViewById(R.id.iv_recycler_item_landscape_study_progress_star_list);
        }
    }
}
