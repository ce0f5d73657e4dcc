/*
 * Decoration that sets a leading offset on every item after the first, choosing left or top by the
 * orientation of a LinearLayoutManager; any other manager is treated as vertical.
 */
package com.zenrelin.ahaschool.view.adapter.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the space only in the middle of the list, between two items (above each item but the first
 * in vertical lists, left of it in horizontal ones); the first and last items keep the list's edges.
 */
public class LinearMiddleSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public LinearMiddleSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Skipping position 0 gives n items n-1 gaps: 4 items with space 12 add 36 in total along
        // the list.
        if (position == RecyclerView.NO_POSITION || position == 0) {
            return;
        }
        if (parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
