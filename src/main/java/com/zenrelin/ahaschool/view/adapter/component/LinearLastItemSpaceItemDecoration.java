/*
 * Decoration that sets a trailing offset on every item except the one at the state's last
 * position. The orientation comes from a LinearLayoutManager; any other manager is treated as
 * vertical.
 */
package com.zenrelin.ahaschool.view.adapter.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item but the last a trailing space (bottom in vertical lists, right in horizontal
 * ones), so the space stands only between items. A negative space makes the items overlap.
 */
public class LinearLastItemSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public LinearLastItemSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without a position and the last item keep zero offsets; with four items and space
        // 10, only items 0 to 2 get 10, giving three gaps.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            return;
        }
        if (parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}
